/*
 * Collects settings for an entry selector screen through chained setters, each returning the same
 * builder, then packs them into an Intent aimed at EntrySelectorActivity and starts it. Set the
 * context before calling build or buildIntent, since both use it to create the Intent. Fields left
 * null are not written, so the screen sees those extras as absent. Several fields, such as the
 * search hint, categories and index flag, have no setter here and are assigned directly through
 * their public fields.
 */
package com.yy.mobile.ui.component.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yy.mobile.ui.component.Category;
import com.yy.mobile.ui.component.EntrySelectorActivity;
import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.ParcelableSparseArray;
import com.yy.mobile.ui.component.Result;
import com.yy.mobile.ui.component.action.ActivityAction;
import com.yy.mobile.ui.component.action.SubmitAction;
import com.yy.mobile.ui.component.action.fetcher.ResultFetcher;

import java.util.ArrayList;

public class Builder {
    public Context mContext;

    /**
     * Sent as the "totalSource" extra when non-null.
     */
    public ArrayList<Result<?>> mAllData;
    /**
     * Sent under the "disabledSource" key, not a key named after stable data.
     */
    public ArrayList<Result<?>> mStableData;
    public ArrayList<IEntryItem> mSelectedData;
    public ArrayList<Category<?>> mCategories;

    public String mCenterTitle;
    public String mLeftActionTitle;
    public String mRightActionTitle;
    public String mSearchHint;

    public String mSubmitStr;

    public ParcelableSparseArray mTitleArray;

    public ActivityAction mBackAction;
    public SubmitAction mConfirmAction;

    public ResultFetcher mResultFetcher;

    /**
     * Values of zero or below leave out the "maxLimit" extra, so with the default of 0 no limit is
     * passed.
     */
    public int mMemberMaxLimit;

    /**
     * Always sent as "showIndexer"; false unless assigned directly.
     */
    public boolean mShowIndex;

    public Builder() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public Builder setMemberMaxLimit(int limit) {
        this.mMemberMaxLimit = limit;
        return this;
    }

    public Builder setContext(Context context) {
        this.mContext = context;
        return this;
    }

    public Builder setSelectedSource(ArrayList<IEntryItem> items) {
        this.mSelectedData = items;
        return this;
    }

    public Builder setStableSource(ArrayList<Result<?>> stables) {
        this.mStableData = stables;
        return this;
    }

    public Builder setLeftTitle(String title) {
        this.mLeftActionTitle = title;
        return this;
    }

    public Builder setRightTitle(String title) {
        this.mRightActionTitle = title;
        return this;
    }

    public Builder setCenterTitle(String title) {
        this.mCenterTitle = title;
        return this;
    }

    public Builder setBackAction(ActivityAction action) {
        this.mBackAction = action;
        return this;
    }

    public Builder setConfirmAction(SubmitAction action) {
        this.mConfirmAction = action;
        return this;
    }

    public Builder setResultFetcher(ResultFetcher fetcher) {
        this.mResultFetcher = fetcher;
        return this;
    }

    /**
     * Starts the screen for a result only when the context is an Activity; with any other context,
     * including null, nothing is started and no error is raised.
     */
    public void build(int requestCode) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(buildIntent(), requestCode);
        }
    }

    /**
     * Starts the screen without a request code; a null context throws NullPointerException here.
     */
    public void build() {
        mContext.startActivity(buildIntent());
    }

    /**
     * Builds a new Intent on each call, so later setter calls affect the next Intent but not ones
     * already built.
     */
    public Intent buildIntent() {
        Intent intent = new Intent(mContext, EntrySelectorActivity.class);
        if (mCenterTitle != null) {
            intent.putExtra("centerTitle", mCenterTitle);
        }

        if (mLeftActionTitle != null) {
            intent.putExtra("leftTitle", mLeftActionTitle);
        }

        if (mRightActionTitle != null) {
            intent.putExtra("rightTitle", mRightActionTitle);
        }

        if (mAllData != null) {
            intent.putParcelableArrayListExtra("totalSource", mAllData);
        }

        if (mSelectedData != null) {
            intent.putParcelableArrayListExtra("selectedSource", mSelectedData);
        }

        if (mStableData != null) {
            intent.putParcelableArrayListExtra("disabledSource", mStableData);
        }

        if (mCategories != null) {
            intent.putParcelableArrayListExtra("categorySource", mCategories);
        }

        if (mSearchHint != null) {
            intent.putExtra("searchHint", mSearchHint);
        }

        // For example, setMemberMaxLimit(5) yields maxLimit 5, while setMemberMaxLimit(0) or -1
        // puts nothing.
        if (mMemberMaxLimit > 0) {
            intent.putExtra("maxLimit", mMemberMaxLimit);
        }

        if (mTitleArray != null) {
            intent.putExtra("titleSource", mTitleArray);
        }

        intent.putExtra("showIndexer", mShowIndex);

        if (mBackAction != null) {
            intent.putExtra("actionBack", mBackAction);
        }

        if (mConfirmAction != null) {
            intent.putExtra("actionConfirm", mConfirmAction);
        }

        if (mResultFetcher != null) {
            intent.putExtra("resultFetcher", mResultFetcher);
        }

        // Put even when null, unlike the other string extras.
        intent.putExtra("submitString", mSubmitStr);

        return intent;
    }
}
