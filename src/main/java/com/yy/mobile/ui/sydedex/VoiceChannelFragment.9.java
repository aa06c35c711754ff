package com.yy.mobile.ui.sydedex;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.core.CoreClient;
import app.core.CoreManager;
import app.channel.theme2.AbstractChannelTheme;
import app.feature.flags.FeatureFlags;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.follow.ChannelFollowGuideFragment;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel;
import com.yy.mobile.ui.sydedex.channelmsg.JoinShowViewModel;
import com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog;
import com.yy.mobile.ui.sydedex.channelview.RedEnvelopeView;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.ChannelVoiceDialog;
import com.yy.mobile.ui.sydedex.widget.ComboButton;
import com.yy.mobile.ui.sydedex.widget.channeinnerchat.ChannelInnerChatDialog;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.yy.mobile.ui.gift.v2.ComboViewContainer;
import com.yy.mobile.ui.widget.emoji.EmojiManger;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.core.channel.IMicClient;
import com.garvato.business.diversion.IDiversion;
import com.garvato.core.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.IPkMessageClient;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.dalvemex.view.BoardViewContainer;
import com.garvato.business.intimacy.IIntimacyCore;
import com.garvato.core.lottery.ILotteryClient;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import com.garvato.common.utils.IConnectivityCore;

