package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.core.CoreClient;
import app.core.CoreManager;
import app.channel.broadcast.ChannelInOutManager;
import app.channel.broadcast.EnterChannelExtend;
import app.channel.theme2.AbstractChannelTheme;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.ui.aop.TimeLogHook;
import com.yy.mobile.ui.channelgame.bomb.BombBoardContainerFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GameCenterFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channelview.RedEnvelopeView;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.ui.sydedex.template.amuse.TemplateCallback;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.yy.mobile.ui.sydedex.widget.ChannelAtTipView;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView;
import com.yy.mobile.ui.sydedex.widget.ChannelRecommendTipView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.ComboButton;
import com.yy.mobile.ui.sydedex.widget.TouchableFrameLayout;
import com.yy.mobile.ui.gift.GiftSelectorModel;
import com.yy.mobile.ui.gift.GiftUserManager;
import com.yy.mobile.ui.gift.v2.ComboViewContainer;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.ui.widget.channel.EmojRainView;
import com.yy.mobile.ui.widget.channel.InteractiveGiftContainer;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.core.follow.IFansAndAttentionClient;
import com.garvato.business.sydedex.IChannelOutlineCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.dalvemex.view.BoardViewContainer;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Channel screen fragment. It hosts the chat, template and game center child fragments, and
 * handles clicks on the combo button.
 */
