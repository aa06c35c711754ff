package com.yy.mobile.ui.sydedex;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.Nullable;
import app.channel.broadcast.ChannelInOutManager;
import app.core.CoreManager;
import c.e.a.h.b.c_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.channelgame.bomb.BombBoardContainerFragment;
import com.yy.mobile.ui.follow.ChannelFollowGuideFragment;
import com.yy.mobile.ui.sydedex.bean.PkOpenPanelData;
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.ActivePlaceHolderFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GameCenterFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlay;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlayBuilder;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.ZoomIn;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.ZoomOut;
import com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener.IGameCenterItemClickListener;
import com.yy.mobile.ui.sydedex.channel.pk.PkInviteListFragment;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel;
import com.yy.mobile.ui.sydedex.channelmsg.JoinShowViewModel;
import com.yy.mobile.ui.sydedex.channelview.ChannelBroadCastInputDialog;
import com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog;
import com.yy.mobile.ui.sydedex.channelview.ChannelEditHeartWordDialog;
import com.yy.mobile.ui.sydedex.channelview.RedEnvelopeView;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.ui.sydedex.widget.ChannelAtTipView;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView;
import com.yy.mobile.ui.sydedex.widget.ChannelRecommendTipView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.ChannelVoiceDialog;
import com.yy.mobile.ui.sydedex.widget.ComboButton;
import com.yy.mobile.ui.sydedex.widget.TouchableFrameLayout;
import com.yy.mobile.ui.sydedex.widget.channeinnerchat.ChannelInnerChatDialog;
import com.yy.mobile.ui.gift.GiftUserManager;
import com.yy.mobile.ui.gift.SendGiftEvent;
import com.yy.mobile.ui.gift.v2.ComboViewContainer;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.channel.EmojRainView;
import com.yy.mobile.ui.widget.channel.InteractiveGiftContainer;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.emoji.EmojiManger;
import com.yy.mobile.ui.widget.square.matchteam.MatchTeamRequire;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.MobservActivityCommon;
import com.yy.lorranex.common.proto.MobservActivityThunder;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.dalvemex.IDalveMex;
import com.garvato.business.dalvemex.view.BoardViewContainer;
import com.garvato.business.template.ITemplateCore;

import app.channel.theme2.AbstractChannelTheme;
import e.b.a.b.b_2;
import e.b.b.a_2;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @des 频道页内容
 */