import e.b.a.b.b_2;
import e.b.b.a_2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {
    public static final JoinPoint.StaticPart ajc$tjp_0 = null;
    public AnimationDrawable animationDrawable;
    public ChannelMsgViewModel channelBC;
    public ChannelInnerChatDialog channelInnerChatDialog;
    public Disposable checkLaunchDisposable;
    public Disposable emojRainListener;
    public JoinShowViewModel joinShowBC;
    public ImageView lotteryIcon;
    public ChannelFollowGuideFragment mChannelFollowGuideFragment;
    public ViewGroup mChatContainerView;
    public ChannelChatDialog mChatInputDialog;
    public ComboButton mComboButton;
    public ComboViewContainer mComboViewContainer;
    public Disposable mDisposableDismissTips;
    public Disposable mDisposableMicBtnDismissTips;
    public EmojiManger mEmojiManger;
    public ChannelHeaderView mHeaderView;
    public BoardViewContainer mHeartBoardContainer;
    public PopupWindow mPkGiftTipPopupView;
    public AbstractChannelTheme mTheme;
    public ChannelToolBar mToolBar;
    public ChannelVoiceDialog mVoiceDiolog;
    public RedEnvelopeView redEnvelopeView;
    public TemplateLoader templateLoader;
    public a_2 mDisposables = new a_2();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Both codes send the picked image; a cancelled result or missing data is dropped.
            case 2010:
            case 2011:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    sendImageMessage(data);
                }
                break;
            // Forwarded to the inner chat dialog only on RESULT_OK with data, so the dialog never
            // sees a cancel.
            case 1011:
            case 1012:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (channelInnerChatDialog != null) {
                        channelInnerChatDialog.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            // Matched only to do nothing beyond the super call.
            case 2002:
                break;
        }
    }

    @CoreClient(coreClientClass = IMicClient.class)
    public void onChangeMultiMic() {
        updateMicUi();
        updateEmojiBtn();
    }

    @CoreClient(coreClientClass = IMicClient.class)
    public void onChangeMyTopMic(boolean isInMic) {
        updateMicUi();
        updateEmojiBtn();
    }

    // Click handling is routed through the click filter aspect
    @Override
    public void onClick(View view) {
        // The closure carries this fragment, the clicked view and the join point, so the click
        // body runs only through ClickEventHook.clickFilterHook, never by a direct call.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] os = {this, view, point};
        hook.clickFilterHook(view, new VoiceChannelFragment$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onClickTuhaoItem(long tuhaoId) {
        CoreManager.getUserCore()
                .getUser(tuhaoId)
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(b_2.a())
                .a(new io.reactivex.functions.Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // The top and sub sid are read when the user arrives, not when the item
                        // was clicked.
                        ChannelUserInfo channelUserInfo = new ChannelUserInfo(userInfo, CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
                        getDialogManager().showUserInfoDialog(channelUserInfo);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("VoiceChannelFragment", "onClickTuhaoItem", throwable);
                    }
                });
    }



    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState,
                                     IConnectivityCore.ConnectivityState state) {
        super.onConnectivityChange(oldState, state);
        MLog.info("VoiceChannelFragment", "onConnectivityChange :" + state);
        // Only NetworkUnavailable shows the error view; every other state hides it.
        if (state == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            showNetErrorView();
        } else {
            hideNetErrorView();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The prop list and interactive gift queries start before the view is inflated.
        CoreManager.getCore(IPropCore.class).reloadPropList();

        CoreManager.getCore(IPropCore.class).queryInteractiveGift(CoreManager.getSydeDexCore().getCurrentTopSid());

        // Bound to the view lifecycle, so the observer stops when the view is destroyed. An
        // emitted value for another channel's top sid is ignored; the match is on the top sid as a
        // decimal string.
        CoreManager.getCore(IPropCore.class).getWhiteChannelLiveData().observe(getViewLifecycleOwner(), s -> {
            if (String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()).equals(s)) {
                updateInterativeBtnUi();
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mChatInputDialog != null) {
            mChatInputDialog.dismiss();
        }

        ChannelMenu.getInstance().dismiss();

        // A null token removes every pending callback and message, including
        // showInviteDialogRunnable.
        getHandler().removeCallbacksAndMessages(null);

        if (mEmojiManger != null) {
            mEmojiManger.onDestroy();
        }

        if (emojRainListener != null && !emojRainListener.isDisposed()) {
            emojRainListener.dispose();
        }

        mDisposables.a();
        if (mComboButton != null) {
            mComboButton.onDestroy();
        }

        if (channelBC != null) {
            channelBC.onDestory();
        }

        if (joinShowBC != null) {
            joinShowBC.onDestroy();
        }

        if (mComboViewContainer != null) {
            mComboViewContainer.onStop();
        }
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        if (lotteryIcon != null) {
            lotteryIcon.clearAnimation();
        }

        // After this the fragment no longer receives the @CoreEvent callbacks below.
        CoreManager.removeClient(this);
        CoreManager.getSydeDexCore().getHeartCore().onDestroy();

        if (mPkGiftTipPopupView != null && mPkGiftTipPopupView.isShowing()) {
            mPkGiftTipPopupView.dismiss();
        }

        // Cleared on both the field and the heart guard core, so the core keeps no callback into
        // this fragment.
        dalveMexDataCallBack = null;
        dalveMexCore().setmDataCallBack(null);

        // Both tip timers are disposed only if still live, so a second dispose never happens.
        if (mDisposableDismissTips != null && !mDisposableDismissTips.isDisposed()) {
            mDisposableDismissTips.dispose();
        }

        if (mDisposableMicBtnDismissTips != null && !mDisposableMicBtnDismissTips.isDisposed()) {
            mDisposableMicBtnDismissTips.dispose();
        }

        RxExtKt.safeDispose(checkLaunchDisposable);
    }

    @Override
    public void onDismissVoicePanel() {
        // The toolbar voice highlight is switched off whenever the voice panel is dismissed.
        mToolBar.setVoiceHighlight(false);
    }

    @Override
    public void onFirstGiftPrePlay() {
        super.onFirstGiftPrePlay();
        // The chat container starts 50 dp above its layout position and slides back into place
        // over 200 ms.
        Animation translateAnim = new TranslateAnimation(0, 0, -ResolutionUtils.dip2px(getContext(), 50), 0);
        translateAnim.setDuration(200);
        if (mChatContainerView != null) {
            mChatContainerView.startAnimation(translateAnim);
        }
    }

    @CoreClient(coreClientClass = IMicClient.class)
    public void onGetMicList(List<ChannelUserInfo> micList, @NonNull LongSparseArray<Long> micIndex, boolean isChannleMicOnlyOrder) {
        // An empty list is logged as size 0; the mic UI and emoji button refresh either way.
        if (!FP.empty(micList)) {
            MLog.info("VoiceChannelFragment", "onGetMicList micList size = " + micList.size());
        } else {
            MLog.info("VoiceChannelFragment", "onGetMicList micList size = 0");
        }
        updateMicUi();
        updateEmojiBtn();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
        // Combo and streamer cleanup matches onLeaveChannel; the combo button is touched only
        // while the fragment is added.
        if (isAdded()) {
            if (mComboButton != null) {
                mComboButton.onDestroy();
            }
        }
        removeThunderGame();
        mergeGameOpenRequest();
        queryActivityBanners();
        clearEmojRain();
        if (!getActivity().isFinishing()) {
            if (mComboViewContainer != null) {
                mComboViewContainer.clearStreamer();
            }
        }
        if (joinShowBC != null) {
            joinShowBC.onChangeSubChannel(topSid, subSid);
        }
        if (channelBC != null) {
            channelBC.cleanBCTopSvga();
        }
        if (mFullGiftAnimatorManager != null) {
            mFullGiftAnimatorManager.onDestroy();
        }
        if (templateLoader != null) {
            templateLoader.reloadData();
        }
        if (mChannelFollowGuideFragment != null) {
            mChannelFollowGuideFragment.checkIfNeedShow();
        }
        // The previous channel's gift effect, red packet countdown and red packet view are cleared
        // before the new red packet fetch, so a stale packet never shows in the new channel.
        mGiftEffectWidget.setVisibility(View.GONE);
        if (mHeaderView != null) {
            mHeaderView.stopRedEnvelopeCountDown();
        }
        if (redEnvelopeView != null) {
            redEnvelopeView.show(false);
        }

        closeAtTipView();

        //拉取红包信息
        CoreManager.getCore(IDiversion.class).getChannelRedPacket()
                .a(RxUtils.applyMaybeSchedulers())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a((Consumer<MobservDiversion.YypChannelRedPacketResp>) resp -> {
                            MLog.info("VoiceChannelFragment", "onJoinChannel getChannelRedPacket suc diversionId:%s,countDown:%s,isShow:%s",
                                    resp.getDiversionId(), resp.getCountDown(), redEnvelopeView.isShow());
                            // Both diversionId and countDown must be positive to start the header
                            // countdown; zero or negative in either stops it.
                            if (resp.getDiversionId() > 0 && resp.getCountDown() > 0) {
                                mHeaderView.startRedEnvelopeCountDown(resp.getCountDown(), resp.getDiversionId());
                            } else {
                                mHeaderView.stopRedEnvelopeCountDown();
                            }
                        },
                        (Consumer<Throwable>) err -> {
                            MLog.error("VoiceChannelFragment", "onJoinChannel getChannelRedPacket err:", err);
                        });
        // Set on every join and again in onResume, so it stays false after a channel switch
        // without a resume.
        FeatureFlags.enabled = false;
        RxUtils.instance().push("KEY_ON_JOIN_CHANNEL", true);
        // Also called from onResume; this call covers a join that happens while the fragment is
        // already resumed.
        checkLaunchAfterJoinChannel();

        CoreManager.getCore(IIntimacyCore.class).fetchChannelSytaToFrame();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        if (isAdded()) {
            if (mComboButton != null) {
                mComboButton.onDestroy();
            }
        }
        if (!getActivity().isFinishing()) {
            if (mComboViewContainer != null) {
                mComboViewContainer.clearStreamer();
            }
        }
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        MLog.debug("VoiceChannelFragment", "onLoginSucceed");
        MLog.debug("VoiceChannelFragment", "onLoginSucceed queryHeartGameData...");
        dalveMexCore().load(true);
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void onLotteryEnd(LotteryInfo lotteryInfo) {
        MLog.info("VoiceChannelFragment", "showLoonLotteryEnd");
        showLotteryBtn(null);
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void onLotteryGiftEnd(LotteryInfo lotteryInfo) {
        MLog.info("VoiceChannelFragment", "onLotteryGiftEnd");
        showLotteryBtn(null);
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryStart(LotteryInfo lotteryInfo) {
        MLog.info("VoiceChannelFragment", "onLotteryStart");
        showLotteryBtn(lotteryInfo);
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryUpdate(int interval, LotteryInfo lotteryInfo) {
        MLog.info("VoiceChannelFragment", "onLotteryUpdate");
        // An interval of 6 is handled like a lottery end: the button is hidden by passing null.
        if (interval == 6) {
            showLotteryBtn(null);
        } else {
            showLotteryBtn(lotteryInfo);
        }
    }

    @CoreClient(coreClientClass = IMicClient.class)
    public void onMicMuteChanged(boolean bMute) {
        updateMicUi();
    }

    public void onOnCurrentChannelConfigChanged(ChannelConfig channelConfig) {
        MLog.info("VoiceChannelFragment", "onOnCurrentChannelConfigChanged:" + channelConfig);
        // A null config is only logged; the theme is kept.
        if (channelConfig != null) {
            mTheme = channelConfig.channelTheme;
            // The theme is applied first so the channelBC refresh, toolbar reset and button
            // updates see the new theme.
            setTheme(mTheme, true);
            if (channelBC != null) {
                channelBC.refresh();
            }
            resetBottomToolBarView();
            updateEmojiBtn();
            updateInterativeBtnUi();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CoreManager.getCore(IOnlineUserCore.class).unRegisterOnlineUsersChange("VoiceChannelFragment");
        // onPause undoes what onResume sets up: the online-user registration under the same tag,
        // the pending invite dialog, the channelBC show state and the heart guard view and
        // callback.
        getHandler().removeCallbacks(showInviteDialogRunnable);

        if (null != channelBC) {
            channelBC.onHide();
        }
        // onResume reattaches these, so the board is bound only while the fragment is resumed.
        dalveMexCore().setParentView(null);
        dalveMexCore().setmDataCallBack(null);
    }

    public void onQueryPkChannelListFailed(String errorMessage) {
        MLog.info("VoiceChannelFragment", "onQueryPkChannelListFailed");
        // The status indicator is hidden before anything else, so it goes away on both failure and
        // success.
        hideStatus();
        // An empty error message gives no toast, but the failure is still reported with value 2.
        if (!FP.empty(errorMessage)) {
            toast(errorMessage);
        }
        CoreManager.getCore(IWellatoStatisticCore.class)
                .reportDirectPkClickEvent(2);
    }

    public void onQueryPkChannelListSuccess(MobileChannelInfo self, ArrayList<PkChannelInfo> otherList) {
        MLog.info("VoiceChannelFragment", "onQueryPkChannelListSuccess");
        hideStatus();

        // Success is reported with value 1 before the invite fragment opens.
        CoreManager.getCore(IWellatoStatisticCore.class)
                .reportDirectPkClickEvent(1);

        //获取频道数据成功跳转
        showPkInviteFragment(self, otherList);
    }

    /**
     * 频道加入请求结果
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo channel, CoreError error) {
        // A null channel means no join; the header is then left as it was. The header reads the
        // core's current channel info, not the argument.
        if (channel != null) {
            MobileChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            mHeaderView.updateChannelInfo(currentChannelInfo);
            initUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mComboViewContainer != null) {
            mComboViewContainer.onStart();
        }
        initNetwork();
        initUserData();
        // The tag must match the one used in onPause to unregister.
        CoreManager.getCore(IOnlineUserCore.class).registerOnlineUsersChange("VoiceChannelFragment");
        // The lottery button is rebuilt from the core's current lottery, since start and end
        // events may have arrived while paused.
        showLotteryBtn(CoreManager.getCore(ILotteryCore.class).getLottery());
        CoreManager.getSydeDexCore().getUserPermmission(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getAuthCore().getUserId());

        FeatureFlags.enabled = false;

        if (null != channelBC) {
            channelBC.onShow();
        }

        dalveMexCore().setParentView(mHeartBoardContainer);
        dalveMexCore().setmDataCallBack(dalveMexDataCallBack);

        checkLaunchAfterJoinChannel();
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void onScheduleResultFinish() {
        MLog.info("VoiceChannelFragment", "onScheduleResultFinish");
        // dismissAllowingStateLoss avoids the exception that dismiss throws once the state has
        // been saved.
        if (mVoiceDiolog != null && mVoiceDiolog.isVisible()) {
            mVoiceDiolog.dismissAllowingStateLoss();
        }
    }

    /**
     * 成员列表变化
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo user, boolean isAdd) {
        // The argument is ignored; the whole channel info is re-read from the core on any member
        // change.
        MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        updateChannelInfo(channelInfo);
    }

    /**
     * pk邀请回调
     */
    @CoreClient(coreClientClass = IPkMessageClient.class)
    public void onUpdatePkInviteListStatus(YypRoomPlayPk.InviteStatusReport report) {

        IChannelRoleCore channelRoleCore = CoreManager.getCore(IChannelRoleCore.class);
        int role = channelRoleCore.getRole();
        // Roles below 230 get no toast and no statistic at all; this check runs before the null
        // check on report.
        boolean canDirectInvite = role >= 230;
        if (!canDirectInvite) {
            MLog.info("VoiceChannelFragment", "不是黄马以上身份");
            return;
        }

        if (report == null) {
            return;
        }
        String message = report.getContent();
        if (!FP.empty(message)) {
            toast(message);
        }

        // Only types 6 and 5 are reported, with 3 and 1 as the event value; any other type shows
        // its content toast and nothing more.
        if (report.getType() == 6) {
            MLog.info("VoiceChannelFragment", "对方拒绝邀请");
            CoreManager.getCore(IWellatoStatisticCore.class)
                    .reportDirectPkInviteClickEvent(3, report.getTargetSid(), report.getTargetSsid());
        } else if (report.getType() == 5) {
            MLog.info("VoiceChannelFragment", "对方接受邀请");
            CoreManager.getCore(IWellatoStatisticCore.class)
                    .reportDirectPkInviteClickEvent(1, report.getTargetSid(), report.getTargetSsid());
        }
    }

}