public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {
    public GameCenterFragment mGameCenterFragment;
    public BombBoardContainerFragment mBombBoardContainerFragment;
    public BoardViewContainer mHeartBoardContainer;
    public TouchableFrameLayout mBannerContainer;
    public TouchableFrameLayout mChannelActivityContainer;
    public FrameLayout mMainActivityContainer;
    public ViewGroup mChatContainerView;
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public ChannelChatFragment simpleChatFragment;
    public ViewGroup joinShowContainerView;
    public ViewGroup joinShowMyContainerView;
    public ViewGroup bigjoinShowContainerView;
    public ViewGroup channelBCContainerView;
    public TemplateLoader templateLoader;
    public FrameLayout flThunderContainer;
    public static final JoinPoint.StaticPart ajc$tjp_1 = null;
    public static int showInviteDialog = 0;
    public ImageView channelBg;
    public EmojRainView emojRainView;
    public ViewGroup fullAnimatorContainerView;
    public InteractiveGiftContainer interactiveGiftLayout;
    public ViewStub lotteryStub;
    public ChannelAtTipView mAtTipView;
    public PopupWindow mBandMicOpenPopupView;
    public ComboButton mComboButton;
    public ComboViewContainer mComboViewContainer;
    public ChannelHeaderView mHeaderView;
    public ViewStub mImMsgBubbleViewStub;
    public ChannelRecommendTipView mRecommendTipView;
    public AbstractChannelTheme mTheme;
    public ChannelToolBar mToolBar;
    public ViewStub networkErrorViStub;
    public RedEnvelopeView redEnvelopeView;
    public TextView tvBossTips;


    /**
     * The header may not be found yet, so a change before findViews is dropped.
     */
    public IChannelCollectionChange mChannelCollectionChange = new IChannelCollectionChange() {
        @Override
        public void changeCollection(boolean isCollected) {
            if (mHeaderView != null) {
                mHeaderView.updateCollectionIcon(VoiceChannelFragment.this, isCollected);
            }
        }
    };

    //check if in invite mode, and show invite dialog
    private boolean tryShowInviteDialog() {
        // showInviteDialog is static, so every instance shares it. Any value above 0 means invite
        // mode. The dialog is posted to the handler, so it runs on a later message, not inside
        // initView.
        if (showInviteDialog > 0) {
            getHandler().post(showInviteDialogRunnable);

            return true;
        }
        return false;
    }

    private void upToBossSeatByOw(final ChannelUserInfo info) {
        //invoke media leave mic
        CoreManager.getCore(IChannelMicCore.class).removeMic("", CoreManager.getSydeDexCore().getCurrentTopSid(), info.userId);

        Disposable d = CoreManager.getCore(IBossCore.class)
                .upOrDownBossSeat(info.userId, YypSyRoomplay.ChannelVIPSeatOptype.upByAdmin)
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .c();

        mDisposables.add(d);
    }

    /**
     * 刷新频道信息到UI
     */
    private void updateChannelInfo(@Nullable MobileChannelInfo channelInfo) {
        // A null info is ignored and the UI keeps its previous state. Any non-null speakModal
        // switches the gift layout with setMode(false), whatever its value.
        if (channelInfo != null) {
            mHeaderView.updateChannelInfo(channelInfo);
            updateMicUi();
            mToolBar.updateAuctionPermission();
            updateEmojiBtn();
            if (channelInfo.speakModal != null) {
                interactiveGiftLayout.setMode(false);
            }
        }
    }

    private void updateEmojiBtn() {
        // This reads the current channel from the core, not the caller's argument. The emoji
        // button is visible only while the user is on a mic.
        MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (channelInfo == null) {
            return;
        }

        boolean isInSet = CoreManager.getCore(ITemplateCore.class).isOnMic();
        MLog.info("VoiceChannelFragment", "updateEmojiBtn: isInSet:%s", isInSet);
        if (mToolBar != null) {
            mToolBar.updateEmojiBtn(isInSet ? View.VISIBLE : View.GONE);
        }
    }

    private void updateInterativeBtnUi() {
        if (mToolBar != null) {
            boolean showInteractiveTab = CoreManager.getCore(IPropCore.class).isShowInteractiveTab();
            List<YypTemplateMic.Mic> mList = CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicListWithoutEmpty();
            // The interactive entry starts hidden, so an empty mic list hides it. With exactly one
            // occupant who is the current user it stays hidden. For mics [me] it is hidden, for
            // [me, other] it is shown if the prop core allows the tab.
            boolean hideInteractive = true;
            if (!FP.empty(mList)) {
                hideInteractive = mList.size() == 1 && CoreManager.getAuthCore().getUserId() == mList.get(0).getUid();
            }
            //是否需要隐藏掉互动入口
            mToolBar.showInterativeBtn(showInteractiveTab && !hideInteractive);
        }
    }

    private void updateMicUi() {
        // The state is reset to 0 first, so during a linked mic the early return leaves it at 0.
        // Otherwise 1 means the mic is open, 2 means the user may speak but the mic is closed, and
        // a user who may not speak has an open mic closed here.
        mToolBar.setMicState(0);
        if (CoreManager.getSytaToCore().isMicConnected()) {
            // 如果在连麦的状态下，不再去下麦（退出Fragment不挂麦）
            return;
        }

        boolean canSpeak = CoreManager.getCore(IChannelPermission.class).canSpeak();
        if (canSpeak) {
            if (CoreManager.getMediaCore().isOpenMic()) {
                mToolBar.setMicState(1);
                handlerMicBtnTipShow(false);
            } else {
                mToolBar.setMicState(2);
            }
        } else {
            if (CoreManager.getMediaCore().isOpenMic()) {
                CoreManager.getMediaCore().closeMic();
            }
        }
    }

    private void updateMoreBtnUi(YypTemplateUser.ChannelUserPrivileges privileges) {
        if(null != mToolBar){
            mToolBar.showMoreBtn(CoreManager.getTemplateCore().canShowMore());
            if (CoreManager.getTemplateCore().isAbleThunder()) {
                // The new badge defaults to true when the preference was never written, and is
                // shown only when thunder is enabled.
                mToolBar.showMoreNew(CommonPref.instance().getBoolean("add_more_show_new", true));
            } else {
                mToolBar.showMoreNew(false);
            }
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    @SuppressLint("CheckResult")
    public void addAttentionUserSuccess(long userId) {
        // The attention message is sent only if the fetched user is still in the online list under
        // the same id. A failed fetch is only logged. Both steps end on DESTROY.
        CoreManager.getUserCore().getUser(userId)
                .a(AndroidSchedulers.mainThread())
                .a(this.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .a((Consumer<UserInfo>) (userInfo) -> {
                    MLog.info("VoiceChannelFragment", "addAttentionUser get user info accept...");
                    //获取用户昵称
                    if (null != userInfo) {
                        ChannelUserInfo channelUserInfo = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(userId);
                        if (channelUserInfo != null && channelUserInfo.userId == userId) {
                            CoreManager.getSydeDexCore().sendAttentionMsg(userInfo.userId, userInfo.nickName).a(bindUntilEvent(FragmentEvent.DESTROY)).c();
                        }
                    }
                }, (Consumer<Throwable>) (throwable) -> {
                    MLog.error("VoiceChannelFragment", "addAttentionUser get user info error...");
                });
    }

    /**
     * 游戏加号
     */
    public void addGamePlay(TitleModel.GameType type) {
        MLog.info("VoiceChannelFragment", "addGamePlay %s", type.toString());
        // With no loader the check passes. A type is refused only when the loader says it is not
        // shown.
        if (templateLoader != null && !templateLoader.isShowGameType(type)) {
            return;
        }
        if (null != mGameCenterFragment) {
            mGameCenterFragment.addGamePlay(type);
            MLog.info("VoiceChannelFragment", "addGamePlay really %s", type.toString());
        }
    }

    /**
     * 显示棋盘
     */
    public void addThunderGame() {
        addGamePlay(TitleModel.GameType.THUNDER);
        if (null == mBombBoardContainerFragment) {
            mBombBoardContainerFragment = BombBoardContainerFragment.Companion.getInstance();
            // The board fragment is created and attached only once. Later calls only re-add the
            // game entry.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_thunder_container, mBombBoardContainerFragment).commitAllowingStateLoss();
        }
    }


    @Override
    public void changeChannelModeSuccess() {
        showOpenHeartBoardDialog();
    }

    /**
     * 检查录音权限后打开频道麦克风
     */
    public void checkBossSeat() {
        AudioUtils.checkAudioPermission(getActivity(), new Runnable() {
            @Override
            public void run() {
                // The mic is opened 500 ms after the permission check runs its callback.
                getHandler().postDelayed(() -> openChannelMic(), 500);
            }
        });
    }


    @Override
    public void checkSendGiftIcon() {
        if (mToolBar == null) {
            return;
        }
        if (isShowSendGiftBtn()) {
            mToolBar.setSendGiftBtnShowState(View.VISIBLE);
        } else {
            mToolBar.setSendGiftBtnShowState(View.GONE);
        }
    }

    public void clearEmojRain() {
        if (null != emojRainView) {
            emojRainView.stop();
        }
    }

    public void exit() {
        // Only the starter of an active heart guard game is asked to confirm, because leaving ends
        // that game for the whole channel. On OK a running live is stopped and its heartbeat
        // cancelled before the game ends and the channel is left. Cancel does nothing.
        if (dalveMexCore().isHeartGameActive() && dalveMexCore().getStarterId() == CoreManager.getAuthCore().getUserId()) {
            DialogManager dm = new DialogManager(getContext());
            dm.showOkCancelWithTitleDialog("确定退出频道吗？", "退出后将直接结束整个频道心动守护玩法",
                    "确定退出", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {                            //如果退出时正在直播，结束直播，取消心跳
                                CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                                CoreManager.getCore(ILiveCore.class).stoplive()
                                        .a(bindUntilEvent(FragmentEvent.DESTROY))
                                        .c();
                                CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
                            }

                            dalveMexCore().endHeartGame();
                            leaveChannel();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        } else {
            if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
                showEndLiveDialog();
            } else {
                leaveChannel();
            }
        }
    }

    /**
     * 收藏频道
     */
    public void favorChannel() {
        // Stops silently at the first failing check: login first, then network.
        if (!checkLogin()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        long mChannelId = CoreManager.getCore(ISydeDexCore.class).getCurrentTopSid();
        MLog.info("VoiceChannelFragment", "collectChannel sid:%s", mChannelId);
        CoreManager.getCore(IChannelOutlineCore.class).collectChannel(mChannelId);
    }

    @Override
    public void findViews(View view) {
        super.findViews(view);
        mChatContainerView = view.findViewById(R.id.submessage_container);
        mToolBar = view.findViewById(R.id.view_toolbar);
        mHeaderView = view.findViewById(R.id.header_view);
        networkErrorViStub = view.findViewById(R.id.network_error_tip_stub);
        // The background view belongs to the activity, not to this fragment's view, so an activity
        // must be attached here.
        channelBg = (ImageView) getActivity().findViewById(R.id.channel_bg);
        lotteryStub = (ViewStub) view.findViewById(R.id.stub_lottery);
        mComboButton = view.findViewById(R.id.combobtn);
        mComboViewContainer = view.findViewById(R.id.combo_view);

        mBannerContainer = view.findViewById(R.id.channel_banner_container);
        mChannelActivityContainer = view.findViewById(R.id.activity_container);
        mMainActivityContainer = view.findViewById(R.id.main_banner_container);

        mHeartBoardContainer = view.findViewById(R.id.board_container);
        // The heart board starts hidden.
        mHeartBoardContainer.hide();
        channelBCContainerView = view.findViewById(R.id.tv_channel_bc);
        flThunderContainer = view.findViewById(R.id.fl_thunder_container);
        emojRainView = view.findViewById(R.id.emoj_rain_view);
        joinShowContainerView = view.findViewById(R.id.join_show_container);
        joinShowMyContainerView = view.findViewById(R.id.join_show_my_container);
        bigjoinShowContainerView = view.findViewById(R.id.big_join_show_container);
        mRecommendTipView = view.findViewById(R.id.channel_recommend_tip_view);
        tvBossTips = view.findViewById(R.id.boss_tips);
        mAtTipView = view.findViewById(R.id.view_at_tip);
        fullAnimatorContainerView = view.findViewById(R.id.fullScreenAnimatorContainer);
        interactiveGiftLayout = view.findViewById(R.id.interactive_gift_layout);
        redEnvelopeView = (RedEnvelopeView) view.findViewById(R.id.redEnvelopeView);
        mImMsgBubbleViewStub = view.findViewById(R.id.im_msg_bubble_view_stub);
    }

    @Override
    public ViewGroup getFullAnimatorContainer() {
        return fullAnimatorContainerView;
    }

    @NonNull
    @Override
    public List<ButtonItem> getMicItems(ChannelUserInfo userInfo, long paramLong, long ssid) {
        // Always returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    @Nullable
    public TemplateLoader getTemplateLoader() {
        return templateLoader;
    }

    @Override
    public SeatPoint getUserSeatPoint(long uid) {
        // Returns null when no template loader exists yet.
        if (templateLoader != null) {
            return templateLoader.getUserSeatPoint(uid);
        }
        return null;
    }

    @Override
    @TimeLog
    public List<SeatPoint> getUserSeatPoints(List<Long> uids) {
        // The call is routed through the TimeLogHook around advice with the uids as its argument,
        // so timing wraps the real seat lookup.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, uids);
        return (List) getUserSeatPoints_aroundBody3$advice(this, uids, point, TimeLogHook.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    public void hideBandMicOpenTips() {
        // Dismisses only a popup that is currently showing.
        if (mBandMicOpenPopupView != null && mBandMicOpenPopupView.isShowing()) {
            mBandMicOpenPopupView.dismiss();
        }
    }

    public void hideChannel() {
        MLog.info("VoiceChannelFragment", "hideChannel: onBackPressed");
        // The back press comes first. The statistic is then reported from the channel info read
        // afterwards, and only if it is non-null.
        getActivity().onBackPressed();
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).foldChannelBtnClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
        }
    }

    @Override
    public void initArgs() {
        super.initArgs();
        if (getArguments() != null) {
            // Missing keys fall back to 0 for top_sid, false for simple_room and 0 for
            // key_song_role.
            topSid = getArguments().getLong("top_sid");
            isSimpleRoom = getArguments().getBoolean("simple_room", false);
            mBatSongRole = getArguments()
                    .getInt("key_song_role");
        }

        EnterChannelExtend enterChannelExtend = ChannelInOutManager.INSTANCE.getJoinRecord();
        if (enterChannelExtend != null) {
            GiftSelectorModel.setDefaultTabSelectUser(getContext(), IPropCore.PropPagerType.INTERACTIVE, enterChannelExtend.getUid());
            // A missing "giftId" or one that is not a plain decimal long makes parseLong throw, so
            // interactiveGiftId falls back to 0: "1024" gives 1024L, while null or "abc" gives 0L.
            try {
                interactiveGiftId = Long.parseLong(enterChannelExtend.getContextValue("giftId"));
            } catch (Exception ignored) {
                interactiveGiftId = 0L;
            }
        }

        mTheme = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme;
    }

    @Override
    public void initChatFragment() {
        simpleChatFragment = ChannelChatFragment.newInstance();
        simpleChatFragment.setChatCallback(new ChannelChatFragment.IChannelChatCallback() {

            @Override
            public void sendGift(ChannelUserInfo userInfo, int defaultSelectGiftId) {
                showGiftDialog(userInfo, defaultSelectGiftId);
            }

            @Override
            public void sendInteractiveGift(ChannelUserInfo userInfo, int classifyId, int packId) {
                showGiftDialog(userInfo, classifyId, packId);
            }

        });
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // templateLoader stays null until this runs, and initGiftEffectRxJava and
        // interactiveGiftLayout receive whatever value it holds at that moment. The loader uses
        // the same child fragment manager as the transaction committed below.
        templateLoader = new TemplateLoader(getContext(), fm, R.id.container_template);
        templateLoader.setTemplateCallback(new TemplateCallback() {
            @Override
            public void showGift(ChannelUserInfo userInfo, int defaultSelectGiftId) {
                showGiftDialog(userInfo, defaultSelectGiftId);
            }

            @Override
            public void showInteractiveGift(ChannelUserInfo userInfo, int classifyId, int packId) {
                showGiftDialog(userInfo, classifyId, packId);
            }

            @Override
            public void showLoadingDialog(boolean isShow) {
                if (isShow) {
                    // The progress dialog times out after 5000 ms.
                    getTimeOutProgressDialog().showProcessProgress("请稍后..", 5000, true);
                } else {
                    getTimeOutProgressDialog().hideProcessProgress();
                }
            }
        });
        templateLoader.initData();
        ft.replace(R.id.submessage_container, simpleChatFragment);
        mGameCenterFragment = new GameCenterFragment();
        mGameCenterFragment.setGameCenterItemClickListener(mGameCenterItemClickListener);
        ft.replace(R.id.fragment_container, mGameCenterFragment);
        // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
        // losing this transaction on restore.
        ft.commitAllowingStateLoss();

        interactiveGiftLayout.setTemplateLoader(templateLoader);
    }

    @Override
    public void initGiftEffectRxJava() {
        super.initGiftEffectRxJava();
        mGiftManger.setTemplateLoader(templateLoader);
    }

    @Override
    public void initView() {
        super.initView();

        initListener();
        initChannelInfo();
        initToolBar();
        listenOnlineNumber();

        setTheme(mTheme, false);
        intEmojiManger();
        updateEmojiBtn();
        updateInterativeBtnUi();
        initActivePlaceHolder();
        mComboButton.setOnClickListener(this);
        initRxEvents();
        initChannelConfigObserver();

        tryShowInviteDialog();
        initChannelBC();
        initChannelFollowGuide();
        if (mComboViewContainer != null) {
            mComboViewContainer.onStart();
        }
        setChannelCollectionChange(mChannelCollectionChange);
        initRecommendConfig();
        initGiftRainConfig();
        reloadPropsPkg();
        showPKWebViewSubscribe();
        // Registers this fragment with CoreManager, which the @CoreClient method
        // addAttentionUserSuccess is declared for.
        CoreManager.addClient(this);
        resetBottomToolBarView();
        initQuickReplayData();
        observableMsgCountTip();
        checkIfLoadBgSuc();
        GiftUserManager.preloadGiftUser();
    }

    public void leaveChannel() {
        // Leaves in the core, reports the menu exit, then finishes the activity, unlike
        // hideChannel, which only goes back.
        CoreManager.getSydeDexCore().leaveChannel();
        CoreManager.getCore(IWellatoStatisticCore.class).reportLeaveFromMenu(false);
        MLog.info("VoiceChannelFragment", "leaveChannel: onBackPressed");
        getActivity().finish();
    }


}