public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {

    public static final String TAG = "VoiceChannelFragment";

    public static final String KEY_SONG_ROLE = "key_song_role";
    public static final String KEY_SIMPLE_ROOM = "simple_room";

    public static final String KEY_FIRST_OPEN_MIC_ASK = "key_first_open_mic_ask";

    public static final String KEY_PK_TIP_GIFT_ID = "KEY_PK_TIP_GIFT_ID";

    public static final String KEY_SHOW_USER_DIALOG = "KEY_SHOW_USER_DIALOG";
    public static final String KEY_ON_JOIN_CHANNEL = "KEY_ON_JOIN_CHANNEL";
    public static final String KEY_CLOSE_BOMB_BOARD = "KEY_CLOSE_BOMB_BOARD";
    public static final String KEY_TOP_SID = "top_sid";

    public static final String ADD_MORE_SHOW_NEW = "add_more_show_new"; // 首次展示添加更多按钮为红色New

    /**
     * 35 dp converted to pixels once, when the class loads.
     */
    public static final int HALF_SEAT_POINT_HEIGHT_LIMIT = ResolutionUtils.dip2px(GarvaToApp.getContext(), 35);
    public static final int DELAY_CHECK_BG = 2500;

    public List<MobservActivityCommon.ChannelGame> mGamesConfigList;
    public boolean mMergeGameConfig;
    public MobservActivityThunder.ThunderGameInfo mThunderGameInfo;
    public static MatchTeamRequire sMatchTeamRequire;
    /**
     * Static, so it is shared by every instance and survives this fragment. 0 means nothing
     * pending, 1 shares the channel, 2 shows the game invite detail, and 3 or 4 send a team
     * invite.
     */
    public static int showInviteDialog = 0;

    public c_2 crossFactory = null;
    public AnimationDrawable animationDrawable;
    /**
     * Atomic because it is written from the Glide callbacks.
     */
    public AtomicBoolean isLoadBgSuc = new AtomicBoolean(false);

    //自定义频道背景
    public ImageView channelBg;
    public AbstractChannelTheme mTheme;

    public boolean isStartingLottery = false;
    public boolean isStartingAuction = false;

    public EmojiManger mEmojiManger;
    public a_2 mDisposables = new a_2();
    public Disposable emojRainListener;
    public EmojRainView emojRainView;
    public int mRecommendMaxOverTime = 90;
    public int mRecommendMaxOnlineUser = 5;

    public ViewGroup bigjoinShowContainerView;
    public ChannelMsgViewModel channelBC;
    public ViewGroup channelBCContainerView;
    public ChannelInnerChatDialog channelInnerChatDialog;
    public Disposable checkLaunchDisposable;
    public ChannelEditHeartWordDialog editHeartWordDialog;
    public FrameLayout flThunderContainer;
    public ViewGroup fullAnimatorContainerView;
    public InteractiveGiftContainer interactiveGiftLayout;
    public JoinShowViewModel joinShowBC;
    public ViewGroup joinShowContainerView;
    public ViewGroup joinShowMyContainerView;
    public ImageView lotteryIcon;
    public ViewStub lotteryStub;
    public View lotteryView;
    public ActivePlaceHolderFragment mActivePlaceHolderFragment;
    public ChannelAtTipView mAtTipView;
    public PopupWindow mBandMicOpenPopupView;
    public TouchableFrameLayout mBannerContainer;
    public BombBoardContainerFragment mBombBoardContainerFragment;
    public ChannelBroadCastInputDialog mBroadCastDialog;
    public PopupWindow mCanMicOpenPopupView;
    public TouchableFrameLayout mChannelActivityContainer;
    public ChannelFollowGuideFragment mChannelFollowGuideFragment;
    public ViewGroup mChatContainerView;
    public ChannelChatDialog mChatInputDialog;
    public ComboButton mComboButton;
    public ComboViewContainer mComboViewContainer;
    public Disposable mDisposableDismissTips;
    public Disposable mDisposableMicBtnDismissTips;
    public GameCenterFragment mGameCenterFragment;
    public ChannelHeaderView mHeaderView;
    public BoardViewContainer mHeartBoardContainer;
    public View mImMsgBubbleView;
    public ViewStub mImMsgBubbleViewStub;
    public TextView mLotteryStateTv;
    public FrameLayout mMainActivityContainer;
    public PopupWindow mPkGiftTipPopupView;
    public Disposable mPkGiftTipPopupViewCloseDispose;
    public PkOpenPanelData mPkOpenPanelData;
    public Disposable mRecommendOverTimeDisposable;
    public ChannelRecommendTipView mRecommendTipView;
    public ChannelToolBar mToolBar;
    public ChannelVoiceDialog mVoiceDiolog;
    public Disposable mdimissImMsgBubbleDisposable;
    public View networkError;
    public ViewStub networkErrorViStub;
    public PkInviteListFragment pkInviteFragment;
    public RedEnvelopeView redEnvelopeView;
    public ChannelChatFragment simpleChatFragment;
    public TemplateLoader templateLoader;
    public TextView tvBossTips;

    public IDalveMex.DalveMexDataCallBack dalveMexDataCallBack = new IDalveMex.DalveMexDataCallBack() {
        @Override
        public void onHideDalveMexBoard() {
            // A null container means the board was never created, so the game play is not closed
            // either.
            if (mHeartBoardContainer != null) {
                mHeartBoardContainer.hide();
                GamePlay.with().close();
            }
        }

        @Override
        public void onStartGame() {
            MLog.info(TAG, "onStartGame...");
            mHeartBoardContainer.hide();
            addGamePlay(TitleModel.GameType.HEART);
            // In the amuse play type the heart mic list also has to be refreshed once the game
            // starts.
            if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
                CoreManager.getCore(ITemplateCore.class).updateHeartAmuseMicList();
            }
        }

        @Override
        public void onStopGame() {
            // Mic seat heart values are refreshed before the board is hidden and the HEART play
            // removed.
            MLog.info(TAG, "onStopGame...");
            if (templateLoader != null) {
                templateLoader.updateHeartValue();
            }
            mHeartBoardContainer.hide();
            removeGamePlay(TitleModel.GameType.HEART);
        }

        @Override
        public void onToast(String msg) {
            toast(msg);
        }

        @Override
        public void onShowHeartBoardMenu() {
            List<ButtonItem> list = new ArrayList<>();
            // A current anchor uid above 0 adds edit, reset and end items for that anchor. Ending
            // the whole heart-guard game is always offered, even with no anchor.
            final boolean hasHeart = dalveMexCore().getCurrentAnchorUid() > 0;
            if (hasHeart) {
                list.add(new ButtonItem("编辑心动寄语", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        showEditHeartWordDialog();
                    }
                }));
                list.add(new ButtonItem("清零当前心动守护", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        showEndAnchorHeartDialog(false);
                    }
                }));
                list.add(new ButtonItem("结束当前心动守护", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        showEndAnchorHeartDialog(true);
                    }
                }));
            }
            list.add(new ButtonItem("结束频道心动守护玩法", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    showEndHeartGameDialog();
                }
            }));
            getDialogManager().showCommonPopupDialog(list, getString(2131755667));
        }

        @Override
        public void onUpdateMicSeatHeartValue() {
            if (templateLoader != null) {
                templateLoader.updateHeartValue();
            }
        }
    };

    public AtomicBoolean mOverTimeStopper = new AtomicBoolean(false);

    // 进频道后按邀请类型发组队邀请、分享频道或展示游戏邀请详情
    public Runnable showInviteDialogRunnable = () -> {
        int inviteType = VoiceChannelFragment.showInviteDialog;
        if (inviteType == 3 || inviteType == 4) {
            MLog.info(TAG, VoiceChannelFragment.showInviteDialog == 3
                    ? "tryShowInviteDialog: 自动发组队广播，没有弹窗"
                    : "tryShowInviteDialog: 匹配失败进入频道，没有弹窗");
            sendTeamInvite(VoiceChannelFragment.showInviteDialog);
        }
        if (CoreManager.getChannelCore().getChannelState() != ChannelState.In_Channel) {
            VoiceChannelFragment.showInviteDialog = 0;
            return;
        }
        int currentInviteType = VoiceChannelFragment.showInviteDialog;
        if (currentInviteType == 1) {
            shareChannel();
        } else if (currentInviteType == 2) {
            showGameInviteDetail();
        }
        VoiceChannelFragment.showInviteDialog = 0;
    };

    public IGameCenterItemClickListener mGameCenterItemClickListener = new IGameCenterItemClickListener() {
        @Override
        public void onItemClick(TitleModel model, View view) {
            MLog.info(TAG, "onItemClick:" + model.gameType.name());
            GamePlay.with().play(new GamePlayBuilder.Builder()
                    .setTitleView(view)
                    .setContext(getActivity())
                    .setTitleModel(model)
                    .setContentVIew(getGameContentDetailView(model))
                    .setCloseAnimation(new ZoomOut())
                    .setExpandAnimation(new ZoomIn())
                    .build());
        }
    };

    public ChannelMsgViewModel.ChannelBCClickCallBack channelBCClickCallBack = new ChannelMsgViewModel.ChannelBCClickCallBack() {
        @Override
        public void click(String actionUrl, boolean needConfirm, String channelName) {
            if (needConfirm && !TextUtils.isEmpty(actionUrl)) {
                String[] parts = actionUrl.split("/");
                if (parts.length >= 2) {
                    String topSidStr = parts[parts.length - 2];
                    String subSidStr = parts[parts.length - 1];
                    ChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
                    if (currentChannelInfo != null && Long.parseLong(topSidStr) == currentChannelInfo.topSid
                            && Long.parseLong(subSidStr) == currentChannelInfo.subSid) {
                        MLog.info(TAG, "is in same sid");
                        return;
                    }
                }
                getDialogManager().showOkCancelDialog("即将跳转频道" + channelName, "确定", "取消",
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                joinUrl(actionUrl);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else if (!TextUtils.isEmpty(actionUrl)) {
                joinUrl(actionUrl);
            }
        }

        @Override
        public void hasPKWebView() {
            addGamePlay(TitleModel.GameType.PK);
        }
    };

    public IChannelCollectionChange mChannelCollectionChange = new IChannelCollectionChange() {
        @Override
        public void changeCollection(boolean isCollection) {
            // Clicks can arrive before the header view exists, so a null header is skipped.
            if (mHeaderView != null) {
                mHeaderView.updateCollectionIcon(VoiceChannelFragment.this, isCollection);
            }
        }
    };

    /**
     * Computed once per instance as 35% of the screen size. For example, a 1080 x 1920 screen
     * gives 378 x 672.
     */
    public int mBgBitMapWith = (int) (ResolutionUtils.getScreenWidth(GarvaToApp.getContext()) * 0.35);
    public int mBgBitMapHeight = (int) (ResolutionUtils.getScreenHeight(GarvaToApp.getContext()) * 0.35);

    //延迟后检查背景是否加载成功
    private void checkIfLoadBgSuc() {
        MLog.info(TAG, "checkIfLoadBgSuc");
        e.b.c_2.a(true)
                .a(DELAY_CHECK_BG, TimeUnit.MILLISECONDS)
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(b_2.a())
                .a(bolen -> {
                            MLog.info(TAG, "checkIfLoadBgSuc check");
                            loadChannelDefaultBg();
                        },
                        error -> {
                            loadChannelDefaultBg();
                        });
    }

    /**
     * 加载背景回调
     */
    public RequestListener channelImageLoadListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            MLog.error(TAG, "loadBackground err:", e);
            isLoadBgSuc.set(false);
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            MLog.info(TAG, "loadBackground onResourceReady");
            isLoadBgSuc.set(true);
            return false;
        }
    };

    private boolean checkComboEnable(SendGiftEvent event) {
        // King gifts never enable the combo button.
        return !event.isKingGift();
    }

    //加入频道 检查start跳转标志位跳转到指令页
    private void checkLaunchAfterJoinChannel() {
        RxExtKt.safeDispose(checkLaunchDisposable);
        if (ChannelInOutManager.isExtendEmpty()) {
            MLog.info(TAG, "checkLaunchAfterJoinChannel empty extend");
            return;
        }

        // Runs after 380 ms and is dropped if the fragment is destroyed first.
        checkLaunchDisposable = e.b.c_2.a(true).a(380, TimeUnit.MILLISECONDS)
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(b_2.a()).a(
                        boleen -> {
                            String jumpUrl = ChannelInOutManager.getExtendString("jumpUrl");
                            String selectConfessionGiftNo = ChannelInOutManager.getExtendString("selectConfessionGift");
                            long selectGiftUid = ChannelInOutManager.getExtendLong("receiveGiftUid");
                            // receiveGiftUid is removed on every run, even when no gift dialog is
                            // shown.
                            ChannelInOutManager.removeExtend("receiveGiftUid");
                            // Only "1" or "2" opens the confession gift dialog, and "1" passes
                            // true. This branch wins over jumpUrl, which then stays in the extras
                            // unconsumed.
                            if (!TextUtils.isEmpty(selectConfessionGiftNo) &&
                                    ("1".equals(selectConfessionGiftNo) || "2".equals(selectConfessionGiftNo))) {
                                MLog.info(TAG, "selectConfessionGift suc :%s", selectConfessionGiftNo);
                                ChannelUserInfo channelUserInfo = GiftUserManager.getEmptyUser();
                                channelUserInfo.userId = selectGiftUid;
                                showConfessionGiftDialog(channelUserInfo, "1".equals(selectConfessionGiftNo));
                                ChannelInOutManager.removeExtend("selectConfessionGift");
                            } else if (!TextUtils.isEmpty(jumpUrl)) {
                                MLog.info(TAG, "auto jumpUrl :%s", jumpUrl);
                                // The extra is removed before navigating so a repeat check cannot
                                // open the same page again.
                                ChannelInOutManager.removeExtend("jumpUrl");
                                NavigationUtils.navTo(getActivity(), jumpUrl);
                            }

                        },
                        error -> {
                            MLog.error(TAG, " selectConfessionGift error :", error);
                        });
    }

    private void channelBottomBarShowMoreClick() {
        // The persisted "New" flag is cleared only when thunder is enabled. The toolbar badge is
        // hidden on every click.
        if (CoreManager.getThunderCore().isAbleThunder()) {
            CommonPref.instance().putBoolean(ADD_MORE_SHOW_NEW, false);
        }
        mToolBar.showMoreNew(false);
        showBottomMoreMenu();
        ChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        // The click is reported only while channel info is available.
        if (currentChannelInfo != null) {
            MLog.info(TAG, "ChannelBottomBarShowMoreClick: sid:%s ssid:%s", currentChannelInfo.topSid, currentChannelInfo.subSid);
            CoreManager.getStatisticCore().reportEvent1013_0084(String.valueOf(currentChannelInfo.topSid), String.valueOf(currentChannelInfo.subSid));
        }
    }

    private void closeAtTipView() {
        if (mAtTipView != null) {
            mAtTipView.dismiss();
        }
    }

}
