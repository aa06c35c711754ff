package com.yy.mobile.ui.sydedex.channel.welcome;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.R;
import com.duowan.sydedex.databinding.ActivityChannelWelcomeEditBinding;
import com.yy.mobile.ui.base.BaseDetailActivity;
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.lorranex.common.proto.YypSyRoomplay;

/**
 * Screen for editing a channel's welcome text. The text lives in mChannelNoticeViewModel, which
 * the layout is bound to and the Done button reads.
 */
public class ChannelWelcomeMsgActivity extends BaseDetailActivity<ChannelWelcomeMsgContract.IPresenter> implements ChannelWelcomeMsgContract.IView {

    public ChannelNoticeViewModel mChannelNoticeViewModel = new ChannelNoticeViewModel();

    @Override
    public void getChannelWelcomeMsgSuc(YypSyRoomplay.ChannelNotice data) {
        // A null notice leaves the current text as it was.
        if (data != null) {
            mChannelNoticeViewModel.welcome.set(data.getWelcome());
        }
    }

    @Override
    public void getChannelWelcomeMsgFailed(String msg) {

    }

    @Override
    public void saveChannelWelcomeMsgSuc() {
        // The progress dialog opened by Done is closed on both save outcomes.
        hideProcessDialog();
        toast("修改成功");
        finish();
    }

    @Override
    public void saveChannelWelcomeMsgFailed(String msg) {
        hideProcessDialog();
        // The screen stays open so the user can edit the text and try again.
        toast(msg);
    }

    @Override
    public void initTitleBar(SimpleTitleBar titleBar) {
        titleBar.setTitlte("欢迎语");
        titleBar.setRightTextBtn("完成", new ChannelWelcomeMsgActivity$1(this));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_channel_welcome_edit;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initViews(View root, ViewDataBinding mDataBinding) {
        mPresenter.getChannelWelcomeMsg();
        if (mDataBinding instanceof ActivityChannelWelcomeEditBinding) {
            ActivityChannelWelcomeEditBinding mBinding = (ActivityChannelWelcomeEditBinding) mDataBinding;
            // Attach the view model so the layout shows its welcome field.
            mBinding.setVariable(17, mChannelNoticeViewModel);
        }
    }

    @Override
    public ChannelWelcomeMsgContract.IPresenter createPresenter() {
        return new ChannelWelcomeMsgPresenter(this);
    }
}
