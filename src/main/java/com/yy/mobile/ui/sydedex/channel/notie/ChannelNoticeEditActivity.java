/*
 * Lets a user edit the current channel's notice. It loads the saved notice into a data-bound view
 * model and sends the edited title and content through ChannelNoticePresenter. On success it
 * records a statistic, broadcasts an update event and closes. The presenter reports back through
 * the IView callbacks below, which either fill the view model or end the progress dialog.
 */
package com.yy.mobile.ui.sydedex.channel.notie;

import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.CoreManager;

import com.duowan.sydedex.databinding.ActivityWelcomeNoticeBinding;
import com.yy.mobile.ui.base.BaseDetailActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.duowan.sydedex.R;

import io.reactivex.Maybe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 编辑房间公告
 */
public class ChannelNoticeEditActivity extends BaseDetailActivity<ChannelNoticeContract.IPresenter> implements ChannelNoticeContract.IView {

    /**
     * Event key pushed with true through RxUtils after a successful save, so subscribers elsewhere
     * can refresh their notice display.
     */
    public static final String KEY_UPDATE_CHAIR_NOTICE_VIEW = "KEY_UPDATE_CHAIR_NOTICE_VIEW";

    /**
     * Holds the observable title and content; getChannelNoticeSuc fills it from the server and
     * saveNotice reads it back.
     */
    public ChannelNoticeViewModel mChannelNoticeViewModel = new ChannelNoticeViewModel();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_welcome_notice;
    }

    @Override
    public void initTitleBar(SimpleTitleBar titleBar) {
        titleBar.setTitlte("公告板");
        // Both this button and submitText call saveNotice, so either one sends the same request.
        titleBar.setRightTextBtn("保存", (View view) -> saveNotice());
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initViews(View view, ViewDataBinding dataBinding) {
        // The fetch starts before the view model is bound; its result is delivered later on the
        // main thread and lands in the already bound fields.
        mPresenter.getChannelNotice();
        if (dataBinding instanceof ActivityWelcomeNoticeBinding) {
            ActivityWelcomeNoticeBinding binding = ((ActivityWelcomeNoticeBinding) dataBinding);
            binding.setVariable(17, mChannelNoticeViewModel);
            binding.welcomeEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
            binding.submitText.setOnClickListener(v -> saveNotice());

            // 打开键盘
            Maybe.just(true)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .subscribe((Consumer<Boolean>) o -> ImeUtil.showIMEDelay(this, binding.titleEdit, 2), (Consumer<Throwable>) r -> {
                    });
        }
    }


    private void saveNotice() {
        // Returns before the progress dialog is shown, so no dialog is left open when offline.
        if (!NetworkUtils.checkNetworkWithNormalToast(this)) {
            return;
        }
        showProcessDialog();
        mPresenter.saveChannelNotice(mChannelNoticeViewModel.title.get(), mChannelNoticeViewModel.content.get());
    }

    @Override
    public void getChannelNoticeSuc(YypSyRoomplay.ChannelNotice data) {
        if (data != null) {
            mChannelNoticeViewModel.title.set(data.getTitle());
            mChannelNoticeViewModel.content.set(data.getContent());
        }
    }

    @Override
    public void getChannelNoticeFailed(String msg) {
        toast(msg);
    }

    @Override
    public void saveChannelNoticeSuc() {
        hideProcessDialog();
        toast("公告已更新");


        // The ids only feed the statistic, which is skipped when there is no current channel.
        long topSid = 0;
        long subSid = 0;
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (channelInfo != null) {
            topSid = channelInfo.topSid;
            subSid = channelInfo.subSid;
            //统计对应房间编辑成功
            CoreManager.getCore(IWellatoStatisticCore.class).channelBoradEditSuccessClicked(String.valueOf(topSid), String.valueOf(subSid));
        }


        // Broadcast before finish so listeners can refresh as this screen closes.
        RxUtils.instance().push(KEY_UPDATE_CHAIR_NOTICE_VIEW, true);
        finish();
    }

    @Override
    public void saveChannelNoticeFailed(String msg) {
        hideProcessDialog();
        toast(msg);
    }

    @Override
    public ChannelNoticeContract.IPresenter createPresenter() {
        return new ChannelNoticePresenter(this);
    }
}
