/*
 * ConstraintLayout header whose content is data-bound from view_title_layout to a TitledViewModel.
 * loadData stores a uid and asks the view model to query it. Once the uid is nonzero, the same
 * query repeats on attach and each time window focus is gained. The view model is cleared on
 * detach. loadUserPortrait is the binding adapter for the url attribute on CircleImageView.
 */
package com.yy.mobile.ui.profile.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.duowan.sydedex.databinding.ViewTitleLayoutBinding;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoDialogComponent;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.view.facehelper.FaceHelper;

public class TitledView extends ConstraintLayout {
    public static final String TAG = "TitledView";
    public long mUid;
    public TitledViewModel mViewModel;
    public ViewTitleLayoutBinding mBinding;

    public TitledView(Context context) {
        super(context);
        initView(context);
    }

    public TitledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitledView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Sets the default binding component for all later inflates, before this one, so its
        // adapters come from UserInfoDialogComponent.
        DataBindingUtil.setDefaultComponent(new UserInfoDialogComponent());
        // Inflated into this view; the view and viewModel variables are bound right after.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_title_layout, this, true);
        mBinding.setView(this);
        mViewModel = new TitledViewModel();
        mBinding.setViewModel(mViewModel);
    }

    @BindingAdapter("url")
    public static void loadUserPortrait(CircleImageView imageView, String url) {
        if (!FP.empty(url)) {
            FaceHelper.loadFace(url, 0, FaceHelper.FaceType.FriendFace, imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_default_portrait_online);
        }
    }

    public void onEditClicked() {

    }

    public void loadData(long uid) {
        mUid = uid;
        mViewModel.queryTitledUser(mUid);
        MLog.info(TAG, "title view start to load data, uid is %s ", uid);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        MLog.info(TAG, "onAttachedToWindow ");
        // A uid of 0 means loadData has not run yet, so there is nothing to query.
        if (mUid != 0) {
            mViewModel.queryTitledUser(mUid);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        MLog.info(TAG, "onWindowFocusChanged focus: %s ", hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
        // Each time focus returns, the data is queried again for the stored uid.
        if (hasWindowFocus) {
            if (mUid != 0) {
                mViewModel.queryTitledUser(mUid);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.info(TAG, "onDetachedFromWindow");
        if (mViewModel != null) {
            mViewModel.clear();
        }
    }

}
