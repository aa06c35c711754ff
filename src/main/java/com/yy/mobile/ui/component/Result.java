/*
 * Wraps one entry item with the selection flags a list screen needs, and makes it searchable by
 * handing id, indexes, logo and title on to that item. Equality and the search token both come
 * from the item's id, and the wrapper can travel through a Parcel with the item inside it.
 */
package com.yy.mobile.ui.component;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.yy.mobile.ui.component.factory.IEntryItemFactory;
import com.garvato.business.search.local.LocalSearchable;

import java.util.Collection;

public class Result<T extends IEntryItem> implements LocalSearchable, Parcelable {
    public boolean isChecked;
    public boolean isEnabled = true;
    public boolean isSelected;
    public T mData;

    /**
     * The factory may return null, so callers check getData before using the result; the cast to T
     * is unchecked.
     */
    public Result(IEntryItemFactory factory) {
        mData = (T) factory.getEntryItem();
    }

    public Result(T mData) {
        this.mData = mData;
    }

    /**
     * Reads fields in the order writeToParcel writes them: checked flag, enabled flag, then the
     * item; isSelected is not written, so it comes back false.
     */
    public Result(Parcel in) {
        isChecked = in.readByte() != 0;
        isEnabled = in.readByte() != 0;
        mData = (T) in.readParcelable(Result.class.getClassLoader());
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    public void applyImage(ImageView pic) {
        if (mData != null) {
            mData.applyLogo(pic);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two wrappers with non-null items are equal when their ids match, e.g. two results
        // holding different items that both have id 42; a wrapper with no item equals only itself.
        if (mData != null && object != null && object instanceof Result) {
            Result result = (Result)object;
            if (result.mData != null) {
                return mData.getId() == result.mData.getId();
            }
        }
        return false;
    }

    public T getData() {
        return mData;
    }

    public long getId() {
        return mData.getId();
    }

    /**
     * Null when there is no item, unlike the title and logo getters, which fall back to an empty
     * string.
     */
    public Collection<IEntryItem.SearchIndex> getIndexes() {
        if (mData != null) {
            return mData.getSearchIndexes();
        }
        return null;
    }

    public String getLogoUrl() {
        if (mData != null) {
            return mData.getLogoUrl();
        }
        return "";
    }

    public String getTitle() {
        if (mData != null) {
            return mData.getTitle();
        }
        return "";
    }

    @Override
    public int token() {
        // Narrows the long id to int, keeping only its low 32 bits.
        return (int) mData.getId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeParcelable(mData, flags);
    }

}
