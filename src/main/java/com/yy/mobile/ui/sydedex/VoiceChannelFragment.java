/*
 * Runs the voice-channel screen. It wires the header, bottom toolbar, chat list, seat template,
 * game center and many pop-ups to the app's core services, and keeps them in step with channel,
 * mic, gift, lottery, PK and heart-game events. Setup runs through initView and onViewCreated,
 * which register RxJava streams bound to the fragment lifecycle and CoreClient callbacks; onResume
 * and onPause attach and detach the heart core and online-user tracking. Joining a channel starts
 * a merged request for heart board, game list, web list and H5 panel data. Each result is parsed
 * as it arrives, and on completion the code picks which game panel opens first. State such as the
 * static invite mode, the lottery and auction flags and the game config list is shared across
 * these callbacks, and most methods expect the views from findViews and the objects built in
 * initChatFragment to exist already.
 */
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
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon;
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.dalvemex.IDalveMex;
import com.garvato.business.dalvemex.view.BoardViewContainer;
import com.garvato.business.template.ITemplateCore;
import app.channel.theme2.AbstractChannelTheme;


import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import android.annotation.SuppressLint;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import app.media.event.ErrorEvent;
import app.auth.HydraHelper;
import com.irpcservice.IRPCService;
import com.yy.mobile.R;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.aop.TimeLogHook;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseOnlineUserActivity;
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.BcConstant;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.RxUtils;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypTemplateUser;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import java.lang.reflect.Method;
import java.util.Collections;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;
import app.sydedex.pk.PkGiftTipFunction;
import com.yy.mobile.ui.auction.AddAuctionPriceActivity;
import com.yy.mobile.ui.sydedex.channel.event.ChannelGiftDialogShowEvent;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerItem;
import com.yy.mobile.ui.sydedex.channelmsg.model.ActivityBannerVo;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.webview.ShowH5TaskWebView;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.config.model.ChannelRecommendConfig;
import com.garvato.business.diversion.IDiversion;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.IAuctionCore;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.showtasks.interf.WebListener;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.response.AuctionData;
import app.hummer.base.HummerPlaceholder;
import app.web.error.WebError;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.Pair;
import channel.session.SendAtMsgEvent;
import app.im.chat2.MsgPageResult;
import app.im.model.ImPageResult;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.channelgame.bomb.BombPlayerSelectDialog;
import com.yy.mobile.ui.sydedex.widget.ChannelBottomBar;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.channel.chat.message.ChannelAtMessage;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.oss.OssThumbnailBuilder;
import app.channel.theme.dark.DarkChannelTheme;
import app.mapping.PbResponse;
import app.piazza.ChannelBroadcastPermission;
import app.channel.theme.ThemeSet;
import com.yy.mobile.download.DiskCacheManager;
import com.yy.mobile.ui.sydedex.bean.PkOpenPanelResponse;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.json.JsonParser;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypXdsh;
import com.garvato.business.sydedex.api.ApiCodeResponse;
import com.garvato.business.medals.MedalStore;
import com.garvato.business.piazza.IAddPiazzaCore;
import com.garvato.business.piazza.bean.TeamGameInfo;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import java.io.File;
import android.content.Intent;
import app.channel.permission.PermissionResult;
import com.yy.mobile.ui.channelgame.bomb.dialog.ThunderGameRuleDialog;
import com.yy.mobile.ui.sydedex.channelview.ChannelBottomMenuDialog;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBarMoreAdapter;
import com.yy.mobile.ui.lottery.LotteryActivity;
import com.yy.mobile.ui.lottery.LotteryDialogFragment;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.garvato.business.broadcast.IBroadCastCore;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import app.util2.ToastUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import channel.session.PkEventHolder;
import channel.session.ShowPkResultEvent;
import com.garvato.business.channel.event.ShowPKWebViewEvent;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.lottery.LotteryInfo;
import io.reactivex.Maybe;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import app.core.CoreClient;
import app.channel.broadcast.EnterChannelExtend;
import com.yy.mobile.ui.sydedex.template.amuse.TemplateCallback;
import com.yy.mobile.ui.gift.GiftSelectorModel;
import com.yy.mobile.ui.utils.AudioUtils;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.sydedex.IChannelOutlineCore;
import org.aspectj.runtime.reflect.Factory;
import android.app.Activity;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import app.feature.flags.FeatureFlags;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.gift.full.FullGiftAnimatorManager;
import com.garvato.business.channel.IMicClient;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IPkMessageClient;
import com.garvato.business.intimacy.IIntimacyCore;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.common.core.CoreError;
import com.garvato.common.utils.IConnectivityCore;
import app.media.event.DataEvent;
import app.media.event.MediaStateManager;
import com.yy.mobile.ui.utils.Utils;
import com.garvato.business.sydedex.IPkCore;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.im.IMediaClient;



/**
 * @des 频道页内容
 */
public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {

    public static final String TAG = "VoiceChannelFragment";

    /**
     * Argument keys. newInstance writes the same literal strings (key_song_role, simple_room,
     * top_sid), and initArgs reads them back into mBatSongRole, isSimpleRoom and topSid.
     */
    public static final String KEY_SONG_ROLE = "key_song_role";
    public static final String KEY_SIMPLE_ROOM = "simple_room";

    /**
     * Preference flag for the one-time open-mic guide. handlerMicBtnTipShow reads the same literal
     * with a default of true and writes false right before showing the tip, so later mic-list
     * updates skip the guide.
     */
    public static final String KEY_FIRST_OPEN_MIC_ASK = "key_first_open_mic_ask";

    /**
     * Preference key under which showPkGiftTips stores the gift id of an incoming PK gift tip. It
     * is written only when that id is positive.
     */
    public static final String KEY_PK_TIP_GIFT_ID = "KEY_PK_TIP_GIFT_ID";

    /**
     * Event keys on the RxUtils bus. KEY_SHOW_USER_DIALOG is observed in initListener.
     * KEY_ON_JOIN_CHANNEL is pushed with true at the end of onJoinChannel. KEY_CLOSE_BOMB_BOARD is
     * observed in initRxEvents to collapse an expanded thunder panel. The literals used at those
     * call sites match these values.
     */
    public static final String KEY_SHOW_USER_DIALOG = "KEY_SHOW_USER_DIALOG";
    public static final String KEY_ON_JOIN_CHANNEL = "KEY_ON_JOIN_CHANNEL";
    public static final String KEY_CLOSE_BOMB_BOARD = "KEY_CLOSE_BOMB_BOARD";
    public static final String KEY_TOP_SID = "top_sid";

    /**
     * Preference flag for the New badge on the toolbar's more button. updateMoreBtnUi reads it
     * with a default of true when thunder is available, and channelBottomBarShowMoreClick writes
     * false, so the badge stays off after the first more-menu tap.
     */
    public static final String ADD_MORE_SHOW_NEW = "add_more_show_new";
 // 首次展示添加更多按钮为红色New

    public static final int HALF_SEAT_POINT_HEIGHT_LIMIT = ResolutionUtils.dip2px(GarvaToApp.getContext(), 35);
    /**
     * Milliseconds checkIfLoadBgSuc waits before deciding whether any channel background has
     * loaded. If none has by then, the bundled default background is loaded instead.
     */
    public static final int DELAY_CHECK_BG = 2500;

    // 嵌入游戏列表配置信息（包含顺序等）
    public List<MobservActivityCommon.ChannelGame> mGamesConfigList;
    // 请求嵌入游戏配置信息的结果状态标识
    public boolean mMergeGameConfig;
    //  扫雷嵌入游戏信息
    public MobservActivityThunder.ThunderGameInfo mThunderGameInfo;


    /**
     * Team-matching request shared through a static field. sendTeamInvite reads its game, zone and
     * level to build the hall broadcast, and returns early while it is null.
     */
    public static MatchTeamRequire sMatchTeamRequire;
    /**
     * Static invite mode checked after the view is built. 0 means nothing to do, 1 shares the
     * channel, 2 shows the game invite detail, and 3 or 4 send a team broadcast.
     * tryShowInviteDialog posts showInviteDialogRunnable when the value is above 0, and the
     * runnable sets it back to 0.
     */
    public static int showInviteDialog = 0;

    /**
     * Cross-fade factory created once in setTheme and reused by every Glide background load, so a
     * new background fades in over the old one.
     */
    public DrawableCrossFadeFactory crossFactory = null;
    /**
     * Frame animation of the lottery icon, taken from the icon's drawable the first time the
     * lottery stub is inflated. showLotteryBtn starts and stops it, and onDestroy stops it if it
     * is still running.
     */
    public AnimationDrawable animationDrawable;
    /**
     * Set to true by channelImageLoadListener when a background bitmap arrives and to false when a
     * load fails. loadChannelDefaultBg returns early while it is true, so the timed fallback does
     * not overwrite a background that already loaded.
     */
    public AtomicBoolean isLoadBgSuc = new AtomicBoolean(false);

    //自定义频道背景
    public ImageView channelBg;
    /**
     * Current channel theme. It is read from the channel config in initArgs and replaced whenever
     * onOnCurrentChannelConfigChanged receives a new config; setTheme falls back to a dark theme
     * when it is null.
     */
    public AbstractChannelTheme mTheme;

    /**
     * Plugin exclusion flags. showLotteryBtn sets isStartingLottery while a lottery entry is
     * shown. The more-menu handlers refuse an auction while it is true and refuse a lottery while
     * isStartingAuction is true.
     */
    public boolean isStartingLottery = false;
    public boolean isStartingAuction = false;

    public EmojiManger mEmojiManger;
    /**
     * Holds most subscriptions this fragment starts. onDestroy calls clear(), which disposes every
     * member and leaves the container able to accept new ones.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public Disposable emojRainListener;
    public EmojRainView emojRainView;

    /**
     * Recommendation limits. The first is the countdown length in seconds before fetchRecommend
     * runs. The second is the online-user count at or above which no recommendation is fetched.
     * Both keep these defaults until initRecommendConfig copies the system config values over
     * them.
     */
    public int mRecommendMaxOverTime = 90;
    public int mRecommendMaxOnlineUser = 5;

    public ViewGroup bigjoinShowContainerView;

    public ChannelMsgViewModel channelBC;
    public ViewGroup channelBCContainerView;
    public ChannelInnerChatDialog channelInnerChatDialog;
    /**
     * Pending post-join launch check. checkLaunchAfterJoinChannel disposes it before scheduling a
     * new one, so when onResume and onJoinChannel fire close together only the most recent check
     * reads the launch extras.
     */
    public Disposable checkLaunchDisposable;
    public ChannelEditHeartWordDialog editHeartWordDialog;

    public FrameLayout flThunderContainer;
    public ViewGroup fullAnimatorContainerView;
    public InteractiveGiftContainer interactiveGiftLayout;
    public JoinShowViewModel joinShowBC;

    public ViewGroup joinShowContainerView;

    public ViewGroup joinShowMyContainerView;
    public ImageView lotteryIcon;


    //Lottery related
    public ViewStub lotteryStub;
    public View lotteryView;
    public ActivePlaceHolderFragment mActivePlaceHolderFragment;

    public ChannelAtTipView mAtTipView;

    // 层叠显示弹框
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
    /**
     * Auto-hide timers for the two mic pop-ups. The first closes the band-mic tip after 3 seconds
     * and the second closes the open-mic guide after 15 seconds. onDestroy disposes both if they
     * are still pending.
     */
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
    /**
     * Timer that dismisses the PK gift tip after the broadcast's duration. showPkGiftTips disposes
     * any earlier timer before starting a new one.
     */
    public Disposable mPkGiftTipPopupViewCloseDispose;
    // 房间活动嵌入游戏信息
    public PkOpenPanelData mPkOpenPanelData;
    /**
     * Recommendation countdown subscription. stopOverTimeTimer disposes it and
     * startRecommendOverTimeTimer replaces it.
     */
    public Disposable mRecommendOverTimeDisposable;
    public ChannelRecommendTipView mRecommendTipView;

    public ChannelToolBar mToolBar;
    // 底部弹框浮层
    public ChannelVoiceDialog mVoiceDiolog;
    /**
     * Pending delayed hide of the IM message bubble. Each dismissImMsgBubble call disposes it
     * first, so only the latest 3-second timer can hide the bubble.
     */
    public Disposable mdimissImMsgBubbleDisposable;

    /**
     * Network error layer, inflated from networkErrorViStub the first time it has to be shown. It
     * stays null until then, which is why hideNetErrorView checks it.
     */
    public View networkError;
    /**
     * 网络错误提示层。
     * 默认隐藏。
     */
    public ViewStub networkErrorViStub;
    /**
     * PK invite list shown as a child fragment. showPkInviteFragment replaces it, and
     * dismissPkInviteFragment removes it and clears the field.
     */
    public PkInviteListFragment pkInviteFragment;
    public RedEnvelopeView redEnvelopeView;

    /**
     * Chat list fragment created in initChatFragment. It is scrolled to the bottom before chat,
     * link and broadcast input open, and it is themed from setTheme when present.
     */
    public ChannelChatFragment simpleChatFragment;

    /**
     * Seat template loader built in initChatFragment. It answers seat positions, theme changes,
     * heart values and mic toggles; many callers check it for null because events can arrive
     * before it exists.
     */
    public TemplateLoader templateLoader;
    public TextView tvBossTips;

    /**
     * Callbacks from the heart (DalveMex) core. onResume hands this object to the core, and
     * onPause and onDestroy take it away, so the core holds it only between onResume and onPause.
     * Several methods call mHeartBoardContainer directly and rely on findViews having run first.
     */
    public IDalveMex.DalveMexDataCallBack dalveMexDataCallBack = new IDalveMex.DalveMexDataCallBack() {
        @Override
        public void onHideDalveMexBoard() {
            // Hides the board and collapses whichever game panel GamePlay has expanded. Nothing
            // happens while findViews has not yet set the container.
            if (mHeartBoardContainer != null) {
                mHeartBoardContainer.hide();
                GamePlay.with().close();
            }
        }

        @Override
        public void onStartGame() {
            MLog.info(TAG, "onStartGame...");
            // On game start the board is hidden and HEART is added to the game center; addGamePlay
            // still drops it if the template does not show that type. In amuse play type the heart
            // mic list is also refreshed.
            mHeartBoardContainer.hide();
            addGamePlay(TitleModel.GameType.HEART);
            if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
                CoreManager.getCore(ITemplateCore.class).updateHeartAmuseMicList();
            }
        }

        @Override
        public void onStopGame() {
            MLog.info(TAG, "onStopGame...");
            // On stop the seat heart values are refreshed before HEART is removed from the game
            // center.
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
            // A positive anchor uid means a heart guard is running for an anchor, so the edit,
            // reset and end entries for that anchor are offered. Otherwise only the end-game entry
            // below is added.
            final boolean hasHeart = dalveMexCore().getCurrentAnchorUid() > 0;
            if (hasHeart) {
                list.add(new ButtonItem("编辑心动寄语", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        showEditHeartWordDialog();
                    }
                }));
                // The reset entry passes false and the end entry passes true.
                // showEndAnchorHeartDialog treats true as ending the anchor's guard and false as
                // zeroing the anchor's heart value.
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
            // Added in every case, so the menu always has at least this entry.
            list.add(new ButtonItem("结束频道心动守护玩法", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    showEndHeartGameDialog();
                }
            }));
            // Shows the collected entries as a popup list whose title comes from a string
            // resource.
            getDialogManager().showCommonPopupDialog(list, getString(2131755667));
        }

        @Override
        public void onUpdateMicSeatHeartValue() {
            if (templateLoader != null) {
                templateLoader.updateHeartValue();
            }
        }
    };

    /**
     * Gate read by the countdown's filter; ticks are dropped while it is true. stopOverTimeTimer
     * sets it to true before disposing, and startRecommendOverTimeTimer sets it back to false
     * before a new countdown starts.
     */
    public AtomicBoolean mOverTimeStopper = new AtomicBoolean(false);

    // 进频道后按邀请类型发组队邀请、分享频道或展示游戏邀请详情
    public Runnable showInviteDialogRunnable = () -> {
        // Team broadcast types 3 and 4 are sent before the channel-state check, so they go out
        // even if the user has already left the channel. The two log lines differ only by type.
        int inviteType = VoiceChannelFragment.showInviteDialog;
        if (inviteType == 3 || inviteType == 4) {
            MLog.info(TAG, VoiceChannelFragment.showInviteDialog == 3
                    ? "tryShowInviteDialog: 自动发组队广播，没有弹窗"
                    : "tryShowInviteDialog: 匹配失败进入频道，没有弹窗");
            sendTeamInvite(VoiceChannelFragment.showInviteDialog);
        }
        // The share and invite-detail dialogs need the user to be in the channel. Otherwise the
        // mode is dropped by resetting it to 0.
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
        // Resets the mode so each pending invite is handled once, even if tryShowInviteDialog runs
        // again.
        VoiceChannelFragment.showInviteDialog = 0;
    };

    /**
     * Opens a game's panel from its title in the game center. The clicked title view expands with
     * ZoomIn and collapses with ZoomOut into the content view picked by getGameContentDetailView,
     * which is null for types that have no panel here.
     */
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
            // With confirmation, the last two path segments of the url are read as top and sub
            // channel ids. For a url ending in /123/456 while the user is in channel 123/456,
            // nothing happens. Otherwise a confirm dialog naming the target channel leads to
            // joinUrl.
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

        // Called when the channel messages report a PK web view, which puts PK into the game
        // center.
        @Override
        public void hasPKWebView() {
            addGamePlay(TitleModel.GameType.PK);
        }
    };

    /**
     * Updates the header's collection icon when the favorite state changes. initView registers it
     * through setChannelCollectionChange.
     */
    public IChannelCollectionChange mChannelCollectionChange = new IChannelCollectionChange() {
        @Override
        public void changeCollection(boolean isCollection) {
            if (mHeaderView != null) {
                mHeaderView.updateCollectionIcon(VoiceChannelFragment.this, isCollection);
            }
        }
    };

    /**
     * Decode size for background bitmaps: 35% of the screen in each direction. On a 1080 x 2340
     * screen this is 378 x 819 px, far smaller than a full-resolution decode.
     */
    public int mBgBitMapWith = (int) (ResolutionUtils.getScreenWidth(GarvaToApp.getContext()) * 0.35);
    public int mBgBitMapHeight = (int) (ResolutionUtils.getScreenHeight(GarvaToApp.getContext()) * 0.35);

    //延迟后检查背景是否加载成功
    private void checkIfLoadBgSuc() {
        MLog.info(TAG, "checkIfLoadBgSuc");
        // Schedules a one-shot check after DELAY_CHECK_BG ms. Both the success and the error path
        // call loadChannelDefaultBg, which does nothing once a background has loaded. Binding
        // until DESTROY drops the check if the fragment goes away first.
        Maybe.just(true)
                .delay(DELAY_CHECK_BG, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bolen -> {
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
        // Returning false lets Glide carry on with its normal failure handling, so the request's
        // error drawable is shown. The flag stays false, so the timed fallback can still load the
        // default background.
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            MLog.error(TAG, "loadBackground err:", e);
            isLoadBgSuc.set(false);
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            MLog.info(TAG, "loadBackground onResourceReady");
            // Marks success so later fallback calls are skipped. Returning false lets Glide
            // deliver the bitmap to the image view as usual.
            isLoadBgSuc.set(true);
            return false;
        }
    };

    /**
     * The combo button is not started for king gifts. Every other SendGiftEvent that initRxEvents
     * passes on starts it.
     */
    private boolean checkComboEnable(SendGiftEvent event) {
        return !event.isKingGift();
    }

    //加入频道 检查start跳转标志位跳转到指令页
    private void checkLaunchAfterJoinChannel() {
        // Cancels any earlier pending check, so only the latest call (from onResume or
        // onJoinChannel) reads the launch extras.
        RxExtKt.safeDispose(checkLaunchDisposable);
        // Nothing was passed with the channel entry, so there is no jump or gift dialog to show.
        if (ChannelInOutManager.isExtrasEmpty()) {
            MLog.info(TAG, "checkLaunchAfterJoinChannel empty extend");
            return;
        }

        // Runs the check 380 ms later on the main thread. Binding to DESTROY drops it if the
        // fragment is destroyed first.
        checkLaunchDisposable = Maybe.just(true).delay(380, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        boleen -> {
                            String jumpUrl = ChannelInOutManager.getStringExtra("jumpUrl");
                            String selectConfessionGiftNo = ChannelInOutManager.getStringExtra("selectConfessionGift");
                            // The receiver uid is removed on every run, even when no confession
                            // gift is selected, so a later join does not reuse it.
                            long selectGiftUid = ChannelInOutManager.getLongExtra("receiveGiftUid");
                            ChannelInOutManager.removeExtra("receiveGiftUid");
                            // Only the values 1 and 2 open the confession gift dialog; 1 passes
                            // true as the second argument and 2 passes false. The gift extra is
                            // removed afterwards, so the next resume does not open the dialog
                            // again.
                            if (!TextUtils.isEmpty(selectConfessionGiftNo) &&
                                    ("1".equals(selectConfessionGiftNo) || "2".equals(selectConfessionGiftNo))) {
                                MLog.info(TAG, "selectConfessionGift suc :%s", selectConfessionGiftNo);
                                // The empty user template carries only the receiver uid taken from
                                // the extras.
                                ChannelUserInfo channelUserInfo = GiftUserManager.getEmptyUser();
                                channelUserInfo.userId = selectGiftUid;
                                showConfessionGiftDialog(channelUserInfo, "1".equals(selectConfessionGiftNo));
                                ChannelInOutManager.removeExtra("selectConfessionGift");
                            } else if (!TextUtils.isEmpty(jumpUrl)) {
                                MLog.info(TAG, "auto jumpUrl :%s", jumpUrl);
                                ChannelInOutManager.removeExtra("jumpUrl");
                                NavigationUtils.navTo(getActivity(), jumpUrl);
                            }

                        },
                        error -> {
                            MLog.error(TAG, " selectConfessionGift error :", error);
                        });
    }

    /**
     * Handles the more button. When thunder is available the New badge flag is cleared for good.
     * The badge is then hidden in every case, the bottom menu opens, and the click is reported
     * with the current top and sub channel ids when channel info exists.
     */
    private void channelBottomBarShowMoreClick() {
        if (CoreManager.getTemplateCore().isAbleThunder()) {
            CommonPref.instance().putBoolean(ADD_MORE_SHOW_NEW, false);
        }
        mToolBar.showMoreNew(false);
        showBottomMoreMenu();
        ChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (currentChannelInfo != null) {
            MLog.info(TAG, "ChannelBottomBarShowMoreClick: sid:%s ssid:%s", currentChannelInfo.topSid, currentChannelInfo.subSid);
            CoreManager.getStatisticCore().reportEvent1013_0084(String.valueOf(currentChannelInfo.topSid), String.valueOf(currentChannelInfo.subSid));
        }
    }

    /**
     * Dismisses the @-mention tip if findViews found it. onJoinChannel calls this so a tip from
     * the previous channel does not stay on screen.
     */
    private void closeAtTipView() {
        if (mAtTipView != null) {
            mAtTipView.dismiss();
        }
    }

    /**
     * Only failures whose source is join_thunder_result are acted on: the user gets a join-failed
     * toast and the channel is left, which finishes the activity. Failures from any other source
     * are only logged.
     */
    private void dealWithMediaFailureState(ErrorEvent event) {
        MLog.info("VoiceChannelFragment", "joinChannel_e_5 joinRoom fail %s", event);
        if (!event.getSource().equals("join_thunder_result")) {
            MLog.info("VoiceChannelFragment", "暂时没有处理此状态机失败回调");
            return;
        }
        Toast.makeText(BasicConfig.getInstance().getAppContext(), "加入房间失败，请重试", Toast.LENGTH_SHORT).show();
        leaveChannel();
    }

    /**
     * Cancels any pending hide, then hides the bubble either now or after 3 seconds. Binding to
     * DESTROY drops the delayed hide if the fragment is destroyed first.
     */
    final void dismissImMsgBubble(final Boolean delayed) {
        if (mdimissImMsgBubbleDisposable != null && !mdimissImMsgBubbleDisposable.isDisposed())
            mdimissImMsgBubbleDisposable.dispose();

        if (delayed) {
            mdimissImMsgBubbleDisposable = Maybe.just(Integer.valueOf(3)).delay(3L, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (mImMsgBubbleView != null)
                                mImMsgBubbleView.setVisibility(View.GONE);
                            MLog.info("VoiceChannelFragment", "dismissImMsgBubble delay");
                        }
                    });
        } else {
            if (mImMsgBubbleView != null)
                mImMsgBubbleView.setVisibility(View.GONE);
            MLog.info("VoiceChannelFragment", "dismissImMsgBubble now");
        }
    }

    /**
     * Removes the PK invite list only while this fragment is attached. commitAllowingStateLoss
     * lets the removal go through after state has been saved. Otherwise it only logs the attach
     * state and keeps the reference.
     */
    private void dismissPkInviteFragment() {
        if (pkInviteFragment != null && isAdded()) {
            FragmentTransaction trasaction = getChildFragmentManager().beginTransaction();
            trasaction.remove(pkInviteFragment);
            trasaction.commitAllowingStateLoss();
            pkInviteFragment = null;
        } else {
            MLog.error("VoiceChannelFragment", "isAdded:" + isAdded());
        }
    }

    /**
     * Handles the channel game list from the merged request. It passes the data to the game view
     * model, copies the list, looks at the first THUNDER entry to restore a board that is already
     * running, and finally sorts the list by board priority for mergeGameComplete.
     */
    private void disposeGameConfigTInfo(MobservActivityCommon.ChannelGameResp resp) {
        MobservActivityCommon.ChannelGameListInfo data = resp.getData();
        ChannelGameViewModel viewModel = getChannelViewModel();
        if (viewModel != null) {
            viewModel.disposeChannelGameConfig(data);
        }
        // A new ArrayList is needed because the protobuf list is not modifiable and the list is
        // sorted below. This copy is also the list mergeGameComplete walks.
        mGamesConfigList = new ArrayList<>(data.getGamesList());

        if (FP.empty(mGamesConfigList)) {
            return;
        }

        // 只处理第一个雷霆游戏配置
        try {
            // Only the first THUNDER entry is examined; every path out of it breaks the loop. A
            // status other than UN_START (for example STARTED) adds the thunder board at once, so
            // a game already running when the user enters is shown.
            for (MobservActivityCommon.ChannelGame game : mGamesConfigList) {
                if (game.getName() == MobservActivityCommon.ChannelGameName.THUNDER) {
                    String startedGameInfo = game.getStartedGameInfo();
                    if (startedGameInfo == null) break;
                    mThunderGameInfo = toThunderGameInfo(startedGameInfo);
                    if (mThunderGameInfo == null) break;
                    MobservActivityThunder.ThunderStatus status = mThunderGameInfo.getStatus();
                    if (status == null) break;
                    if (status != MobservActivityThunder.ThunderStatus.UN_START) {
                        addThunderGame();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // A parsing failure is logged, and the sort below still runs.
            MLog.error("VoiceChannelFragment", "disposeGameConfigTInfo parse " + e);
        }

        // Sorts by descending gameBoardPriority, so priorities 5, 0 and 3 become 5, 3, 0.
        // mergeGameComplete depends on this order when it stops at the first 0.
        Collections.sort(mGamesConfigList, (o1, o2) -> {
            return o1.getGameBoardPriority() > o2.getGameBoardPriority() ?
                    -1 : (o1.getGameBoardPriority() < o2.getGameBoardPriority() ? 1 : 0);
        });
    }

    /**
     * 先将当前boss位用户下麦，成功后再把指定用户抱上boss位
     */
    private void downCurrentBossSeatByOw(final ChannelUserInfo mChannelUserInfo) {
        final long uid = CoreManager.getCore(IBossCore.class).getBossSeatUserId();
        // Asks the boss core to take the current boss seat holder down as admin. The reply is
        // checked before the new user is seated.
        Disposable disposable = CoreManager.getCore(IBossCore.class).upOrDownBossSeat(uid, YypSyRoomplay.ChannelVIPSeatOptype.downByAdmin)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(
                        (Consumer<YypSyRoomplay.PbYypChannelVIPSeat>) pbYypChannelVIPSeat -> {
                            // A uid of 0 in the reply is read as an empty seat, and only then is
                            // the chosen user moved up. Any other uid shows a failure toast.
                            if (pbYypChannelVIPSeat.getUid() == 0) {
                                upToBossSeatByOw(mChannelUserInfo);
                            } else {
                                Toast.makeText(getContext(), "抱麦失败", Toast.LENGTH_SHORT).show();
                            }

                        }, RxUtils.errorConsumer("downCurrentBossSeatByOw"));

        mDisposables.add(disposable);
    }

    /**
     * 拉取推荐频道列表，在线人数达到上限时不拉取
     */
    private void fetchRecommend() {
        // Skips the fetch when the channel already has mRecommendMaxOnlineUser or more users
        // online. With the default of 5, a room of 5 gets no recommendation and a room of 4 does.
        IOnlineUserCore onlineUserCore = CoreManager.getCore(IOnlineUserCore.class);
        long onlineNum = onlineUserCore.getOnlineNum();
        if (onlineNum >= mRecommendMaxOnlineUser) {
            MLog.info("VoiceChannelFragment", "Try fetch recommend channel, current online user num :%s is larger than the max num:%s", onlineNum, mRecommendMaxOnlineUser);
            return;
        }

        // Requests in-channel recommendations. The tip view is filled only if the recommend core
        // still allows the tip when the list arrives.
        Disposable d = CoreManager.getCore(IChannelRecommendCore.class)
                .getRecommendAmuseList(YypRecommend.RecommendScene.inChannel)
                .compose(bindToLifecycle())
                .subscribe((Consumer<List>) list -> {
                    if (CoreManager.getCore(IChannelRecommendCore.class).shouldShowTip()) {
                        mRecommendTipView.setRecommend(list);
                    }
                }, RxUtils.errorConsumer("fetchRecommend"));

        mDisposables.add(d);
    }

    /**
     * Wraps the image manager's callback in a Flowable: a loaded bitmap is emitted with onNext and
     * a failure becomes onError. The stream does not complete on its own, and results are moved to
     * the main thread for startEmojRain.
     */
    private Flowable<Bitmap> getBitMapFromUrl(final String imageUrl) {
        MLog.info("VoiceChannelFragment", "Receive gift combo, gift url is : %s", imageUrl);
        return Flowable.<Bitmap>create(emitter -> {
            ImageManager.instance().loadImage(GarvaToApp.gContext, imageUrl, new ImageManager.IImageCallBack<Bitmap>() {
                @Override
                public void onLoadFailed() {
                    MLog.error("VoiceChannelFragment", "Failed to query gift bitmap");
                    emitter.onError(new Throwable("Failed to query bitmap..."));
                }
                @Override
                public void onLoadSucceeded(Bitmap bitmap) {
                    emitter.onNext(bitmap);
                }
            });
        }, BackpressureStrategy.BUFFER).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the current user's channel privileges and refreshes the more button from them.
     * Errors are ignored, leaving the button as it was.
     */
    private void getChannelUserPrivileges() {
        ITemplateCore iTemplateCore = CoreManager.getCore(ITemplateCore.class);
        iTemplateCore.getChannelUserPrivileges(CoreManager.getAuthCore().getUserId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<YypTemplateUser.ChannelUserPrivileges>) privileges -> {
                    updateMoreBtnUi(privileges);
                }, (Consumer<Throwable>) e -> {
                });
    }

    /**
     * Opens the online-user list for the current top and sub channel. onClick_aroundBody0 uses it
     * as its fallback branch.
     */
    private void goOnlineUserList() {
        ChannelAmuseOnlineUserActivity.launch(getContext(), CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
    }

    /**
     * Maps each game type to the view its game-center panel expands into. PK uses the activity
     * container, SELL uses the toolbar's auction bar, and types not listed return null.
     */
    private View getGameContentDetailView(TitleModel model) {
        switch (model.getGameType()) {
            case PK:
                return mChannelActivityContainer;
            case HEART:
                return mHeartBoardContainer;
            case THUNDER:
                return flThunderContainer;
            case SELL:
                return mToolBar.getAuctionBar();
            case BOSS:
                return tvBossTips;
            default:
                return null;
        }
    }

    /**
     * Shorthand for the heart core reached through the sydedex core. Most heart-game calls in this
     * class go through it.
     */
    final IDalveMex dalveMexCore() {
        return CoreManager.getSydeDexCore().getHeartCore();
    }

    private void hideKeyboard(View view) {
        ImeUtil.hideIME(getActivity(), view);
    }

    private void hideNetErrorView() {
        if (networkError != null) {
            networkError.setVisibility(View.GONE);
            MLog.info("VoiceChannelFragment", "hideNetErrorView");
        }
    }

    /**
     * Replaces the placeholder container's content with the active placeholder fragment.
     * commitAllowingStateLoss avoids an exception if state has already been saved.
     */
    private void initActivePlaceHolder(){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        mActivePlaceHolderFragment = ActivePlaceHolderFragment.getInstance();
        transaction.replace(R.id.fl_act_place_holder, mActivePlaceHolderFragment).commitAllowingStateLoss();
    }

    /**
     * Creates the channel message and join-show view models and hands them their containers, so it
     * must run after findViews. onViewCreated uses channelBC without a check, so this must have
     * run by then. The method also keeps a broadcast group subscription in step with the RPC login
     * state through LiveData bound to this fragment.
     */
    private void initChannelBC() {
        channelBC = new ChannelMsgViewModel(getActivity());
        channelBC.setClickCallBack(channelBCClickCallBack);
        channelBC.setContainerView(channelBCContainerView, mBannerContainer, mChannelActivityContainer, (ViewGroup) rootView);

        joinShowBC = new JoinShowViewModel();
        joinShowBC.setContainerView(joinShowMyContainerView, joinShowContainerView, bigjoinShowContainerView);
        joinShowBC.onShow();

        HydraHelper.getStateLive()
                .observe(this, new Observer<IRPCService.State>() {
                    @Override
                    public void onChanged(IRPCService.State state) {
                        // Subscribes to the group when the RPC state is logged in and unsubscribes
                        // on any other state, so each reconnect subscribes again.
                        if (HydraHelper.isLoggedInState(state)) {
                            // 已连接时订阅广播群组，否则取消订阅
                            HydraHelper.subscribeDigitGroup(BcConstant.getGROUP_TYPE_7(), BcConstant.getGROUP_ID_600002());
                        } else {
                            HydraHelper.unsubscribeDigitGroup(BcConstant.getGROUP_TYPE_7(), BcConstant.getGROUP_ID_600002());
                        }
                    }
                });
    }


    /**
     * Re-applies theme, toolbar and buttons on every channel config update, on the main thread,
     * until the fragment is destroyed. The lifecycle binding ends the subscription, so its result
     * is not kept.
     */
    @SuppressLint("CheckResult")
    private void initChannelConfigObserver() {
        CoreManager.getCore(IChannelConfigCore.class)
                .onChannelConfigUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::onOnCurrentChannelConfigChanged);
    }

    /**
     * Adds the follow guide fragment to the fragment container with commitAllowingStateLoss.
     */
    private void initChannelFollowGuide() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        mChannelFollowGuideFragment = new ChannelFollowGuideFragment();
        transaction.replace(R.id.fragment_container, mChannelFollowGuideFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes the current channel info into the header and toolbar. updateChannelInfo ignores null,
     * so nothing changes before channel info exists.
     */
    private void initChannelInfo() {
        updateChannelInfo(CoreManager.getSydeDexCore().getCurrentMobileChannelInfo());
    }


    /**
     * Starts three gift-rain streams bound to the fragment: a one-time config query, a
     * config-change listener, and the rain notice itself.
     */
    private void initGiftRainConfig() {
        Disposable disposable1 = CoreManager.getCore(IChannelConfigCore.class)
                .queryGiftRainConfig()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe();

        Disposable disposable2 = CoreManager.getCore(IChannelConfigCore.class)
                .registerGiftRainConfigNotice()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe();

        // Each rain notice carries an image url. The url is loaded into a bitmap through
        // getBitMapFromUrl, and startEmojRain then plays the rain with it.
        Disposable disposable3 = CoreManager.getCore(IChannelConfigCore.class).registerGiftRainNotice()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .flatMap(imageUrl -> getBitMapFromUrl(imageUrl))
                .subscribe(this::startEmojRain);
        mDisposables.add(disposable1);
        mDisposables.add(disposable2);
        mDisposables.add(disposable3);
    }

    /**
     * Body of getUserSeatPoints. It returns null when the first check rejects the id list, and an
     * empty list when there is no template loader. Otherwise it returns the seat points whose rect
     * is taller than HALF_SEAT_POINT_HEIGHT_LIMIT (35 dp). At density 3 that limit is 105 px, so a
     * 100 px seat is skipped and a 120 px seat is kept.
     */
    public static final List getUserSeatPointsBody(VoiceChannelFragment outer, final List<Long> userIds, JoinPoint joinPoint) {
        if (FP.empty(userIds))
            return null;

        List<SeatPoint> points = new ArrayList<>();
        if (outer.templateLoader != null) {
            for (Long id : userIds) {
                SeatPoint point = outer.templateLoader.getUserSeatPoint(id);
                if (point != null && point.getRect() != null && point.getRect().height() > HALF_SEAT_POINT_HEIGHT_LIMIT)
                    points.add(point);
            }
        }

        return points;
    }

    /**
     * Timing wrapper around getUserSeatPointsBody. The body always runs and its result is returned
     * unchanged; only in debuggable builds is a TimeLog line built from the join point's signature
     * and arguments.
     */
    public static final Object getUserSeatPointsAdvice(VoiceChannelFragment outer, final List<Long> userIds, JoinPoint joinPoint, TimeLogHook timeLogHook, ProceedingJoinPoint joinPoint1) {
        Signature proceedingJoinPointSignature = joinPoint1.getSignature();
        long start = System.nanoTime();
        List user = getUserSeatPointsBody(outer, userIds, joinPoint1);
        if (BasicConfig.getInstance().isDebuggable()) {
            long methodStart = System.nanoTime();
            String logString = "";
            String methodName = "";
            // For a method signature the name is taken, and the @TimeLog tagName, if present,
            // becomes a prefix. A constructor signature contributes only its name.
            if (proceedingJoinPointSignature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) proceedingJoinPointSignature;
                methodName = methodSignature.getName();
                Method method = methodSignature.getMethod();
                if (method != null) {
                    TimeLog timeLog = method.getAnnotation(TimeLog.class);
                    if (timeLog != null) {
                        logString = timeLog.tagName();
                    }
                }
            } else if (proceedingJoinPointSignature instanceof ConstructorSignature) {
                ConstructorSignature constructorSignature = (ConstructorSignature) proceedingJoinPointSignature;
                methodName = constructorSignature.getName();
            }

            StringBuilder builder = new StringBuilder();
            if (!FP.empty(logString)) {
                builder.append(logString);
            }
            builder.append(proceedingJoinPointSignature.getDeclaringTypeName());
            builder.append(".");
            builder.append(methodName);
            builder.append("[");
            // Arguments are written inline when they are strings, numbers or booleans and by
            // simple class name otherwise; null arguments leave an empty slot. A single ArrayList
            // argument gives [ArrayList].
            Object[] args = joinPoint1.getArgs();
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object o = args[i];
                if (o instanceof String || o instanceof Number || o instanceof Boolean) {
                    builder.append(o);
                } else {
                    if (o != null)
                        builder.append(o.getClass().getSimpleName());
                }

                if (i != args.length - 1)
                    builder.append(",");
                i++;
            }
            builder.append("]");
            // The first figure is the time since before the body ran; the second covers only the
            // building of this log line. An example is
            // VoiceChannelFragment.getUserSeatPoints[ArrayList] -->[2ms,0ms], preceded by the full
            // type name.
            builder.append(" -->[").append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)).append("ms");
            builder.append(",").append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - methodStart)).append("ms]");
            MLog.debug("TimeLog", builder.toString());
        }
        return user;
    }

    /**
     * Shows or hides the first-time open-mic guide. Called with true, it shows the guide only if
     * the stored flag is still true, the user may go on mic, and either the user's seat exists and
     * is not banned or the user may ban and unban. In that case the flag is cleared and a
     * statistic is sent as the guide shows. Called with false, it hides the guide.
     */
    private void handlerMicBtnTipShow(boolean isMicOpen) {
        if (isMicOpen) {
            YypTemplateMic.Mic currentMicInfo = CoreManager.getCore(ITemplateCore.class).getCurrentMicInfo();
            AtomicBoolean isAble = new AtomicBoolean(currentMicInfo != null && !currentMicInfo.getIsBanned());
            AtomicBoolean isAbleCloseMic = new AtomicBoolean(CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleOpenAndCloseBanned());
            // 非麦禁、管理员，首次点击连麦，显示开麦操作引导框
            boolean b = CommonPref.instance().getBoolean("key_first_open_mic_ask", true);
            boolean ableOnMic = CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleOnMic();
            if (b && ableOnMic) {
                if (isAble.get() || isAbleCloseMic.get()) {
                    CommonPref.instance().putBoolean("key_first_open_mic_ask", false);
                    showMicBtnTips(true);
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0104(CoreManager.getSydeDexCore().getCurrentTopSid() + "", CoreManager.getSydeDexCore().getCurrentSubSid() + "");
                }
            }
        } else {
            showMicBtnTips(false);
        }
    }

    /**
     * Wires header and toolbar clicks, and subscribes to bus and core streams that drive the user
     * dialog, the red-packet countdown, the gift dialog, PK gift tips and template reloads. Every
     * stream is bound to DESTROY.
     */
    private void initListener() {
        mHeaderView.setListener(new ChannelHeaderView.OnClickItemListener() {

            @Override
            public void onClickCollection(View v) {
                favorChannel();
            }

            @Override
            public void onClickMore(View v) {
                showDropMenu(v);

            }

            @Override
            public void onClickShare() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportShareClicked("2");
                // Reports the share click with entrance 2 and the channel type from getChannelType
                // before sharing.
                CoreManager.getCore(IWellatoStatisticCore.class).reportStartTeamEntrance(2, CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid(), getChannelType());
                shareChannel();
            }

            @Override
            public void onClickTitle() {

                // Opens the channel center for a result with request code 2001, passing the
                // favorite state, and reports the click when channel info exists.
                NavigationUtils.toMobileChannelCenterForResult(getActivity(), 2001, "", isFavorite(), false);
                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                if (channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).channelInfoEntranceClicked("1",
                            String.valueOf(channelInfo.topSid),
                            String.valueOf(channelInfo.subSid));
                }
            }

            @Override
            public void onClickZoomIn() {
                hideChannel();
            }
        });

        mToolBar.setListener(new ChannelToolBar.OnClickItemListener() {

            @Override
            public void onAddPrice() {
                // Opens the raise-price screen only while an auction exists.
                AuctionData auctionData = CoreManager.getCore(IAuctionCore.class).getAuction();
                if (auctionData != null) {
                    AddAuctionPriceActivity.launch(getContext(), auctionData.idMain);
                }
            }

            @Override
            public void onCloseAuction() {
                // Stopping needs confirmation. The auction is read again when OK is pressed, so
                // the id stopped is the one current at that moment, and only a non-empty auction
                // is stopped.
                getDialogManager().showOkCancelWithTitleDialog("是否结束拍？", "结束拍后，其他成员将不能继续加价", "结束", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        MLog.debug("VoiceChannelFragment", "cancel stop auction");
                    }

                    @Override
                    public void onOk() {
                        AuctionData auction = CoreManager.getCore(IAuctionCore.class).getAuction();
                        if (auction != null && !auction.isEmpty()) {
                            CoreManager.getCore(IAuctionCore.class).stopAuction(auction.idMain);
                        }
                    }
                });

            }

            @Override
            public boolean onQuickMsgSend(String msg) {
                return sendMessage(msg);
            }

            @Override
            public void onShowPic(String path) {
                if (!TextUtils.isEmpty(path)) {
                    NavigationUtils.toPhotoDisplay(getContext(), path, 0);
                }
            }

            // Unlike onCloseAuction, this reads the auction before the dialog and stops that
            // auction's id on OK. No dialog appears unless a non-empty auction exists.
            @Override
            public void onStopPrice() {
                final AuctionData auctionData = CoreManager.getCore(IAuctionCore.class).getAuction();
                if (auctionData != null && !auctionData.isEmpty()) {
                    getDialogManager().showOkCancelWithTitleDialog("是否结束拍？", "结束拍后，其他成员将不能继续加价", "结束", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            MLog.debug("VoiceChannelFragment", "cancel stop auction");
                        }

                        @Override
                        public void onOk() {
                            CoreManager.getCore(IAuctionCore.class).stopAuction(auctionData.idMain);
                        }
                    });

                }
            }
        });
        // Opens the user action items for a ChannelUserInfo posted on the bus. throttleFirst keeps
        // only the first request in each 1-second window, so a double tap opens one dialog. Other
        // payload types are ignored.
        RxUtils.instance().addObserver("KEY_SHOW_USER_DIALOG").compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (o instanceof ChannelUserInfo) {
                        showUserItems((ChannelUserInfo) o);
                    }
                }, RxUtils.errorConsumer("KEY_SHOW_USER_DIALOG"));

        // Initial red-packet query. A positive diversion id and a positive countdown start the
        // header countdown unless the red envelope is already showing; any other reply stops the
        // countdown.
        CoreManager.getCore(IDiversion.class).getChannelRedPacket()
                .compose(RxUtils.applyMaybeSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((MobservDiversion.YypChannelRedPacketResp resp) -> {
                    MLog.info("VoiceChannelFragment", "getChannelRedPacket suc diversionId:%s,countDown:%s,isShow:%s", resp.getDiversionId(), resp.getCountDown(), redEnvelopeView.isShow());
                    if (resp.getDiversionId() > 0
                            && resp.getCountDown() > 0L
                            && !redEnvelopeView.isShow()) {
                        mHeaderView.startRedEnvelopeCountDown(resp.getCountDown(), resp.getDiversionId());
                    } else {
                        mHeaderView.stopRedEnvelopeCountDown();
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "getChannelRedPacket err:", e));

        // Later red-packet broadcasts start the countdown under the same three conditions. Unlike
        // the initial query, they do not stop a running countdown.
        CoreManager.getCore(IDiversion.class).observableChannelRedPacketBC()
                .compose(RxUtils.applyFlowableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((MobservDiversion.YypChannelRedPacketBC bc) -> {
                    MLog.info("VoiceChannelFragment", "observableChannelRedPacketBC suc diversionId:%s,countDown:%s,isShow:%s"
                            , bc.getDiversionId(), bc.getCountDown(), redEnvelopeView.isShow());
                    if (bc.getDiversionId() > 0
                            && bc.getCountDown() > 0L
                            && !redEnvelopeView.isShow()) {
                        mHeaderView.startRedEnvelopeCountDown(bc.getCountDown(), bc.getDiversionId());
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "observableChannelRedPacketBC err:", e));
        // Opens or updates the gift dialog on request. If the dialog is already visible and a
        // positive gift id is given, that gift is just selected. Otherwise a new dialog is created
        // for the event's user, carrying the interactive user and gift ids, and shown on the
        // activity's fragment manager. Events without a user are ignored.
        RxUtils.instance().addObserver(ChannelGiftDialogShowEvent.class.getName())
                .compose(RxUtils.applyFlowableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((Object o) -> {
                    if (o instanceof ChannelGiftDialogShowEvent) {
                        ChannelGiftDialogShowEvent channelGiftDialogShowEvent = (ChannelGiftDialogShowEvent) o;
                        if (channelGiftDialogShowEvent != null) {
                            if (giftDialog != null
                                    && giftDialog.isShow()
                                    && giftDialog.isVisible()
                                    && channelGiftDialogShowEvent.getGiftId() > 0L) {
                                MLog.info("VoiceChannelFragment", "giftDialog is already show");
                                giftDialog.selectGift(channelGiftDialogShowEvent.getGiftId());
                                return;
                            }
                            ChannelUserInfo channelUserInfo = channelGiftDialogShowEvent.getChannelUserInfo();
                            if (channelUserInfo != null) {
                                giftDialog = ChannelGiftDialog.newInstanceWithGiftInteractive(channelUserInfo.userId,
                                        channelUserInfo.name, channelUserInfo.logo, channelUserInfo.logoIndex, 1, channelGiftDialogShowEvent.getGiftId(), 0, interactiveUserId, interactiveGiftId);
                                giftDialog.show(getActivity().getSupportFragmentManager(), "ChannelGiftDialog");
                            }
                        }
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "ChannelHalfWebViewLoadEvent err", e));

        // PK gift tip pipeline. Each broadcast reloads the prop list and wealth info, then waits
        // for the gift list before mapping back to the broadcast and calling showPkGiftTips.
        CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypRoomPlayPk.PbYypPkGiftTipBC.class)
                .compose(RxUtils.applyFlowableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(pushed -> (YypRoomPlayPk.PbYypPkGiftTipBC) pushed.getMessage())
                .flatMap(bc -> {
                    MLog.info("VoiceChannelFragment", "observable PbYypPkGiftTipBC reloadPropList ");
                    CoreManager.getCore(IPropCore.class).reloadPropList();
                    CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
                    // debounce followed by take(1) waits until the gift list has been quiet for
                    // one second and takes that single value. The tip is therefore checked against
                    // the reloaded props rather than the old list.
                    return CoreManager.getCore(IPropCore.class).getGiftListObservable()
                            .toFlowable(BackpressureStrategy.LATEST)
                            .debounce(1L, TimeUnit.SECONDS)
                            .take(1L)
                            .compose(RxUtils.applyFlowableSchedulers())
                            .compose(bindUntilEvent(FragmentEvent.DESTROY))
                            .map(new PkGiftTipFunction(bc));

                })
                .subscribe((YypRoomPlayPk.PbYypPkGiftTipBC bc) -> {
                    PropsModel propsModel = CoreManager.getCore(IPropCore.class).getPropModel(bc.getGiftId());
                    MLog.info("VoiceChannelFragment", "observable PbYypPkGiftTipBC suc propsModel==null: " + (propsModel == null));
                    showPkGiftTips(bc);
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "observable PbYypPkGiftTipBC err:", e));
        // Any HummerPlaceholder event on the bus reloads the seat template data, if the loader
        // exists.
        RxUtils.instance().addObserver(HummerPlaceholder.class.getName())
                .compose(RxUtils.applyFlowableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((Object o) -> {
                    if (templateLoader != null) {
                        templateLoader.reloadData();
                        MLog.info("VoiceChannelFragment", "observable ReLoginJoinChannelEvent suc reload");
                    }
                }, (Throwable e) -> MLog.error("VoiceChannelFragment", "observable ReLoginJoinChannelEvent err:", e));
    }

    /**
     * 初始化 “推荐频道”配置
     */
    private void initRecommendConfig() {
        // Copies the configured online-user limit and countdown length over the defaults and
        // starts the countdown. With a configured length of 60, recommendations are fetched about
        // a minute after view setup.
        ChannelRecommendConfig recommendConfig = CoreManager.getCore(ISystemConfigCore.class).getChannelRecommendConfig();
        mRecommendMaxOnlineUser = recommendConfig.getMaxOnlineNum();
        mRecommendMaxOverTime = recommendConfig.getMaxOverTime();
        startRecommendOverTimeTimer(mRecommendMaxOverTime);
    }

    /**
     * Shows the main activity banner as an H5 web view. The container is hidden when result is
     * null, when its banner list fails the check, or when its url is empty. Otherwise each item
     * becomes a JSON object (an item whose put throws is skipped), the array is sent to a new web
     * view, and older web views in the container are destroyed before the new one replaces them.
     */
    private void initMainActivityPlaceHolder(ActivityBannerVo result) {
        if (result == null
                || FP.empty(result.getActivityBannerItemList())
                || TextUtils.isEmpty(result.getUrl())) {
            mMainActivityContainer.setVisibility(View.GONE);
            return;
        }
        JSONArray resultArray = new JSONArray();
        for (ActivityBannerItem bigBannerItem : result.getActivityBannerItemList()) {
            try {
                JSONObject resultObj = new JSONObject();
                resultObj.put("etime", bigBannerItem.getEtime());
                resultObj.put("bannerName", bigBannerItem.getBannerName());
                resultObj.put("stime", bigBannerItem.getStime());
                resultObj.put("imageUrl", bigBannerItem.getImageUrl());
                resultObj.put("activityUrl", bigBannerItem.getActivityUrl());
                resultObj.put("versionFilter", bigBannerItem.getVersionFilter());
                resultObj.put("platform", bigBannerItem.getPlatform());
                resultObj.put("grayscale", bigBannerItem.getGrayscale());
                resultObj.put("pageType", bigBannerItem.getPageType());
                resultObj.put("orderNum", bigBannerItem.getOrderNum());
                resultObj.put("bannerType", bigBannerItem.getBannerType());
                resultArray.put(resultObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = result.getUrl();
        try {
            final ShowH5TaskWebView showH5TaskWebView = new ShowH5TaskWebView(mMainActivityContainer.getContext());
            showH5TaskWebView.sendBannerData(url, resultArray.toString(), false);
            // When the page dismisses itself, the web view is torn down and cleaned; it remains in
            // the container.
            showH5TaskWebView.setWebDismissListener(new WebListener() {
                @Override
                public void onDismiss(String jsonData) {
                    MLog.info("VoiceChannelFragment", "WebView onDismiss()");
                    if (showH5TaskWebView != null) {
                        showH5TaskWebView.bizDestroy();
                        CommonUtils.cleanWebView(showH5TaskWebView);
                    }

                }

                @Override
                public void onLoadStart() {

                }

                @Override
                public void onLoadFinish(boolean success, WebError error) {

                }
            });
            mMainActivityContainer.setVisibility(View.VISIBLE);
            // Existing ShowH5TaskWebView children are destroyed and cleaned before removeAllViews,
            // so a reload does not leave old pages running.
            for (int i = 0; i < mMainActivityContainer.getChildCount(); i++) {
                View child = mMainActivityContainer.getChildAt(i);
                if (child instanceof ShowH5TaskWebView) {
                    ((ShowH5TaskWebView) child).bizDestroy();
                    CommonUtils.cleanWebView((ShowH5TaskWebView) child);
                }
            }
            mMainActivityContainer.removeAllViews();
            mMainActivityContainer.addView(showH5TaskWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the network error layer to match current availability; onConnectivityChange keeps it
     * updated afterwards.
     */
    private void initNetwork() {
        MLog.info("VoiceChannelFragment", "initNetwork ");
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            hideNetErrorView();
        } else {
            showNetErrorView();
        }
    }

    /**
     * 初始化快捷回复信息
     */
    private void initQuickReplayData() {
        // Stores the quick-reply list in the chat core only when the list passes the check, so a
        // rejected reply leaves the stored messages as they were.
        CoreManager.getCore(IChannelChatCore.class).queryChannelQuickReplyMsg().subscribe((List<String> list) -> {
            if (!FP.empty(list)) {
                CoreManager.getCore(IChannelChatCore.class).setQuickReplyMessages(list);
            }
        }, RxUtils.errorConsumer("initQuickReplyData"));
    }



    @SuppressLint("CheckResult")

    private void initRxEvents() {
        // Only gift events with srcType 0 reach the combo logic. For those, the combo button
        // starts unless the gift is a king gift, and the gift dialog is dismissed.
        RxBus.getDefault().registerOnFragment(SendGiftEvent.class, this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(
                        new Predicate<SendGiftEvent>() {
                            @Override
                            public boolean test(SendGiftEvent event) {
                                return event.srcType == 0;
                            }
                        }
                )
                .subscribe(
                        new Consumer<SendGiftEvent>() {
                            @Override
                            public void accept(SendGiftEvent event) {
                                if (checkComboEnable(event)) {
                                    mComboButton.startShowCombo(event);
                                }
                                dismissGiftDialog();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                MLog.warn("VoiceChannelFragment", "SendGiftEvent", e);
                            }
                        }
                );

        // On each boss-seat update the BOSS game entry is synced again and the mic UI refreshed.
        // When the seat holder is the current user (a non-zero uid), checkBossSeat also asks for
        // audio permission and opens the mic.
        CoreManager.getCore(IBossCore.class).bossSeat()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        yypBossSeat -> {
                            resetGamePlayBossStatus();
                            if (yypBossSeat.getUid() != 0 && yypBossSeat.getUid() == CoreManager.getAuthCore().getUserId()) {
                                updateMicUi();
                                checkBossSeat();
                            } else {
                                updateMicUi();
                            }
                        }
                );
        // The payload is cast to Integer and passed as the second argument of the grab-king-seat
        // gift dialog, with an empty target user.
        RxUtils.instance().addObserver("K_SEND_KING_SEAT_GIFT")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                showGrabKingSeatGiftDialog(GiftUserManager.getEmptyUser(), (Integer) o);
                            }
                        }
                );

        // The payload is treated as a SendAtMsgEvent. The @ click is reported with its source and
        // target, then the chat input opens with that user pre-set.
        RxUtils.instance().addObserver("K_SEND_AT_MESSAGE")
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                SendAtMsgEvent atMsgEvent = (SendAtMsgEvent) o;
                                if (atMsgEvent != null) {
                                    ChannelUserInfo info = atMsgEvent.getChannelUserInfo();
                                    reportAtEvent(atMsgEvent.getFromWhere(), info);
                                    showChatInputDialog(atMsgEvent);
                                }
                            }


                        }
                );

        // Received @ messages are marked read before they are handed to the @ tip view.
        RxUtils.instance().addObserver("K_RECEIVED_AT_MESSAGE")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        ChannelAtMessage message = (ChannelAtMessage) o;
                        MLog.info("VoiceChannelFragment", "Received at message, msg: %s", o.toString());
                        message.setHasRead();
                        if (mAtTipView != null) {
                            mAtTipView.updateDataList(message);
                        }
                    }
                });

        // Sticky observer, so the latest new-prop state is applied even if it was posted before
        // this subscription; it drives the gift button's red dot.
        RxUtils.instance().addObserverStick("K_NEW_PROP_EVENT")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                if (mToolBar != null) {
                                    mToolBar.showGiftRedDot((Boolean) o);
                                }
                            }
                        }
                );

        // Privilege broadcasts refresh the more button and the mic state. Errors are ignored.
        CoreManager.getCore(ITemplateCore.class).observableChannelUserPrivilegesBc()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<YypTemplateUser.ChannelUserPrivileges>() {
                            @Override
                            public void accept(YypTemplateUser.ChannelUserPrivileges channelUserPrivileges) {
                                updateMoreBtnUi(channelUserPrivileges);
                                updateMicUi();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                //nothing
                            }
                        }
                );


        // After each mic-list update, the emoji and interactive buttons are refreshed and the mic
        // button and its first-time guide follow the on-mic state. Audio capture is closed if the
        // user's own seat is banned or the user is off mic, and the mic UI is recomputed last.
        RxUtils.instance().addObserver("KEY_AMUSE_UPDATE_MIC_LIST")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                // 更新 emoji
                                updateEmojiBtn();
                                updateInterativeBtnUi();

                                boolean isOnMic = CoreManager.getCore(ITemplateCore.class).isOnMic();
                                mToolBar.setMicBtnShow(isOnMic);

                                handlerMicBtnTipShow(isOnMic);

                                if (isOnMic) {
                                    mToolBar.showNormalMsgItem(true);
                                    long uid = CoreManager.getAuthCore().getUserId();
                                    List<YypTemplateMic.Mic> list = CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicList();
                                    // Scans the seats for the current user's uid. A banned own
                                    // seat closes audio capture even though the user is still on
                                    // mic.
                                    for(YypTemplateMic.Mic mic: list) {
                                        if (mic.getUid() == uid && mic.getIsBanned()){
                                            closeChannelAudioCapture();
                                            break;
                                        }
                                    }
                                } else {
                                    // Off mic, capture is closed, the plain message item is hidden
                                    // and any band-mic tip is dismissed.
                                    closeChannelAudioCapture();
                                    mToolBar.showNormalMsgItem(false);
                                    hideBandMicOpenTips();
                                }

                                updateMicUi();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }
                );

        // Mic operation broadcasts. Kick, down and ban reset the mic button to state 0 and close
        // the band tip. Unban sets state 2 and shows the unban tip only when the broadcast's uid
        // differs from the current user.
        CoreManager.getCore(ITemplateCore.class).observableOptMicBc()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<YypTemplateMic.YypOptMicBC>() {
                            @Override
                            public void accept(YypTemplateMic.YypOptMicBC opMicType) {
                                switch(opMicType.getOptMicType()){
                                    case KICK_MIC:
                                    case DOWN_MIC:
                                    case BANNED_MIC:
                                        hideBandMicOpenTips();
                                        mToolBar.setMicState(0);
                                        break;
                                    case UNBANNED_MIC:
                                        if (CoreManager.getAuthCore().getUserId() != opMicType.getUid()){
                                            showBandMicOpenTips("管理员已允许你开麦，打开麦克风即可开麦发言");
                                        }
                                        mToolBar.setMicState(2);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                MLog.error("VoiceChannelFragment", "observableOptMicBc[] err:", throwable);
                            }
                        }
                );



        // Shows a tip that the seat sound is back whenever KEY_AMUSE_RE_OPEN_MIC is posted.
        RxUtils.instance().addObserver("KEY_AMUSE_RE_OPEN_MIC")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object channelUserInfo) {
                        MLog.info("VoiceChannelFragment","receive KEY_AMUSE_RE_OPEN_MIC suc ");
                        showBandMicOpenTips("麦位声音已打开");
                    }
                }, new Consumer<Throwable>() {
                    public void accept(Throwable throwable) {
                        MLog.error("VoiceChannelFragment", "receive KEY_AMUSE_RE_OPEN_MIC error :", throwable);
                    }
                });

        // Speaker-ability changes recompute the mic UI.
        RxUtils.instance().addObserver("EVENT_UPDATE_MIC_UI_SPEAKERABLE_CHANGE")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                updateMicUi();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                MLog.error("VoiceChannelFragment", "EVENT_UPDATE_MIC_UI error :", throwable);
                            }
                        }
                );

        // Admin-change broadcasts show their message as a toast when it has text.
        CoreManager.getCore(ITemplateCore.class).observableOptChannelAdminBc()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<YypTemplateUser.YypOptChannelAdminBC>() {
                            @Override
                            public void accept(YypTemplateUser.YypOptChannelAdminBC yypopAdmin) {
                                if (yypopAdmin!=null && !TextUtils.isEmpty(yypopAdmin.getMsg())) {
                                    toast(yypopAdmin.getMsg());
                                }
                                MLog.info("VoiceChannelFragment", "observableOptChannelAdminBc :" + yypopAdmin.getMsg());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                MLog.error("VoiceChannelFragment", "observableOptChannelAdminBc failed.", throwable);
                            }
                        }
                );

        // Clears the interactive gift target, so the next gift dialog opened from a gift-show
        // event carries 0 for both ids.
        RxUtils.instance().addObserver("KEY_AMUSE_INTERACTIVE_CLEAN")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object channelUserInfo) {
                        MLog.info("VoiceChannelFragment","receive KEY_AMUSE_INTERACTIVE_CLEAN suc ");
                        interactiveUserId = 0L;
                        interactiveGiftId = 0L;
                    }
                }, new Consumer<Throwable>() {
                    public void accept(Throwable throwable) {
                        MLog.error("VoiceChannelFragment", "receive KEY_AMUSE_INTERACTIVE_CLEAN error :", throwable);
                    }
                });

        // 取最新一条1v1消息，查询发送者后显示消息气泡
        RxBus.getDefault().register(ImPageResult.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(
                        new Predicate<ImPageResult>() {
                            @Override
                            public boolean test(ImPageResult result) throws Exception {
                                return result != null && !FP.empty(result.getItems());
                            }
                        }
                )
                .map(
                        new Function<ImPageResult, Im1v1MsgInfo>() {
                            @Override
                            public Im1v1MsgInfo apply(ImPageResult result) throws Exception {
                                // Takes the last message of the last page in the result as the
                                // candidate for the bubble.
                                MsgPageResult page = result.getItems().get(result.getItems().size() - 1);
                                if (page == null) {
                                    return null;
                                } else {
                                    List<Im1v1MsgInfo> list = page.getMsgs();
                                    if (FP.empty(list)) {
                                        return null;
                                    } else {
                                        return list.get(list.size() - 1);
                                    }
                                }
                            }
                        }
                )
                .filter(
                        new Predicate<Im1v1MsgInfo>() {
                            @Override
                            public boolean test(Im1v1MsgInfo info) throws Exception {
                                if (info == null) {
                                    return false;
                                }

                                // The bubble shows only for message types in the inner chat
                                // dialog's filter set, and not for robot messages while the IM
                                // robot is on.
                                MessageType type = CoreManager.getCore(IImMyMessageCore.class).resolve1v1MsgType(info.msgType);
                                boolean filter = ChannelInnerChatDialog.getMsgFilters().contains(type);
                                boolean filterRobot = info.isRobotMsg && CoreManager.getUserCore().isImRobotOpen();
                                MLog.info("VoiceChannelFragment", "showImMsgBubble msgType:" + type.name() + ",filter:" + filter + ",filterRobot:" + filterRobot);
                                if (filter && !filterRobot) {
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        }
                )
                .flatMap(
                        new Function<Im1v1MsgInfo, ObservableSource<Pair<Im1v1MsgInfo, UserInfo>>>() {
                            @Override
                            public ObservableSource<Pair<Im1v1MsgInfo, UserInfo>> apply(final Im1v1MsgInfo im1v1MsgInfo) throws Exception {
                                MLog.info("VoiceChannelFragment", "showImMsgBubble getUserInfo:" + im1v1MsgInfo.getSendUid());
                                // Looks up the sender so the bubble can show their avatar. The
                                // message and the user then travel on together as a Pair.
                                return CoreManager.getUserCore().getUser(im1v1MsgInfo.getSendUid())
                                        .map(
                                                new Function<UserInfo, Pair<Im1v1MsgInfo, UserInfo>>() {
                                                    @Override
                                                    public Pair<Im1v1MsgInfo, UserInfo> apply(UserInfo userInfo) throws Exception {
                                                        return new Pair<Im1v1MsgInfo, UserInfo>(im1v1MsgInfo, userInfo);
                                                    }
                                                }
                                        )
                                        .toObservable();
                            }
                        }
                )
                .filter(
                        new Predicate<Pair>() {
                            @Override
                            public boolean test(Pair pair) throws Exception {
                                return pair.second != null && pair.first != null;
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Pair<Im1v1MsgInfo, UserInfo>>() {
                            @Override
                            public void accept(Pair<Im1v1MsgInfo, UserInfo> pair) throws Exception {
                                showImMsgBubble(pair);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.error("VoiceChannelFragment", "showImMsgBubble failed.", throwable);
                            }
                        }
                );

        // A repeated tap on the bomb game entry collapses the thunder panel if it is the one
        // currently expanded.
        RxUtils.instance().addObserver("KEY_CLOSE_BOMB_BOARD")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MLog.info("VoiceChannelFragment","click bomb game again");
                        if(GamePlay.with().isExpand(TitleModel.GameType.THUNDER)){
                            GamePlay.with().close();
                        }
                    }
                });
    }




    /**
     * Builds the bottom toolbar: mic state, the ordered item tags, voice and red-dot states, and
     * one click handler that switches on the tag. It also reports a positive friend-message count
     * and shows the present-gift icon for first-time consumers.
     */
    private void initToolBar() {

        updateMicUi();

        final boolean micEnable = CoreManager.getMediaCore().getChannelVoiceStateConfig(true);
        // Items are added in this order. The tag numbers are the values the click switch below
        // handles.
        mToolBar.addBottomItem(0);
        mToolBar.addBottomItem(9);
        mToolBar.addBottomItem(5);
        mToolBar.addBottomItem(6);
        mToolBar.addBottomItem(8);
        mToolBar.addBottomItem(7);
        mToolBar.addBottomItem(11);
        mToolBar.addBottomItem(4);
        mToolBar.addBottomItem(10);
        mToolBar.addBottomItem(1);
        mToolBar.addBottomItem(2);

        mToolBar.setOpenVoice(micEnable);
        mToolBar.showMsgRedDot(false);
        mToolBar.showGiftRedDot(CommonPref.instance().getBoolean("K_NEW_PROP_STATUS", false));

        mToolBar.setBottomBarClickListener(
                new ChannelBottomBar.OnBottomItemClickListener() {
                    @Override
                    public void onClick(final View v, final int tag) {
                        switch (tag) {
                            // Tags 0 and 9 both open the chat input. Before opening it they mark
                            // the emoji as clicked, clear the message red dot and scroll the chat
                            // to the bottom.
                            case 0:
                            case 9:
                                CommonPref.instance().putBoolean("K_CLICK_EMOJ", true);
                                mToolBar.showMsgRedDot(false);
                                if (simpleChatFragment != null) {
                                    simpleChatFragment.scrollToBottom();
                                }

                                showChatInputDialog(null);
                                break;
                            case 5:
                                // The emoji panel needs the network. The last selected emoji page
                                // (default 0) is restored.
                                if (!checkNetToast()) {
                                    return;
                                }
                                mEmojiManger.showEmoji(CommonPref.instance().getInt("key_last_selected_page", 0));
                                CoreManager.getCore(IWellatoStatisticCore.class).reportEmojiEntryClick("1");
                                break;
                            case 4:
                                showGiftDialog(GiftUserManager.getEmptyUser(), 0);
                                break;
                            case 2:
                                channelBottomBarShowMoreClick();
                                break;
                            case 1:
                                // Volume cannot be set while a mic connection is active.
                                if (CoreManager.getSytaToCore().isMicConnected()) {
                                    toast("连麦进行中无法设置音量");
                                    return;
                                }
                                showVoicePanel();
                                break;
                            case 6:
                                if (templateLoader != null) {
                                    templateLoader.toggleMicState();
                                }
                                break;
                            case 8:
                                if (templateLoader != null) {
                                    templateLoader.onClickOnMicUpAndDown();
                                }
                                break;
                            case 11:
                                // Opens the gift dialog with 2 as a third argument, unlike tag 4.
                                showGiftDialog(GiftUserManager.getEmptyUser(), 0,2);
                                break;
                            case 10:
                                // Opens the inner chat dialog and reports the friend unread count
                                // at that moment.
                                channelInnerChatDialog = ChannelInnerChatDialog.Companion.newInstance();
                                channelInnerChatDialog.show(getActivity());
                                IImMyMessageCore messageCore = CoreManager.getCore(IImMyMessageCore.class);
                                int friendUnRead = messageCore.getFriendMsgCount();
                                int totalUnreadCount = friendUnRead;
                                CoreManager.getWellatoStatisticCore().report1013_0061(String.valueOf(totalUnreadCount));
                                break;
                            default:
                                break;
                        }
                    }
                }
        );




        int friendMsgCount = CoreManager.getCore(IImMyMessageCore.class).getFriendMsgCount();
        if (friendMsgCount > 0) {
            CoreManager.getWellatoStatisticCore().report1013_0060(String.valueOf(friendMsgCount));
        }
        CoreManager.getCore(IChargeCore.class).getFirstConsumeBanner()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<YypView.FirstConsumeBannerConfig>() {
                    @Override
                    public void accept(YypView.FirstConsumeBannerConfig firstConsumeBannerConfig) throws Exception {
                        // The present-gift icon shows only when the switch is on and the user is a
                        // first consumer. A null config hides it.
                        if (firstConsumeBannerConfig != null && firstConsumeBannerConfig.getIsOpenSwitch() && firstConsumeBannerConfig.getIsFirstConsumer()) {
                            MLog.info("VoiceChannelFragment", "isFirstConsumer true");
                            mToolBar.updateGiftShowPresentGiftIcon(true);
                        } else {
                            mToolBar.updateGiftShowPresentGiftIcon(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("VoiceChannelFragment", "getFirstConsumeBanner throwable:", throwable);
                    }
                });
    }




    /**
     * Checks collection and signing state for the current top channel. With no top channel (id 0)
     * or no cached login user, nothing is requested.
     */
    private void initUserData() {
        long currTemplateId = CoreManager.getCore(ISydeDexCore.class).getCurrentTopSid();
        if (currTemplateId == 0) {
            return;
        }

        UserInfo model = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (model != null) {
            CoreManager.getCore(IProtocol.class).checkCollectState(currTemplateId);
            CoreManager.getCore(IProtocol.class).checkIsSigned(model.userId, currTemplateId);
        }


    }

    /**
     * Creates the emoji manager for the hosting BaseActivity with the logged-in uid (0 without a
     * cached user) and the template loader as its view query, so it must run after
     * initChatFragment.
     */
    private void intEmojiManger() {
        mEmojiManger = new EmojiManger((BaseActivity) getActivity());
        UserInfo model = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        mEmojiManger.setFromUid((model != null) ? model.userId : 0);
        mEmojiManger.setEmojiViewQuery(templateLoader);
    }


    /**
     * Routes a url by prefix. An http prefix, which also matches https, opens the JS-enabled web
     * view; the second prefix goes through NavigationUtils; any other text is ignored.
     */
    private void joinUrl(String text) {
        if (text.startsWith("http")){
            NavigationUtils.toJSSupportedWebView(getActivity(), text);
            return;
        }
        if (text.startsWith("yygamevoice")){
            NavigationUtils.navTo(getActivity(), text);
            return;
        }
    }

    private void jumpBombPlayerSelect(){
        BombPlayerSelectDialog dialog = BombPlayerSelectDialog.Companion.getInstance();
        dialog.show(getChildFragmentManager(), "BombPlayerSelectDialog");
    }

    /**
     * Loads the channel background into the activity's background view from, in order of
     * preference, the cached file, the theme url as a thumbnail, or the bundled default. Every
     * path decodes at mBgBitMapWith x mBgBitMapHeight in RGB_565 with a center crop and reports
     * through channelImageLoadListener.
     */
    private void loadBackground(AbstractChannelTheme theme,File channelBgFile) {
        MLog.info("VoiceChannelFragment", "loadBackground: with:" + mBgBitMapWith + ",height:" + mBgBitMapHeight);
        if (channelBgFile != null){
            Glide.with(getContext()).asBitmap().load(channelBgFile)
                    .override(mBgBitMapWith, mBgBitMapHeight)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
                    .placeholder(ContextCompat.getDrawable(getActivity(), 2131099760))
                    .error(R.drawable.channel_bg_black)
                    .listener(channelImageLoadListener).into(channelBg);
            MLog.info("VoiceChannelFragment", "loadBackground1: with:%s,height:%s,channelBgFile:%s",
                    mBgBitMapWith, mBgBitMapHeight,theme.getChannelBgUrl());
        } else if (!FP.empty(theme.getChannelBgUrl())){
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap();
            // The thumbnail builder requests WebP output for the theme url before the load.
            OssThumbnailBuilder thumbnailBuilder = new OssThumbnailBuilder(theme.getChannelBgUrl());
            thumbnailBuilder.enableWebp();
            requestBuilder.load(thumbnailBuilder.build())
                    .override(mBgBitMapWith, mBgBitMapHeight)//添加这个参数,可以减少图片加载时间，可以降低内存
                    .format(DecodeFormat.PREFER_RGB_565)
                    .centerCrop()
                    .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
                    .placeholder(ContextCompat.getDrawable(getActivity(), 2131099760))
                    .error(R.drawable.channel_bg_black)
                    .listener(channelImageLoadListener).into(channelBg);
            MLog.info("VoiceChannelFragment", "loadBackground2: with:%s,height:%s,channelBgFile:%s",
                    mBgBitMapWith, mBgBitMapHeight,theme.getChannelBgUrl());
        }else {
            // With no cached file and no url, the default background is used.
            loadChannelDefaultBg();
        }

    }

    /**
     * Loads the bundled default background unless a background has already loaded. It is called
     * when the theme has no background and from the delayed check.
     */
    private void loadChannelDefaultBg() {
        if (isLoadBgSuc.get()){
            MLog.info("VoiceChannelFragment","loadChannelDefaultBg isLoadBgSuc");
            return;
        }
        MLog.info("VoiceChannelFragment","loadChannelDefaultBg really start");
        Glide.with(getContext()).asBitmap().load(Integer.valueOf(R.mipmap.channel_default_bg))
                .override(mBgBitMapWith, mBgBitMapHeight)//添加这个参数,可以减少图片加载时间，可以降低内存
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
                .placeholder(ContextCompat.getDrawable(getActivity(), 2131099760))
                .error(R.drawable.channel_bg_black)
                .listener(channelImageLoadListener).into(channelBg);
    }

    /**
     * 应用频道主题，未传入主题时使用默认主题
     */
    private void setTheme(AbstractChannelTheme theme, boolean reload) {
        // The cross-fade factory is built once, on first theme use, and kept for later loads.
        if (crossFactory == null) {
            DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
            builder.setCrossFadeEnabled(true);
            crossFactory = builder.build();
        }
        // A null theme falls back to the default (dark) theme, so the steps below never need a null
        // check on theme.
        if (theme == null) {
            theme = new DarkChannelTheme(null);
        }
        // Reloads heart data with the reload flag: false on first setup from initView, true on
        // config changes.
        dalveMexCore().load(reload);
        String channelBgUrl = theme.getChannelBgUrl();
        // The background file is looked up in the channelConfig area of the disk cache by the
        // theme's url. A null result makes loadBackground use the url or the default instead.
        loadBackground(theme, DiskCacheManager.getInstance().getFileFromCache("channelConfig", channelBgUrl));
        ThemeSet pluginsTheme = theme.pluginsTheme();
        // The header, template loader and toolbar are themed without null checks, so findViews and
        // initChatFragment must have run already. The chat fragment may be absent and is checked.
        mHeaderView.setTheme(pluginsTheme.getHeaderTheme());
        templateLoader.setTheme(pluginsTheme.getOnlineUserTheme());
        mToolBar.setTheme(pluginsTheme.getToolBarTheme());
        ChannelChatFragment simpleChatFragment = this.simpleChatFragment;
        if (simpleChatFragment != null) {
            simpleChatFragment.setTheme(pluginsTheme.getChatTheme());
        }
        // Gift button visibility is checked again after theming.
        checkSendGiftIcon();
    }

    /**
     * 重置底部工具栏
     */
    private void resetBottomToolBarView() {
        // Refreshes privileges and sets the on-mic button to status 4 when on mic and 1 when off.
        // The message item, mic button and first-time guide follow the same state.
        getChannelUserPrivileges();
        ITemplateCore templateCore = CoreManager.getCore(ITemplateCore.class);
        boolean isOnMic = templateCore.isOnMic();
        mToolBar.updateOnMicBtnStatus(isOnMic ? 4 : 1);
        mToolBar.showNormalMsgItem(isOnMic);
        mToolBar.setMicBtnShow(isOnMic);
        handlerMicBtnTipShow(isOnMic);
    }

    /**
     * Builds the fragment with its arguments, which initArgs reads back.
     */
    public static VoiceChannelFragment newInstance(boolean isCreateChannelGuide,
                                                   long subSid,int songRole,boolean simpleRoom) {
        VoiceChannelFragment fragment = new VoiceChannelFragment();
        Bundle args = new Bundle();
        args.putBoolean("sydedex_create_channel_guide", isCreateChannelGuide);
        args.putLong("top_sid", subSid);
        args.putBoolean("simple_room",simpleRoom);
        args.putInt("key_song_role",songRole);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 发起组合请求，等待组合请求完成
     */
    private void mergeGameOpenRequest(){
        // Marks the game config as not ready. thunderGameBroadcast only opens panels on its own
        // after this turns true again in mergeGameComplete or mergeGameFailure. Without a game
        // view model or channelBC, the flag stays false.
        mMergeGameConfig = false;
        ChannelGameViewModel channelGameViewModel = getChannelViewModel();
        if(channelGameViewModel == null || this.channelBC==null){
            return;
        }
        // Runs the heart board query, the game list request, the web list query and the H5 panel
        // query together. Each result is handled as it arrives, and completion picks the panel to
        // open.
        Disposable disposable = Maybe.merge(
                dalveMexCore().queryHeartBoardData(),
                channelGameViewModel.requestChannelGameMaybe(),
                channelBC.queryWebsRequest().doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A web query failure is reported to channelBC before the error reaches
                        // the merged stream's error handler.
                        channelBC.queryWebsDataFailure();
                    }
                }),
                channelBC.h5OpenPanelMaybe())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        mergeGameResultDispose(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mergeGameFailure(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mergeGameComplete();
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * 解析请求回来的数据
     * @param o
     */
    private void mergeGameResultDispose(Object o){
        // Dispatches by result type. Protobuf responses go by payload (heart game status or web
        // list). The H5 open state is parsed as JSON into mPkOpenPanelData. The channel game
        // response goes to disposeGameConfigTInfo.
        MLog.info("VoiceChannelFragment","mergeGameResultDispose "+(o == null?"":o.getClass().getSimpleName()));
        if(o instanceof PbResponse) {
            PbResponse pbResponse = (PbResponse) o;
            if (pbResponse.getPayload() instanceof YypXdsh.PbYypGameStatusResp) {
                dalveMexCore().disposeQueryHeartBoardData(pbResponse);
            } else if (pbResponse.getPayload() instanceof YypView.GetWebResp) {
                channelBC.disposeQueryWebsData(pbResponse);
            }
        }else if(o instanceof ChannelMsgViewModel.H5OpenState){
            try {
                PkOpenPanelResponse pkOpenPanelResponse =
                        JsonParser.parseJsonObject(((ChannelMsgViewModel.H5OpenState)o).content, PkOpenPanelResponse.class);
                if(pkOpenPanelResponse!=null){
                    // Only the first panel entry is kept. A parse error is logged, and
                    // mPkOpenPanelData keeps its earlier value.
                    mPkOpenPanelData = pkOpenPanelResponse.getData().get(0);
                }
            }catch (Exception ex){
                MLog.error("VoiceChannelFragment","mergeGameResultDispose parse Exception"+ex);
            }
        }
        else if(o instanceof MobservActivityCommon.ChannelGameResp){
            disposeGameConfigTInfo((MobservActivityCommon.ChannelGameResp)o);

        }
    }

    /**
     * 组合请求，异常时调用
     * @param ex
     */
    private void mergeGameFailure(Throwable ex){
        // Marks config as ready even on failure, so thunder broadcasts are not held back. When the
        // error is a CompositeException, each inner exception is logged separately.
        mMergeGameConfig = true;
        if (ex instanceof CompositeException) {
            CompositeException compositeException = (CompositeException) ex;
            for (int i = 0; i < compositeException.size(); i++) {
                MLog.error("VoiceChannelFragment","mergeGameFailure throwable "+compositeException.getExceptions().get(i).toString());
            }
        }else{
            MLog.error("VoiceChannelFragment","mergeGameFailure throwable "+ex.toString());
        }
    }

    /**
     * 组合请求全部完成后，处理数据
     */
    private void mergeGameComplete(){
        // Walks the games in descending priority and opens the panel of the first one that
        // qualifies. A priority of 0 ends the walk, because the sort puts the remaining games
        // after it. HEART stops the walk once its panel opens. PK stops it when the H5 panel data
        // says the panel opens, without opening anything here. THUNDER stops it when finished or
        // opened, and is skipped when not started or missing.
        MLog.info("VoiceChannelFragment","mergeGameComplete");
        if(!FP.empty(mGamesConfigList)){
            for(MobservActivityCommon.ChannelGame channelGame:mGamesConfigList){
                MobservActivityCommon.ChannelGameName name = channelGame.getName();
                // For example, with HEART at 3, THUNDER (STARTED) at 2 and PK at 0: if HEART has
                // no game-center entry the walk goes on, THUNDER's panel opens, and the walk stops
                // before reaching PK.
                if(channelGame.getGameBoardPriority()==0) {
                    break;
                }
                else if(name == MobservActivityCommon.ChannelGameName.HEART_GUARD){
                    if(showGameContentView(TitleModel.GameType.HEART)){
                        break;
                    }
                } else if(name == MobservActivityCommon.ChannelGameName.PK){
                    if(mPkOpenPanelData!=null&&mPkOpenPanelData.isOpenPanel()){
                        break;
                    }
                }else if(name == MobservActivityCommon.ChannelGameName.THUNDER) {
                    // Prefers the bomb core's thunder info when it has one over the info parsed
                    // from the game config.
                    if(CoreManager.getBombCore()!=null &&  CoreManager.getBombCore().getThunderGameInfo()!=null){
                        mThunderGameInfo = CoreManager.getBombCore().getThunderGameInfo();
                    }
                    if (mThunderGameInfo != null) {
                        MobservActivityThunder.ThunderStatus currentStatus = mThunderGameInfo.getStatus();
                        if (currentStatus == MobservActivityThunder.ThunderStatus.FINISHED) {
                            break;
                        }else{
                            if (currentStatus == MobservActivityThunder.ThunderStatus.UN_START) {
                                continue;
                            }else{
                                // If THUNDER is not in the game center, the walk moves on to
                                // lower-priority games.
                                if(showGameContentView(TitleModel.GameType.THUNDER)){
                                    break;
                                }else{
                                    continue;
                                }
                            }
                        }
                    }
                }
            }
        }
        mMergeGameConfig = true;
    }

    /**
     * Adds or removes the BOSS entry to match the seat status. Other statuses and null leave the
     * game center unchanged.
     */
    private void resetGamePlayBossStatus() {
        Enum bossSeatCurrentStatus = CoreManager.getCore(IBossCore.class).getCurrentStatus();
        if (bossSeatCurrentStatus != null) {
            MLog.info("VoiceChannelFragment", "bossSeat status:" + bossSeatCurrentStatus.toString());
            if (
                    YypSyRoomplay.ChannelVIPSeatStatus.open.equals(bossSeatCurrentStatus)) {
                addGamePlay(TitleModel.GameType.BOSS);

            } else if (YypSyRoomplay.ChannelVIPSeatStatus.close.equals(bossSeatCurrentStatus)){
                removeGamePlay(TitleModel.GameType.BOSS);
            }
        }
    }

    /**
     * Fetches activity banners and builds the main banner web view from them. Errors are only
     * logged.
     */
    private void queryActivityBanners() {
        Disposable disposable = channelBC.queryActivityBanners().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActivityBannerVo>() {
                    @Override
                    public void accept(ActivityBannerVo activityBannerVo) throws Exception {
                        initMainActivityPlaceHolder(activityBannerVo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("VoiceChannelFragment","queryActivityBanners throwable ");
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * Reports that a square invite was sent, then reads the current user's medals.
     */
    private void reportSendSquare() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportInviteSquareSend(false);
        List<YypNoble.UserMedal> medals = MedalStore.INSTANCE.getMedals(CoreManager.getAuthCore().getUserId());
        if (medals != null) {
            for (YypNoble.UserMedal medal : medals) {
                if (medal != null && medal.getMedalName().equals("girlMedal")) {
                }
            }
        }
    }

    /**
     * Shows the non-system message count on the toolbar chat button. The LiveData observer is
     * bound to this fragment, so updates stop with its lifecycle.
     */
    private void observableMsgCountTip() {
        CoreManager.getCore(IImMyMessageCore.class).getWithOutSysMsgCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (mToolBar != null) {
                    mToolBar.showChatRedNum(count);
                }
            }
        });
    }

    private void reportShareEntrance() {
        long currentTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        CoreManager.getCore(IWellatoStatisticCore.class).reportShareEntrance(currentTopSid, 1);
    }

    private void reportLinkEntrance() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportDownloadLinkEntrance();
    }

    private void reloadPropsPkg() {
        MLog.info("VoiceChannelFragment", "reloadPropsPkg");
        CoreManager.getCore(IChargeCore.class).reloadWealthInfo();
    }

    /**
     * Reports an @ click with its source, a fixed second value of 3, the channel ids and the
     * target uid.
     */
    private void reportAtEvent(int eventSource, ChannelUserInfo user) {
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        CoreManager.getWellatoStatisticCore().atClickedFromWhere(String.valueOf(eventSource), String.valueOf(3),
                String.valueOf(topSid), String.valueOf(subSid), String.valueOf(user.userId));
    }

    /**
     * Broadcasts a team request to the hall for invite types 3 and 4. It needs the static match
     * request, a network and broadcast permission. A missing request only logs; the other two
     * failures return with a toast.
     */
    private void sendTeamInvite(int type) {
        if (sMatchTeamRequire == null) {
            MLog.info("VoiceChannelFragment", "sendTeamInvite: sMatchTeamRequire =null");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            SingleToastUtil.showToast(getString(com.yy.pushsvc.R.string.network_error));
            return;
        }
        int reasonCode = ChannelBroadcastPermission.getBroadcastDenyCode();
        if (reasonCode != 0) {
            SingleToastUtil.showToast(ChannelBroadcastPermission.getBroadcastDenyMessage(reasonCode));
            return;
        }
        TeamGameInfo team = sMatchTeamRequire.getGameInfo();
        String gameZoneName = sMatchTeamRequire.getGameZone();
        String gameLevelName = sMatchTeamRequire.getGameLevelName();

        // When zoneEmpty and levelEmpty both hold, the title is the game name followed by the
        // fixed suffix. Otherwise it is whichever of zone and level are not flagged, in that
        // order, followed by the suffix.
        boolean zoneEmpty = FP.empty(gameZoneName);
        boolean levelEmpty = FP.empty(gameLevelName);
        String msgTitle = "";
        if (zoneEmpty && levelEmpty) {
            msgTitle = team.gameName + "求组队";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            if (!zoneEmpty) {
                stringBuilder.append(gameZoneName);
            }
            if (!levelEmpty) {
                stringBuilder.append(gameLevelName);
            }
            stringBuilder.append("求组队");
            msgTitle = stringBuilder.toString();
        }
        // 数据统计
        String subType = "";
        // Types 3 and 4 differ only in the toast and the reported sub type. Any other type sends
        // with an empty sub type and no toast.
        if (type == 3) {
            SingleToastUtil.showToast("已为您发送广播到大厅，请等一等");
            subType = "3";
        } else if (type == 4) {
            SingleToastUtil.showToast("没找到合适到人，已为您发送广播到大厅，请等一等");
            subType = "4";
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportSendGroupMsg(subType, team.gameName, msgTitle,
                String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));

        // Up to five online users are attached to the broadcast, along with the game's background
        // image, id, zone and level.
        List<ChannelUserInfo> onlineUsers = CoreManager.getCore(IOnlineUserCore.class).getOnlineUsers(5);
        CoreManager.getCore(IAddPiazzaCore.class).addPiazzaBc(msgTitle, team.gameName,
                "5", onlineUsers, String.valueOf(999999L),
                team.bgImgUrlNew, team.gameId, sMatchTeamRequire.getGameZone(), sMatchTeamRequire.getGameLevelId());
        reportSendSquare();
    }

    private void reportBossSeatOpen(String open) {
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportBossSeatOpen(open, "" + channelInfo.topSid,
                    "" + channelInfo.subSid);
        }

    }

    /**
     * Shows the boss-seat rule text from system config (empty when it is not configured) and
     * reports the entrance click.
     */
    private void showBossRule() {
        ISystemConfigCore systemConfigCore = CoreManager.getCore(ISystemConfigCore.class);
        String rule= systemConfigCore.getAndroidStringByKey("boss_introduce", "");
        getDialogManager().showNewStyleDialog("老板麦位玩法说明", rule,
                2, "我知道了", null, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportBossSeatDescriptionEntranceClick("" + channelInfo.topSid,
                    "" + channelInfo.subSid);
        }
    }

    private void reportEven0903_0006(){
        String uid = String.valueOf(CoreManager.getAuthCore().getUserId());
        String channelTopId = String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid());
        String channelSubId = String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid());
        CoreManager.getWellatoStatisticCore().reportEven0903_0006(uid,channelTopId,channelSubId);
    }

    /**
     * Click body run by the click filter aspect. The network error layer opens network settings,
     * the combo button fires a combo, and any other view opens the online-user list.
     */
    public static final void onClick_aroundBody0(VoiceChannelFragment voiceChannelFragment, View v, JoinPoint joinPoint) {
        if (v == voiceChannelFragment.networkError) {
            voiceChannelFragment.goNetworkSettings();
        } else if (v == voiceChannelFragment.mComboButton) {
            voiceChannelFragment.mComboButton.clickCombo();
        } else {
            voiceChannelFragment.goOnlineUserList();
        }
    }

    /**
     * 显示底部更多菜单功能
     */
    private void showBottomMoreMenu() {
        // Builds the more menu for the current play type and routes each item to its handler.
        ChannelBottomMenuDialog channelBottomMenuDialog = ChannelBottomMenuDialog.newInstance(
                CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().playType);
        channelBottomMenuDialog.setGameChannelAttr(new ChannelToolBarMoreAdapter.OnMoreItemClickListener() {
            @Override
            public void onClickPicture() {
                // Sending a picture obeys the text-chat permission. When it is blocked, the reason
                // is shown as a toast and added as a system message with the admin id.
                boolean canTextChat = CoreManager.getCore(IChannelPermission.class).canTextChat();
                if (!canTextChat) {
                    long longerId = CoreManager.getCore(IChannelPermission.class).getDisableTextChatAdmin();
                    String warnMsg = CoreManager.getCore(IChannelPermission.class).sendTextFailedReason();
                    ToastUtil.show(warnMsg);
                    CoreManager.getSydeDexCore().addSystemMessage(warnMsg, longerId);
                    return;
                }
                // Request code 2010 comes back through onActivityResult to sendImageMessage.
                PhotoUtils.takePhoto(getActivity(), 2010, 2, 1);
                ImeUtil.hideIME(getActivity());


            }

            @Override
            public void onClickBossSeat() {
                showBossRule();
                reportBossSeatOpen("2");
            }

            @Override
            public void onClickMusic() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportMusicToolbar();
                clickMusicBtn();
                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                if(channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).channelMusicClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                }
            }

            @Override
            public void onClickLottery() {
                // Lottery and auction exclude each other: isStartingAuction blocks a lottery here,
                // and isStartingLottery blocks an auction further down.
                if (isStartingAuction) {
                    toast("不能同时开启多个插件，请关闭其它插件");
                    return;
                }
                // Strict admin power decides whether the lottery screen shows the type tip. The
                // member switch is requested in every case.
                boolean power = CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower();
                MLog.info("VoiceChannelFragment", "onClickLottery power: %s", power);
                Intent intent = new Intent(getActivity(), LotteryActivity.class);
                intent.putExtra("show_type_tip", power);
                intent.putExtra("show_member_switch", true);
                startActivity(intent);
                CoreManager.getCore(IWellatoStatisticCore.class).reportLotteryEntrance(CoreManager.getSydeDexCore().getCurrentTopSid());
            }

            @Override
            public void onClickLink() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportGameLinkEntranceClicked(String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
                if (simpleChatFragment != null) {
                    simpleChatFragment.scrollToBottom();
                }
                showLinkDialog();
                reportLinkEntrance();
            }

            @Override
            public void onClickBgSetting() {
                IChannelRoleCore roleCore = CoreManager.getCore(IChannelRoleCore.class);
                boolean hasChannelPower = roleCore.hasAdminPower();
                // Changing the background is allowed for admins and for users whose privileges
                // include it; everyone else gets a toast.
                if (!hasChannelPower && !CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleBackground()) {
                    toast("只有管理员和会长能修改频道背景");
                } else {
                    int fromSource = 0;
                    long themeId = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.getChannelThemeId();

                    ChannelTemplateActivity.launch(getContext(), fromSource, themeId);
                    ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                    if(channelInfo != null) {
                        CoreManager.getCore(IWellatoStatisticCore.class).channelBgSetEntranceClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                    }
                }
            }

            @Override
            public void onClickBroadCast() {
                // Broadcast power is the template core's admin check combined with role admin
                // power. The click is reported either way, with the role mapped through getRole.
                boolean hasBroadcastPower = CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasAdminPower());
                MLog.info("VoiceChannelFragment", "BroadCastCoreImpl onClickBroadcast hasAdminPower:%s", hasBroadcastPower);
                if (hasBroadcastPower) {
                    if (simpleChatFragment != null) {
                        simpleChatFragment.scrollToBottom();
                    }
                    showBroadCastInputDialog();
                } else {
                    toast("没有广播权限");
                }

                CoreManager.getCore(IWellatoStatisticCore.class).reportGameBroadcastEntranceClicked(
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                        String.valueOf(getRole(CoreManager.getSydeDexCore().getCurrentLoginUserRoleForSDK())));
            }

            @Override
            public void onClickThunder() {
                // If the thunder entrance can be closed actively, it is closed either directly or
                // after a rule dialog. Otherwise the thunder game is requested. When the returned
                // result passes the check, a rule dialog must be confirmed before player selection
                // opens; otherwise player selection opens directly.
                if (CoreManager.getBombCore() != null && CoreManager.getBombCore().isActiveClose()) {
                    if (CoreManager.getBombCore().isActiveCloseConfirm()){  //直接关闭
                        CoreManager.getBombCore().closeGameEntrance();
                    } else {//二次确认
                        ThunderGameRuleDialog dialog = ThunderGameRuleDialog.Companion.newInstance("3");
                        dialog.setMConfirmClick(()->{
                            CoreManager.getBombCore().closeGameEntrance();
                            return null;
                        });
                        dialog.show(getChildFragmentManager(), "VoiceChannelFragment");
                    }
                } else {
                    reportEven0903_0006();
                    ChannelGameViewModel viewModel = getChannelViewModel();
                    if(viewModel != null) {
                        viewModel.requestChannelGame(MobservActivityCommon.ChannelGameName.THUNDER,result -> {
                            if(!FP.empty(result)){
                                ThunderGameRuleDialog dialog = ThunderGameRuleDialog.Companion.newInstance("1");
                                dialog.setMConfirmClick(()->{
                                    jumpBombPlayerSelect();
                                    return null;
                                });
                                dialog.show(getChildFragmentManager(), "VoiceChannelFragment");
                            }else{
                                jumpBombPlayerSelect();
                            }
                            return null;
                        });
                    }
                }
            }

            @Override
            public void onClickHeart() {
                CoreManager.getCore(IWellatoStatisticCore.class).reportXdshEntrance();
                // Only admins may start the heart game, and not while one is already active.
                boolean hasChannelPower = CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleAdmin();
                if(hasChannelPower){
                    if(dalveMexCore().isHeartGameActive()){
                        toast("正在进行心动守护玩法，结束才可重新开启");
                    } else{
                        showOpenHeartBoardDialog();
                    }
                }else{
                    toast("仅房间管理员有权限开启");
                }
            }

            @Override
            public void onClickChangeVoice(View clickView) {
                showVoiceBar(mToolBar);
            }

            @Override
            public void onClickAuction() {
                if (isStartingLottery) {
                    toast("不能同时开启多个插件，请关闭其它插件");
                    return;
                }
                // Starting an auction follows the auction core's permission result; on refusal its
                // reason is shown.
                PermissionResult permissionResult = CoreManager.getCore(IAuctionCore.class).getAuctionPermission();
                if (permissionResult.success) {
                    NavigationUtils.toStartAuction(getContext());
                } else {
                    toast(permissionResult.reason);
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportAuctionEntrance();
            }
        });
        channelBottomMenuDialog.show(getActivity().getSupportFragmentManager(), "ChannelBottomMenuDialog");
    }

    /**
     * 显示广播发送界面
     */
    private void showBroadCastInputDialog() {

        // The dialog is created once and reused, and the listener is set again on every show.
        if (mBroadCastDialog == null) {
            mBroadCastDialog = new ChannelBroadCastInputDialog(getActivity(), R.style.MyDialog);
        }
        mBroadCastDialog.setListener(new ChannelBroadCastInputDialog.OnClickSendListener() {
            @Override
            public void onShowKeyboard(View rootView) {

                if (checkActivityValid()) {
                    ImeUtil.showIME(getActivity(), rootView);
                }
            }

            @Override
            public void onSend(String text) {
                // Users without a bound phone are prompted to bind one, and nothing is sent.
                if (checkNeedBindPhone("绑定手机号后才可以发频道广播哟～", WellatoStaticEnum.CheckBindPhoneFromType.CHANNEL_BROADCAST)) {
                    MLog.info("VoiceChannelFragment", "onSendBroadCast: need bind phone");
                    return;
                }

                // The send is reported before the text is checked, so empty attempts are reported
                // too.
                CoreManager.getCore(IWellatoStatisticCore.class).reportSendBroadcast(
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                        String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()),
                        text);
                if (FP.empty(text)) {
                    toast("广播内容不能为空");
                } else {
                    boolean hasBroadcastPower = CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasAdminPower());
                    // Sending also needs the network and broadcast power. After a send, the input
                    // is cleared and editing stops.
                    if (checkNetToast() && hasBroadcastPower) {
                        CoreManager.getCore(IBroadCastCore.class).sendChannelBroadcast(text, 1L);
                        mBroadCastDialog.clearContent();
                        mBroadCastDialog.stopEdit();

                    }
                }
            }

            @Override
            public void onHideKeyboard(View rootView) {
                hideKeyboard(rootView);
                if (simpleChatFragment != null) {
                    simpleChatFragment.scrollToBottom();
                }
            }

        });
        mBroadCastDialog.show();
    }


    private void showChatInputDialog(SendAtMsgEvent atUserInfo) {

        // The dialog is created lazily, and only while the activity exists and is not destroyed.
        // Later calls reuse it and set a new listener.
        if (mChatInputDialog == null) {
            if(getActivity() == null || getActivity().isDestroyed()) return;
            mChatInputDialog = new ChannelChatDialog(getActivity(), R.style.MyDialog);
        }
        mChatInputDialog.setListener(new ChannelChatDialog.OnClickSendListener() {

            @Override
            public boolean onSend(String text, SendAtMsgEvent atMsgInfo) {
                return sendMessage(text, atMsgInfo);
            }

            @Override
            public void onHideKeyboard(View rootView) {
                hideKeyboard(rootView);
                if (simpleChatFragment != null) {
                    simpleChatFragment.scrollToBottom();
                }
            }

            @Override
            public void onClickSendPic() {
                boolean canTextChat = CoreManager.getCore(IChannelPermission.class).canTextChat();
                if (!canTextChat) {
                    long longerId = CoreManager.getCore(IChannelPermission.class).getDisableTextChatAdmin();
                    String warnMsg = CoreManager.getCore(IChannelPermission.class).sendTextFailedReason();
                    ToastUtil.show(warnMsg);
                    CoreManager.getSydeDexCore().addSystemMessage(warnMsg, longerId);
                    return;
                }

                PhotoUtils.takePhoto(getActivity(), 2010, 2, 1);

                ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                if(channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).channelSendPicBtnClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
                }
            }
        });
        // A null event opens plain chat; a non-null event pre-fills the @ target.
        mChatInputDialog.setAtUser(atUserInfo);
        mChatInputDialog.show();

        // Reports the message entry click with the template's report type.
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        String iType = CoreManager.getCore(ITemplateCore.class).getReoprtType();

        if(channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).channelMsgClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid), iType);
        }
    }

    private void showEditHeartWordDialog() {
        // Created and wired once. Submitting edits the current anchor's heart word and closes the
        // dialog.
        if (editHeartWordDialog == null) {
            editHeartWordDialog = new ChannelEditHeartWordDialog(getContext(), R.style.MyDialog);
            editHeartWordDialog.setWordListener(new ChannelEditHeartWordDialog.OnSubmitHeartWordListener() {
                @Override
                public void onSubmit(String heartWord) {
                    dalveMexCore().editHeartWord(dalveMexCore().getCurrentAnchorUid(), heartWord);
                    editHeartWordDialog.dismiss();
                }
            });
        }
        editHeartWordDialog.show();
    }

    /**
     * Confirms ending (clearValue true) or zeroing (clearValue false) the current anchor's heart
     * guard. The anchor's profile is fetched first to get the name; with no anchor (uid 0),
     * nothing happens.
     */
    @SuppressLint("CheckResult")
    private void showEndAnchorHeartDialog(final boolean clearValue) {
        if (dalveMexCore().getCurrentAnchorUid() > 0L){
            CoreManager.getUserCore().getUser(dalveMexCore().getCurrentAnchorUid())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        String anchorName = info.nickName;
                        //弹框内容
                        String title = !clearValue ? "确定将 " + anchorName + " 的心动值归零吗？" : "确定结束 " + anchorName + " 的心动守护吗？";
                        // The end dialog's body depends on whether the anchor has a top
                        // contributor. The zeroing dialog always uses its own body.
                        String container = dalveMexCore().hasTuhaoChart(info.userId) ? "当前第1名为其心动守护" : "当前守护为空，无心动守护";
                        if(!clearValue)
                            container = "清零心动值则默认不选出心动守护";

                        getDialogManager().showOkCancelWithTitleDialog(
                                title,
                                container,
                                "确定结束", "取消",
                                new DialogManager.OkCancelDialogListener(){

                                    @Override
                                    public void onOk() {
                                        //后台请求数据，并刷新UI
                                        if(getView() != null) {
                                            // Acts only while the fragment still has a view,
                                            // because the dialog can outlive it. True ends the
                                            // anchor's guard with a toast; false zeroes the heart
                                            // score.
                                            if (clearValue) {
                                                dalveMexCore().endAnchorHeart(info.userId, true);
                                                toast("该主播心动值开启的游戏玩法已结束");
                                            } else {
                                                dalveMexCore().resetHeartScoreZero(info.userId, true);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }
                        );
                    }, e -> MLog.error("VoiceChannelFragment", "showEndAnchorHeartDialog error", e));
        }

    }

    /**
     * Confirms ending the whole heart game. OK calls endHeartGame through stopHeartGame.
     */
    private void showEndHeartGameDialog(){
        getDialogManager().showOkCancelWithTitleDialog(
                "确定结束频道心动守护玩法吗？",
                "麦上所有用户心动值归零",
                "确定结束", "取消",
                new DialogManager.OkCancelDialogListener(){

                    @Override
                    public void onOk() {
                        stopHeartGame();
                    }

                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                    }
                });
    }

    /**
     * Leaves the channel, then clears the live flag, stops the heartbeat and stops the live
     * session. The stop result is ignored.
     */
    private void showEndLiveDialog(){
        getDialogManager().showOkCancelDialog("是否结束直播并退出当前频道",
                "是", "否",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        leaveChannel();
                        CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                        CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
                        CoreManager.getCore(ILiveCore.class).stoplive()
                                .compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String roomid) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Returns true as soon as the game center has the type, then opens its panel 300 ms later on
     * the main thread. When the type is absent (position below 0), it returns false and opens
     * nothing.
     */
    private boolean showGameContentView(TitleModel.GameType gameType) {
        boolean bExist = false;
        int position = mGameCenterFragment.getGameItemPosition(gameType);
        if (position >= 0) {
            bExist = true;

            Disposable disposable = Flowable.just(Integer.valueOf(1)).delay(300L, TimeUnit.MILLISECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(obj -> mGameCenterFragment.showContentView(gameType, true));
            mDisposables.add(disposable);
        }
        return bExist;
    }

    /**
     * Bus consumer that removes the PK invite list when pkInviteFragmentDismiss is posted.
     */
    private class DismissPkInviteFragment implements Consumer<Object> {

        @Override
        public void accept(Object o) throws Exception {
            dismissPkInviteFragment();
        }
    }

    /**
     * 显示消息气泡
     */
    private void showImMsgBubble(Pair<Im1v1MsgInfo, UserInfo> pair) {
        // Needs the message, the sender, the toolbar and its chat button. The bubble stub is
        // inflated on first use.
        if (pair == null || pair.first == null || pair.second == null || mToolBar == null) {
            return;
        }
        final Im1v1MsgInfo im1v1MsgInfo = pair.first;
        UserInfo userInfo = pair.second;
        if (mToolBar.getChatMsgBtn() == null) {
            return;
        }

        MLog.info("VoiceChannelFragment", "showImMsgBubble");
        if (mImMsgBubbleView == null && mImMsgBubbleViewStub != null) {
            mImMsgBubbleView = mImMsgBubbleViewStub.inflate();
        }
        // Horizontal position: the chat button's left edge in the toolbar's parent, centered using
        // half of 46 dp. At density 3, with button left 200, padding 10, toolbar left 0 and button
        // width 120, the margin is 210 + 60 - 69 = 201 px.
        int contentLeft = mToolBar.getChatMsgBtn().getLeft() + mToolBar.getChatMsgBtn().getPaddingLeft() + mToolBar.getLeft();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mImMsgBubbleView.getLayoutParams();
        Rect frame = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(frame);
        // The bubble sits 6 dp above the toolbar, counting the toolbar's bottom padding.
        layoutParams.bottomMargin = mToolBar.getHeight() + mToolBar.getPaddingBottom() + ResolutionUtils.dip2px(getContext(), 6);
        layoutParams.leftMargin = contentLeft + mToolBar.getChatMsgBtn().getWidth() / 2 - ResolutionUtils.dip2px(getContext(), 46) / 2;
        mImMsgBubbleView.setVisibility(View.VISIBLE);
        ImageView userPhoto = mImMsgBubbleView.findViewById(R.id.msg_bubble_user_photo);
        ImageManager.instance().loadImage(getContext(), userInfo.getMediumUrl(), userPhoto, com.yy.mobile.framework.R.drawable.icon_default_portrait_online, com.yy.mobile.framework.R.drawable.icon_default_portrait_online, false, 144, 144);
        // Tapping opens the private chat with the sender and schedules the bubble to hide.
        mImMsgBubbleView.setOnClickListener(v -> {
            if (im1v1MsgInfo != null) {
                NavigationUtils.toPersonalChat(getActivity(), im1v1MsgInfo.getSendUid());
                dismissImMsgBubble(true);
            }
        });

        // The bubble hides itself after 3 seconds.
        dismissImMsgBubble(true);
    }

    /**
     * Shows the lottery entry for a non-null lottery and hides it for null. The stub is inflated
     * once. The state text follows status: 1 shows join or waiting depending on sign-up, 2 shows
     * waiting, and any other value shows drawing. For null, the animation stops, the view is
     * hidden and LOTTERY is removed from the game center.
     */
    private void showLotteryBtn(LotteryInfo lotteryInfo) {
        MLog.info("VoiceChannelFragment", "showLotteryBtn");
        if (lotteryInfo != null) {
            MLog.info("VoiceChannelFragment", "addGamePlay(TitleModel.GameType.LOTTERY)");
            addGamePlay(TitleModel.GameType.LOTTERY);
            isStartingLottery = true;
            if (lotteryView == null && lotteryStub != null) {
                View inflateView = lotteryStub.inflate();
                lotteryView = inflateView.findViewById(R.id.lottery_layout);
                lotteryIcon = inflateView.findViewById(R.id.lottery_icon);
                mLotteryStateTv = inflateView.findViewById(R.id.lottery_state);

                animationDrawable = (AnimationDrawable) lotteryIcon.getDrawable();
                lotteryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LotteryDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "LotteryDialogFragment");
                    }
                });
            }

            if (lotteryInfo.status == 1) {
                if (lotteryInfo.hasSignedUp()) {
                    mLotteryStateTv.setText("等待抽奖");
                } else {
                    mLotteryStateTv.setText("参加抽奖");
                }
            } else if (lotteryInfo.status == 2) {
                mLotteryStateTv.setText("等待抽奖");
            } else {
                mLotteryStateTv.setText("正在抽奖");
            }

            lotteryView.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            MLog.info("VoiceChannelFragment", "showLotteryBtn LotteryInfo is null...");
            isStartingLottery = false;
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            if (lotteryView != null) {
                lotteryView.setVisibility(View.GONE);
            }
            removeGamePlay(TitleModel.GameType.LOTTERY);
        }
    }

    /**
     * Inflates the error layer on first need and makes it clickable through onClick, which opens
     * network settings.
     */
    private void showNetErrorView() {
        if (networkError == null && networkErrorViStub != null) {
            networkError = networkErrorViStub.inflate();
            if (networkError != null) {
                networkError.setOnClickListener(this);
            }
        }
        if (networkError != null) {
            networkError.setVisibility(View.VISIBLE);
            MLog.info("VoiceChannelFragment", "showNetErrorView");
        }
    }

    /**
     * Asks whether to open the heart game; the text differs for amuse play type. On OK the heart
     * game is requested. When the result passes the check, a rule dialog must be confirmed before
     * startHeartGame; otherwise the game starts directly.
     */
    private void showOpenHeartBoardDialog() {
        ITemplateCore templateCore = CoreManager.getCore(ITemplateCore.class);
        boolean isAmuse = templateCore.isAmusePlayType();
        String content = isAmuse ?
                "麦上用户收到礼物自动计算心动值，贡献心动值最高用户成为对方本场心动守护"
                : "麦上前8位用户收到礼物自动计算心动值，贡献心动值最高用户成为对方本场心动守护";
        getDialogManager().showOkCancelWithTitleDialog("开启心动守护玩法", content, "确定开启", "取消",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        ChannelGameViewModel channelViewModel = getChannelViewModel();
                        if (channelViewModel != null) {
                            channelViewModel.requestChannelGame(MobservActivityCommon.ChannelGameName.HEART_GUARD, url -> {
                                if (!FP.empty(url)) {
                                    ThunderGameRuleDialog
                                    dialog = ThunderGameRuleDialog.Companion
                                            .newInstance("1");
                                    dialog.setMConfirmClick(()->{
                                        startHeartGame();
                                        return null;
                                    });
                                    dialog.show(getChildFragmentManager(), "VoiceChannelFragment");
                                } else {
                                    startHeartGame();
                                }
                                return null;
                            });
                        }
                    }
                });
    }

    /**
     * js回调ShowPkResultEvent事件，上报结果并播放特效
     */
    private class ShowPkResultEventSub implements io.reactivex.functions.Consumer<ShowPkResultEvent> {

        /**
         * Reports the PK result and plays its SVGA effect through the emoji manager.
         */
        @Override
        public void accept(ShowPkResultEvent showPkResultEvent) throws Exception {
            MLog.info("VoiceChannelFragment", "js callback ShowPkResultEvent");
            CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkResultEvent(showPkResultEvent.getWinner(),
                    showPkResultEvent.getSid(), showPkResultEvent.getSsid(), showPkResultEvent.getTargetSid(), showPkResultEvent.getTargetSsid());
            if (mEmojiManger != null) {
                mEmojiManger.batchPlayUrl(showPkResultEvent.getSvgaUrl());
            }
        }
    }

    /**
     * js回调showPKWebView事件，并监听其改变
     */
    private class ShowPKWebViewEventSub implements io.reactivex.functions.Consumer<ShowPKWebViewEvent> {

        /**
         * PK is added to the game center for every event, and the event then opens or collapses
         * the PK panel.
         */
        @Override
        public void accept(ShowPKWebViewEvent showPKWebViewEvent) throws Exception {
            MLog.info("VoiceChannelFragment", "js callback showPKWebView");
            if (showPKWebViewEvent != null) {
                addGamePlay(TitleModel.GameType.PK);
                if (showPKWebViewEvent.isShowPkWebView()) {
                    if (mGameCenterFragment != null) {
                        mGameCenterFragment.showContentView(TitleModel.GameType.PK, true);
                    }
                } else {
                    if (GamePlay.with().isExpand(TitleModel.GameType.PK)) {
                        GamePlay.with().close();
                    }
                }
            }
        }
    }

    /**
     * Sticky subscriptions, so events posted before view setup still reach their handlers: the PK
     * web view toggle, direct PK requests, PK results and the invite list dismiss. Each disposable
     * is also added to mDisposables.
     */
    private void showPKWebViewSubscribe() {
        mDisposables.add(RxUtils.instance().addObserverStick(ShowPKWebViewEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowPKWebViewEventSub()));
        mDisposables.add(RxUtils.instance().addObserverStick(PkEventHolder.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestDirectPk()));
        mDisposables.add(RxUtils.instance().addObserverStick(ShowPkResultEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ShowPkResultEventSub()).subscribe());

        mDisposables.add(RxUtils.instance().addObserver("pkInviteFragmentDismiss").compose(bindToLifecycle()).doOnNext(new DismissPkInviteFragment()).subscribe());
    }

    /**
     * Ends the anchor's heart guard, passing the start timestamp and both flags straight to the
     * heart core.
     */
    final void stopAnchor(long dalveMexStartTimestampMill, boolean isAnchorCallStop, boolean showOpenHeartBoardDialog) {
        dalveMexCore().endAnchorHeart(dalveMexStartTimestampMill, isAnchorCallStop, showOpenHeartBoardDialog);
    }

    private void startHeartGame() {
        dalveMexCore().startHeartGame();
    }

    private void stopHeartGame() {
        dalveMexCore().endHeartGame();
    }

    /**
     * PK的礼物提示框
     */
    private void showPkGiftTips(YypRoomPlayPk.PbYypPkGiftTipBC pbYypPkGiftTipBC) {
        // Skips when a tip is already showing or the broadcast is null.
        if (mPkGiftTipPopupView != null && mPkGiftTipPopupView.isShowing()) {
            return;
        }
        if (pbYypPkGiftTipBC == null) {
            return;
        }
        // The gift id is stored even when the tip ends up not showing.
        if (pbYypPkGiftTipBC.getGiftId() > 0) {
            CommonPref.instance().putLong("KEY_PK_TIP_GIFT_ID", pbYypPkGiftTipBC.getGiftId());
        }
        //判断该礼物是否在背包中，如果不在背包中则不提示
        PropsModel propModel = CoreManager.getCore(IPropCore.class).getPropModel(pbYypPkGiftTipBC.getGiftId());
        // The tip shows only for a known, available gift that is in the user's package. That gift
        // also becomes the preselected prop.
        if (propModel == null) {
            MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel is null");
            return;
        }
        MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel :" + propModel);
        if (!propModel.isAvailable()) {
            MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel isVisible false");
            return;
        }

        boolean giftInMyPackage = CoreManager.getCore(IPropCore.class).isGiftInMyPackage(pbYypPkGiftTipBC.getGiftId());
        MLog.info("VoiceChannelFragment", "showPkGiftTips propsModel isGiftInMyPackage :" + giftInMyPackage);
        if (!giftInMyPackage) {
            return;
        }
        CommonPref.instance().putLong("key_gift_propId", pbYypPkGiftTipBC.getGiftId());
        MLog.info("VoiceChannelFragment", "showPkGiftTips selected propId:%s", pbYypPkGiftTipBC.getGiftId());
        // A duration of 0 or less shows the tip for 10 seconds.
        long lastDuration = pbYypPkGiftTipBC.getDuration();
        if (lastDuration <= 0) {
            lastDuration = 10;
        }
        // Replaces any earlier close timer, so the latest tip's duration decides when it closes.
        if (mPkGiftTipPopupViewCloseDispose != null && !mPkGiftTipPopupViewCloseDispose.isDisposed()) {
            mPkGiftTipPopupViewCloseDispose.dispose();
        }
        mPkGiftTipPopupViewCloseDispose = Maybe.just(lastDuration)
                .delay(lastDuration, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxUtils.<Long>applyMaybeSchedulers())
                .subscribe(aLong -> {
                    if (mPkGiftTipPopupView != null && mPkGiftTipPopupView.isShowing()) {
                        mPkGiftTipPopupView.dismiss();
                    }
                }, throwable -> {
                    MLog.error("VoiceChannelFragment", "mPkGiftTipPopupView.dismiss err:", throwable);
                });

        View contentview = getActivity().getLayoutInflater().inflate(R.layout.pop_pkgiftsend, null);
        TextView tipText = (TextView) contentview.findViewById(R.id.pk_send_gift_tip_tv);
        View textArea = contentview.findViewById(R.id.pk_send_text_layout);
        tipText.setText(pbYypPkGiftTipBC.getTipTxt());
        contentview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mPkGiftTipPopupView = new PopupWindow(getActivity());
        mPkGiftTipPopupView.setContentView(contentview);
        mPkGiftTipPopupView.setBackgroundDrawable(new BitmapDrawable());
        mPkGiftTipPopupView.setOutsideTouchable(true);
        mPkGiftTipPopupView.setFocusable(true);
        mPkGiftTipPopupView.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPkGiftTipPopupView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        int offsetX = ResolutionUtils.dip2px(getActivity(), 12);
        int arrowMargin = ResolutionUtils.dip2px(getActivity(), 52);
        int offsetY = ResolutionUtils.dip2px(getActivity(), 44);
        int leftOffset = ResolutionUtils.dip2px(getActivity(), 4);
        int topOffset = ResolutionUtils.dip2px(getActivity(), 3);
        // Placement: the arrow sits half way along the gift button minus 4 dp, and the popup rises
        // above the toolbar by its height plus padding plus 3 dp. At density 3, with the button at
        // left 300 and width 100, toolbar height 150 and no padding, the arrow margin is 338 px
        // and the offset 159 px.
        View parent = mToolBar.getGiftBtn();
        Rect frame = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(frame);
        if (parent != null) {
            //礼物按钮一半再减去arrow偏移
            arrowMargin = parent.getLeft() + parent.getWidth() / 2 - leftOffset;
            //设置空白部分
            int parentH = mToolBar.getHeight() + mToolBar.getPaddingBottom();
            if (parentH > 0) {
                offsetY = parentH + topOffset;
            }
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textArea.getLayoutParams();
        params.gravity = Gravity.LEFT;
        params.leftMargin = arrowMargin;
        // y is measured up from the screen bottom, so the area below the visible frame is added.
        // With a real height of 2400 and a frame bottom of 2280 this gives 120 + 159 = 279 px.
        int y = ResolutionUtils.getScreenRealHeight(getContext()) - frame.bottom + offsetY;
        MLog.info("VoiceChannelFragment", "mPkGiftTipPopupView show y:" + y);
        mPkGiftTipPopupView.showAtLocation(parent, Gravity.LEFT | Gravity.BOTTOM, offsetX, y);
    }

    /**
     * Replaces any previous invite list with a new one built from this channel's PK candidates.
     */
    private void showPkInviteFragment(MobileChannelInfo info, ArrayList<PkChannelInfo> list) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (pkInviteFragment != null) {
            transaction.remove(pkInviteFragment);
        }
        pkInviteFragment = PkInviteListFragment.newInstance(info, list);
        transaction.replace(2131298227, pkInviteFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 开始推荐倒计时，结束后请求新的推荐
     */
    private void startRecommendOverTimeTimer(int recommendInterval) {
        // Restarts the countdown: the previous one is stopped, the gate is opened, and a 1-second
        // interval emits recommendInterval down to 0. With 90 it emits 90, 89 and so on down to 0
        // over about 90 seconds, then completion calls fetchRecommend.
        MLog.info("VoiceChannelFragment", "Reset timer set time :" + recommendInterval);
        stopOverTimeTimer();
        mOverTimeStopper.set(false);
        mRecommendOverTimeDisposable = io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .filter((Predicate<Long>) e -> mOverTimeStopper.get() == false)
                .take(recommendInterval + 1)
                .map(i -> recommendInterval - i)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        (Consumer<Long>) e -> MLog.info("VoiceChannelFragment", "OverTime countDown... current time is :" + e),
                        (Consumer<Throwable>) throwable -> MLog.error("VoiceChannelFragment", "OverTime went wrong, error info :" +
                                throwable.getMessage()),
                        () -> {
                            MLog.info("VoiceChannelFragment", "OverTime up");
                            //请求接口，新的推荐
                            fetchRecommend();
                        }
                );
        mDisposables.add(mRecommendOverTimeDisposable);
    }

    /**
     * Closes the gate first, then disposes. Does nothing when no countdown is running.
     */
    private void stopOverTimeTimer() {
        if (mRecommendOverTimeDisposable != null && !mRecommendOverTimeDisposable.isDisposed()) {
            mOverTimeStopper.set(true);
            MLog.info("VoiceChannelFragment", "OverTime canceled!");
            mRecommendOverTimeDisposable.dispose();
        }
    }

    /**
     * Parses the status JSON into a ThunderGameInfo that holds only the status. A missing status
     * key means UN_START, an unknown name stays UNRECOGNIZED, and invalid JSON returns null. For
     * {"status":"STARTED"} the status is STARTED.
     */
    private MobservActivityThunder.ThunderGameInfo toThunderGameInfo(String statusJson) {
        try {
            JSONObject jsonObject = new JSONObject(statusJson);
            String status = jsonObject.optString("status", MobservActivityThunder.ThunderStatus.UN_START.name());
            MobservActivityThunder.ThunderStatus thunderStatus = MobservActivityThunder.ThunderStatus.UNRECOGNIZED;
            if (MobservActivityThunder.ThunderStatus.UN_START.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.UN_START;
            } else if (MobservActivityThunder.ThunderStatus.STARTING.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.STARTING;
            } else if (MobservActivityThunder.ThunderStatus.STARTED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.STARTED;
            } else if (MobservActivityThunder.ThunderStatus.STOPPED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.STOPPED;
            } else if (MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP;
            } else if (MobservActivityThunder.ThunderStatus.FINISHED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.FINISHED;
            } else if (MobservActivityThunder.ThunderStatus.UNRECOGNIZED.name().equals(status)) {
                thunderStatus = MobservActivityThunder.ThunderStatus.UNRECOGNIZED;
            }
            return MobservActivityThunder.ThunderGameInfo.newBuilder().setStatus(thunderStatus).build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Bus consumer that starts a direct PK request.
     */
    private class RequestDirectPk implements io.reactivex.functions.Consumer<Object> {

        @Override
        public void accept(Object object) throws Exception {
            requestDirectPk();
        }

    }
    /**
     * Static join-point description that getUserSeatPoints uses to build its runtime join point
     * for the TimeLog aspect.
     */
    public static final JoinPoint.StaticPart ajc$tjp_1 = makeUserSeatPointsPart();

    /**
     * Describes the public method getUserSeatPoints(List uids), which returns a List.
     */
    private static JoinPoint.StaticPart makeUserSeatPointsPart() {
        Factory factory = new Factory("VoiceChannelFragment.java", VoiceChannelFragment.class);
        return factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getUserSeatPoints",
                "com.yy.mobile.ui.sydedex.VoiceChannelFragment", "java.util.List", "uids", "", "java.util.List"), 0);
    }

    //check if in invite mode, and show invite dialog
    private boolean tryShowInviteDialog() {
        // Posts the invite runnable through the fragment's handler, so it runs after the current
        // setup finishes; onPause removes it if it is still pending. Returns whether an invite was
        // pending.
        if (showInviteDialog > 0) {
            getHandler().post(showInviteDialogRunnable);

            return true;
        }
        return false;
    }

    /**
     * Takes the user off the regular mic, then seats them in the boss seat as admin. The result is
     * ignored.
     */
    private void upToBossSeatByOw(final ChannelUserInfo info) {
        //invoke media leave mic
        CoreManager.getCore(IChannelMicCore.class).removeMic("", CoreManager.getSydeDexCore().getCurrentTopSid(), info.userId);

        Disposable d = CoreManager.getCore(IBossCore.class)
                .upOrDownBossSeat(info.userId, YypSyRoomplay.ChannelVIPSeatOptype.upByAdmin)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe();

        mDisposables.add(d);
    }

    /**
     * 刷新频道信息到UI
     */
    private void updateChannelInfo(@Nullable MobileChannelInfo channelInfo) {
        // Ignores null. Otherwise it refreshes the header, mic, auction permission and emoji
        // button, and switches interactive gifts off when a speak modal is set.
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

    /**
     * Shows the emoji button only for users on mic. Returns before touching the toolbar when there
     * is no channel info.
     */
    private void updateEmojiBtn() {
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

    /**
     * Shows the interactive entry when the prop core allows it and the occupied seats are not just
     * the user alone. Seats [self] hide it, [self, other] or [other] show it, and no occupied
     * seats hide it.
     */
    private void updateInterativeBtnUi() {
        if (mToolBar != null) {
            boolean showInteractiveTab = CoreManager.getCore(IPropCore.class).isShowInteractiveTab();
            List<YypTemplateMic.Mic> mList = CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicListWithoutEmpty();
            boolean hideInteractive = true;
            if (!FP.empty(mList)) {
                hideInteractive = mList.size() == 1 && CoreManager.getAuthCore().getUserId() == mList.get(0).getUid();
            }
            //是否需要隐藏掉互动入口
            mToolBar.showInterativeBtn(showInteractiveTab && !hideInteractive);
        }
    }

    /**
     * Recomputes the mic button. It is reset to state 0 first and stays there during a mic
     * connection. Otherwise a user who can speak gets state 1 with the mic open (and the guide
     * hidden) or 2 with it closed; a user who cannot speak has the mic closed and keeps state 0.
     */
    private void updateMicUi() {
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

    /**
     * Shows the more button as the template core decides, and its New badge only when thunder is
     * available and the stored flag is still true.
     */
    private void updateMoreBtnUi(YypTemplateUser.ChannelUserPrivileges privileges) {
        if(null != mToolBar){
            mToolBar.showMoreBtn(CoreManager.getTemplateCore().canShowMore());
            if (CoreManager.getTemplateCore().isAbleThunder()) {
                mToolBar.showMoreNew(CommonPref.instance().getBoolean("add_more_show_new", true));
            } else {
                mToolBar.showMoreNew(false);
            }
        }
    }

    /**
     * After following a user, sends an attention message only if that user is still among the
     * channel's online users.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    @SuppressLint("CheckResult")
    public void addAttentionUserSuccess(long userId) {
        CoreManager.getUserCore().getUser(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<UserInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((Consumer<UserInfo>) (userInfo) -> {
                    MLog.info("VoiceChannelFragment", "addAttentionUser get user info accept...");
                    //获取用户昵称
                    if (null != userInfo) {
                        ChannelUserInfo channelUserInfo = CoreManager.getCore(IOnlineUserCore.class).getOnlineUser(userId);
                        if (channelUserInfo != null && channelUserInfo.userId == userId) {
                            CoreManager.getSydeDexCore().sendAttentionMsg(userInfo.userId, userInfo.nickName).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe();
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
        // The template loader can veto a game type; with no loader the type is added. Nothing
        // happens before the game center exists.
        MLog.info("VoiceChannelFragment", "addGamePlay %s", type.toString());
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
        // Registers THUNDER and attaches the bomb board fragment once; later calls keep the
        // existing board.
        addGamePlay(TitleModel.GameType.THUNDER);
        if (null == mBombBoardContainerFragment) {
            mBombBoardContainerFragment = BombBoardContainerFragment.Companion.getInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.fl_thunder_container, mBombBoardContainerFragment).commitAllowingStateLoss();
        }
    }


    /**
     * Opens the heart game prompt after a channel mode change succeeds.
     */
    @Override
    public void changeChannelModeSuccess() {
        showOpenHeartBoardDialog();
    }

    /**
     * 检查录音权限后打开频道麦克风
     */
    public void checkBossSeat() {
        // Opens the channel mic 500 ms after audio permission is granted; onDestroy's handler
        // cleanup drops it if the fragment goes first.
        AudioUtils.checkAudioPermission(getActivity(), new Runnable() {
            @Override
            public void run() {
                getHandler().postDelayed(() -> openChannelMic(), 500);
            }
        });
    }


    /**
     * Shows or hides the send-gift button according to isShowSendGiftBtn; does nothing before the
     * toolbar exists.
     */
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

    /**
     * Stops a running emoji rain; called on every channel join.
     */
    public void clearEmojRain() {
        if (null != emojRainView) {
            emojRainView.stop();
        }
    }

    /**
     * Leaving needs confirmation when the user started the active heart game, because leaving ends
     * it. OK stops any live session and its heartbeat, ends the game and leaves. Otherwise a live
     * user gets the end-live dialog and everyone else leaves directly.
     */
    public void exit() {
        if (dalveMexCore().isHeartGameActive() && dalveMexCore().getStarterId() == CoreManager.getAuthCore().getUserId()) {
            DialogManager dm = new DialogManager(getContext());
            dm.showOkCancelWithTitleDialog("确定退出频道吗？", "退出后将直接结束整个频道心动守护玩法",
                    "确定退出", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {                            //如果退出时正在直播，结束直播，取消心跳
                                CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                                CoreManager.getCore(ILiveCore.class).stoplive()
                                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                        .subscribe();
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
        // Requires login and a network, then collects the current top channel.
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

    /**
     * Collects views after the base class. channelBg comes from the activity, not this fragment's
     * view. The heart board is hidden at once.
     */
    @Override
    public void findViews(View view) {
        super.findViews(view);
        mChatContainerView = view.findViewById(R.id.submessage_container);
        mToolBar = view.findViewById(R.id.view_toolbar);
        mHeaderView = view.findViewById(R.id.header_view);
        networkErrorViStub = view.findViewById(R.id.network_error_tip_stub);
        channelBg = (ImageView) getActivity().findViewById(R.id.channel_bg);
        lotteryStub = (ViewStub) view.findViewById(R.id.stub_lottery);
        mComboButton = view.findViewById(R.id.combobtn);
        mComboViewContainer = view.findViewById(R.id.combo_view);

        mBannerContainer = view.findViewById(R.id.channel_banner_container);
        mChannelActivityContainer = view.findViewById(R.id.activity_container);
        mMainActivityContainer = view.findViewById(R.id.main_banner_container);

        mHeartBoardContainer = view.findViewById(R.id.board_container);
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

    /**
     * This fragment adds no mic items; the returned list is empty.
     */
    @NonNull
    @Override
    public List<ButtonItem> getMicItems(ChannelUserInfo userInfo, long currentTopSid, long ssid) {
        return new ArrayList<>();
    }

    @Override
    @Nullable
    public TemplateLoader getTemplateLoader() {
        return templateLoader;
    }

    /**
     * Delegates to the template loader, returning null when it does not exist yet.
     */
    @Override
    public SeatPoint getUserSeatPoint(long uid) {
        if (templateLoader != null) {
            return templateLoader.getUserSeatPoint(uid);
        }
        return null;
    }

    @Override
    @TimeLog
    public List<SeatPoint> getUserSeatPoints(List<Long> uids) {
        // Builds the join point and routes the call through getUserSeatPointsAdvice, which runs
        // getUserSeatPointsBody and may log its timing.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, uids);
        return (List) getUserSeatPointsAdvice(this, uids, point, TimeLogHook.aspectOf(),
                (ProceedingJoinPoint) point);
    }

    /**
     * Dismisses the band-mic tip only if it is showing.
     */
    public void hideBandMicOpenTips() {
        if (mBandMicOpenPopupView != null && mBandMicOpenPopupView.isShowing()) {
            mBandMicOpenPopupView.dismiss();
        }
    }

    /**
     * Folds the channel by pressing back on the activity, then reports the fold with the channel
     * ids.
     */
    public void hideChannel() {
        MLog.info("VoiceChannelFragment", "hideChannel: onBackPressed");
        getActivity().onBackPressed();
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).foldChannelBtnClicked(String.valueOf(channelInfo.topSid), String.valueOf(channelInfo.subSid));
        }
    }

    /**
     * Reads the fragment arguments, the interactive gift target from the join record, and the
     * current theme. A missing or non-numeric giftId gives 0.
     */
    @Override
    public void initArgs() {
        super.initArgs();
        if (getArguments() != null) {
            topSid = getArguments().getLong("top_sid");
            isSimpleRoom = getArguments().getBoolean("simple_room", false);
            mBatSongRole = getArguments()
                    .getInt("key_song_role");
        }

        EnterChannelExtend enterChannelExtend = ChannelInOutManager.INSTANCE.getJoinRecord();
        if (enterChannelExtend != null) {
            GiftSelectorModel.setDefaultTabSelectUser(getContext(), IPropCore.PropPagerType.INTERACTIVE, enterChannelExtend.getUid());
            try {
                interactiveGiftId = Long.parseLong(enterChannelExtend.getContextValue("giftId"));
            } catch (Exception ignored) {
                interactiveGiftId = 0L;
            }
        }

        // The theme is read here so that setTheme can use it in initView.
        mTheme = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme;
    }

    /**
     * Creates the chat fragment, template loader and game center and commits them in one
     * transaction. The chat and template callbacks route gift requests to showGiftDialog, and
     * loading requests show a progress dialog with a 5-second timeout.
     */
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
        // The loader places its fragments in the template container through the child fragment
        // manager.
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
        ft.commitAllowingStateLoss();

        // The interactive gift layout is given the same template loader.
        interactiveGiftLayout.setTemplateLoader(templateLoader);
    }

    /**
     * Gives the gift manager the template loader after the base setup, so it must run after
     * initChatFragment.
     */
    @Override
    public void initGiftEffectRxJava() {
        super.initGiftEffectRxJava();
        mGiftManger.setTemplateLoader(templateLoader);
    }

    /**
     * Sets up everything after the base view: listeners, toolbar, theme, emoji, bus streams and
     * config observers, then the invite, channel messages, recommendation timer, gift rain, PK
     * subscriptions and core client registration. Order matters: listeners and toolbar need
     * findViews, and setTheme and intEmojiManger need the template loader.
     */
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
        CoreManager.addClient(this);
        resetBottomToolBarView();
        initQuickReplayData();
        observableMsgCountTip();
        // The background check starts last and fires 2500 ms from here.
        checkIfLoadBgSuc();
        GiftUserManager.preloadGiftUser();
    }

    /**
     * Leaves the channel, reports it, and finishes the activity.
     */
    public void leaveChannel() {
        CoreManager.getSydeDexCore().leaveChannel();
        CoreManager.getCore(IWellatoStatisticCore.class).reportLeaveFromMenu(false);
        MLog.info("VoiceChannelFragment", "leaveChannel: onBackPressed");
        getActivity().finish();
    }
    /**
     * Static join-point description for onClick, used by the click filter aspect.
     */
    public static final JoinPoint.StaticPart ajc$tjp_0 = makeOnClickPart();

    private static JoinPoint.StaticPart makeOnClickPart() {
        Factory factory = new Factory("VoiceChannelFragment.java", VoiceChannelFragment.class);
        return factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.yy.mobile.ui.sydedex.VoiceChannelFragment", "android.view.View", "view", "", "void"), 0);
    }

    /**
     * Photo results (2010, 2011) are sent as image messages. Codes 1011 and 1012 go to the inner
     * chat dialog if it exists. 2002 and any other code do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2010:
            case 2011:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    sendImageMessage(data);
                }
                break;
            case 1011:
            case 1012:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (channelInnerChatDialog != null) {
                        channelInnerChatDialog.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            case 2002:
                break;
        }
    }

    /**
     * Mic list changes refresh the mic button and the emoji button.
     */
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
        // Builds a join point and hands a closure over onClick_aroundBody0 to ClickEventHook,
        // which decides whether the click body runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] os = {this, view, point};
        hook.clickFilterHook(view, new VoiceChannelFragment$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows the profile dialog for a top contributor, built from their user info and the current
     * channel ids.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onClickTuhaoItem(long tuhaoId) {
        CoreManager.getUserCore()
                .getUser(tuhaoId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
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



    /**
     * NetworkUnavailable shows the error layer; every other state hides it.
     */
    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState,
                                     IConnectivityCore.ConnectivityState state) {
        super.onConnectivityChange(oldState, state);
        MLog.info("VoiceChannelFragment", "onConnectivityChange :" + state);
        if (state == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            showNetErrorView();
        } else {
            hideNetErrorView();
        }
    }

    /**
     * Before the view is built, props and interactive gifts are reloaded. The interactive entry
     * refreshes whenever the white-channel value equals the current top channel id as a string.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        CoreManager.getCore(IPropCore.class).reloadPropList();

        CoreManager.getCore(IPropCore.class).queryInteractiveGift(CoreManager.getSydeDexCore().getCurrentTopSid());

        CoreManager.getCore(IPropCore.class).getWhiteChannelLiveData().observe(getViewLifecycleOwner(), s -> {
            if (String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()).equals(s)) {
                updateInterativeBtnUi();
            }
        });

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Tears down dialogs, pending handler posts, the emoji manager, subscriptions, combo views,
     * view models, the lottery animation, core clients, the heart core and popups, and detaches
     * the heart callback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mChatInputDialog != null) {
            mChatInputDialog.dismiss();
        }

        ChannelMenu.getInstance().dismiss();

        // Removes any pending invite runnable and delayed mic open.
        getHandler().removeCallbacksAndMessages(null);

        if (mEmojiManger != null) {
            mEmojiManger.onDestroy();
        }

        if (emojRainListener != null && !emojRainListener.isDisposed()) {
            emojRainListener.dispose();
        }

        mDisposables.clear();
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

        CoreManager.removeClient(this);
        CoreManager.getSydeDexCore().getHeartCore().onDestroy();

        if (mPkGiftTipPopupView != null && mPkGiftTipPopupView.isShowing()) {
            mPkGiftTipPopupView.dismiss();
        }

        dalveMexDataCallBack = null;
        dalveMexCore().setmDataCallBack(null);

        if (mDisposableDismissTips != null && !mDisposableDismissTips.isDisposed()) {
            mDisposableDismissTips.dispose();
        }

        if (mDisposableMicBtnDismissTips != null && !mDisposableMicBtnDismissTips.isDisposed()) {
            mDisposableMicBtnDismissTips.dispose();
        }

        RxExtKt.safeDispose(checkLaunchDisposable);
    }

    /**
     * Turns off the voice button highlight when the voice panel closes.
     */
    @Override
    public void onDismissVoicePanel() {
        mToolBar.setVoiceHighlight(false);
    }

    /**
     * Slides the chat area down from 50 dp above over 200 ms as the first gift plays.
     */
    @Override
    public void onFirstGiftPrePlay() {
        super.onFirstGiftPrePlay();
        Animation translateAnim = new TranslateAnimation(0, 0, -ResolutionUtils.dip2px(getContext(), 50), 0);
        translateAnim.setDuration(200);
        if (mChatContainerView != null) {
            mChatContainerView.startAnimation(translateAnim);
        }
    }

    /**
     * Logs the mic list size, then refreshes the mic and emoji buttons.
     */
    @CoreClient(coreClientClass = IMicClient.class)
    public void onGetMicList(List<ChannelUserInfo> micList, @NonNull LongSparseArray<Long> micIndex, boolean isChannleMicOnlyOrder) {
        if (!FP.empty(micList)) {
            MLog.info("VoiceChannelFragment", "onGetMicList micList size = " + micList.size());
        } else {
            MLog.info("VoiceChannelFragment", "onGetMicList micList size = 0");
        }
        updateMicUi();
        updateEmojiBtn();
    }

    /**
     * Resets per-channel state on join: combo, thunder board, emoji rain, streamers, full-screen
     * gifts, red envelope and @ tips. It then reruns the merged game request, banners, template
     * data, the red-packet query and the launch check.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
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
                .compose(RxUtils.applyMaybeSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((Consumer<MobservDiversion.YypChannelRedPacketResp>) resp -> {
                            MLog.info("VoiceChannelFragment", "onJoinChannel getChannelRedPacket suc diversionId:%s,countDown:%s,isShow:%s",
                                    resp.getDiversionId(), resp.getCountDown(), redEnvelopeView.isShow());
                            // Unlike the initial query in initListener, this check does not look
                            // at whether the red envelope is showing.
                            if (resp.getDiversionId() > 0 && resp.getCountDown() > 0) {
                                mHeaderView.startRedEnvelopeCountDown(resp.getCountDown(), resp.getDiversionId());
                            } else {
                                mHeaderView.stopRedEnvelopeCountDown();
                            }
                        },
                        (Consumer<Throwable>) err -> {
                            MLog.error("VoiceChannelFragment", "onJoinChannel getChannelRedPacket err:", err);
                        });
        FeatureFlags.enabled = false;
        // Tells other bus listeners that the join has been handled.
        RxUtils.instance().push("KEY_ON_JOIN_CHANNEL", true);
        checkLaunchAfterJoinChannel();

        CoreManager.getCore(IIntimacyCore.class).fetchChannelSytaToFrame();
    }

    /**
     * On leave the combo button stops, and streamers are cleared while the activity is not
     * finishing.
     */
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

    /**
     * Reloads heart data after login.
     */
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

    /**
     * Interval 6 hides the lottery entry; any other value refreshes it with the new info.
     */
    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryUpdate(int interval, LotteryInfo lotteryInfo) {
        MLog.info("VoiceChannelFragment", "onLotteryUpdate");
        if (interval == 6) {
            showLotteryBtn(null);
        } else {
            showLotteryBtn(lotteryInfo);
        }
    }

    /**
     * A mute change recomputes the mic button.
     */
    @CoreClient(coreClientClass = IMicClient.class)
    public void onMicMuteChanged(boolean bMute) {
        updateMicUi();
    }

    /**
     * Applies a new channel config: theme with reload, channel messages, toolbar and buttons. Null
     * is ignored.
     */
    public void onOnCurrentChannelConfigChanged(ChannelConfig channelConfig) {
        MLog.info("VoiceChannelFragment", "onOnCurrentChannelConfigChanged:" + channelConfig);
        if (channelConfig != null) {
            mTheme = channelConfig.channelTheme;
            setTheme(mTheme, true);
            if (channelBC != null) {
                channelBC.refresh();
            }
            resetBottomToolBarView();
            updateEmojiBtn();
            updateInterativeBtnUi();
        }
    }

    /**
     * Undoes onResume: stops online-user tracking, cancels a pending invite, hides channel
     * messages, and detaches the heart core from the board and the callback.
     */
    @Override
    public void onPause() {
        super.onPause();
        CoreManager.getCore(IOnlineUserCore.class).unRegisterOnlineUsersChange("VoiceChannelFragment");
        getHandler().removeCallbacks(showInviteDialogRunnable);

        if (null != channelBC) {
            channelBC.onHide();
        }
        dalveMexCore().setParentView(null);
        dalveMexCore().setmDataCallBack(null);
    }

    /**
     * Hides loading, shows the error text if there is any, and reports the failure as code 2.
     */
    public void onQueryPkChannelListFailed(String errorMessage) {
        MLog.info("VoiceChannelFragment", "onQueryPkChannelListFailed");
        hideStatus();
        if (!FP.empty(errorMessage)) {
            toast(errorMessage);
        }
        CoreManager.getCore(IWellatoStatisticCore.class)
                .reportDirectPkClickEvent(2);
    }

    /**
     * Reports success as code 1 and opens the invite list.
     */
    public void onQueryPkChannelListSuccess(MobileChannelInfo self, ArrayList<PkChannelInfo> otherList) {
        MLog.info("VoiceChannelFragment", "onQueryPkChannelListSuccess");
        hideStatus();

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
        // A joined channel refreshes the header and checks collection and signing again.
        if (channel != null) {
            MobileChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            mHeaderView.updateChannelInfo(currentChannelInfo);
            initUserData();
        }
    }

    /**
     * Restarts combo views, network state, user checks, online-user tracking, the lottery entry
     * and permissions; attaches the heart core again; and checks the launch extras once more.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mComboViewContainer != null) {
            mComboViewContainer.onStart();
        }
        initNetwork();
        initUserData();
        CoreManager.getCore(IOnlineUserCore.class).registerOnlineUsersChange("VoiceChannelFragment");
        showLotteryBtn(CoreManager.getCore(ILotteryCore.class).getLottery());
        CoreManager.getSydeDexCore().getUserPermmission(CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getAuthCore().getUserId());

        FeatureFlags.enabled = false;

        if (null != channelBC) {
            channelBC.onShow();
        }

        // The heart core needs both the board container and the callback while the fragment is
        // resumed.
        dalveMexCore().setParentView(mHeartBoardContainer);
        dalveMexCore().setmDataCallBack(dalveMexDataCallBack);

        checkLaunchAfterJoinChannel();
    }

    @CoreClient(coreClientClass = ILotteryClient.class)
    public void onScheduleResultFinish() {
        MLog.info("VoiceChannelFragment", "onScheduleResultFinish");
        if (mVoiceDiolog != null && mVoiceDiolog.isVisible()) {
            mVoiceDiolog.dismissAllowingStateLoss();
        }
    }

    /**
     * 成员列表变化
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo user, boolean isAdd) {
        MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        updateChannelInfo(channelInfo);
    }

    /**
     * pk邀请回调
     */
    @CoreClient(coreClientClass = IPkMessageClient.class)
    public void onUpdatePkInviteListStatus(YypRoomPlayPk.InviteStatusReport report) {

        // Only roles of 230 or above handle invite status, and a null report is ignored. The
        // content is shown as a toast, and types 6 and 5 are reported as codes 3 and 1.
        IChannelRoleCore channelRoleCore = CoreManager.getCore(IChannelRoleCore.class);
        int role = channelRoleCore.getRole();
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

    @Override
    public int getLayoutId() {
        return R.layout.gv_layout_channel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the merged game request and the banner query. channelBC must exist at this point.
        mergeGameOpenRequest();
        queryActivityBanners();
        channelBC.setGifAnimManager(mFullGiftAnimatorManager);
        // Media state events: data events are logged, and any other event is treated as an
        // ErrorEvent.
        MediaStateManager.getInstance().getStateEvent().observe(getViewLifecycleOwner(), event -> {
            if (event != null) {
                if (event instanceof DataEvent) {
                    MLog.info("VoiceChannelFragment", "joinChannel_s_5 joinRoom success to action:" + ((DataEvent) event).getSource());
                } else {
                    dealWithMediaFailureState((ErrorEvent) event);
                }
            }

        });
        CoreManager.getCore(IIntimacyCore.class).fetchChannelSytaToFrame();
    }

    /**
     * While the voice panel shows, its highlight follows the mute state; otherwise the voice
     * button does.
     */
    @CoreClient(coreClientClass = IMediaClient.class)
    public void onVoiceMute(boolean isMute) {
        if (isVoicePanelShowing()) {
            mToolBar.setVoiceHighlight(!isMute, true);
        } else {
            mToolBar.setOpenVoice(!isMute);
        }
    }

    @Override
    public void reportViewUserCard() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportUserCard(false);
    }

    /**
     * Toggles the open-mic guide. While it is shown, false dismisses it and cancels its timer, and
     * true is ignored. When it is not shown, false does nothing, and true builds it right-aligned
     * above the mic button and starts a 15-second auto-dismiss.
     */
    public void showMicBtnTips(boolean isShow) {
        MLog.info("VoiceChannelFragment", "showMicBtnTips: " + isShow);
        if (!Utils.checkActivityValid(getActivity())) {
            MLog.error("VoiceChannelFragment", "activity not valid");
            return;
        }
        if (mCanMicOpenPopupView != null && mCanMicOpenPopupView.isShowing()) {
            if (!isShow) {
                mCanMicOpenPopupView.dismiss();
                mCanMicOpenPopupView = null;
                if (mDisposableMicBtnDismissTips != null && !mDisposableMicBtnDismissTips.isDisposed()) {
                    mDisposableMicBtnDismissTips.dispose();
                    mDisposableMicBtnDismissTips = null;
                }
            }
            return;
        }

        if (!isShow) {
            return;
        }

        View micBtn = mToolBar.getMicBtn();
        if (micBtn == null) {
            return;
        }
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        View mView = mLayoutInflater.inflate(R.layout.gv_view_mic_tips_popupwindow, null);
        View tvTip = mView.findViewById(R.id.tip_can_mic_open);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTip.getLayoutParams();

        mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // dismiss the tip on click
        mView.setOnClickListener(view -> {
            showMicBtnTips(false);
        });
        mCanMicOpenPopupView = new PopupWindow(getActivity());
        mCanMicOpenPopupView.setContentView(mView);
        mCanMicOpenPopupView.setBackgroundDrawable(new BitmapDrawable());
        mCanMicOpenPopupView.setOutsideTouchable(false);
        mCanMicOpenPopupView.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mCanMicOpenPopupView.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        int defaultRightDP = ResolutionUtils.dip2px(getActivity(), 12);
        int initYDP = ResolutionUtils.dip2px(getActivity(), 44);
        int subYDP = ResolutionUtils.dip2px(getActivity(), 8);
        int subY2DP = ResolutionUtils.dip2px(getActivity(), 3);
        int startDP = ResolutionUtils.dip2px(getActivity(), 20);

        layoutParams.gravity = Gravity.RIGHT;
        int initY = initYDP;

        Rect rect = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(rect);
        int right = defaultRightDP;
        if (micBtn != null) {
            int startX = micBtn.getLeft();
            int width = micBtn.getWidth();
            int margin2 = width / 2;
            // The right margin places the tip's right edge 20 dp left of the mic button's right
            // edge. For a 1080 px frame, button right at 900 and density 3, that is 1080 - 900 -
            // 60 = 120 px.
            right = rect.width() - micBtn.getRight() - startDP;
            layoutParams.rightMargin = right;
            //height of toolbar
            int height = mToolBar.getHeight() + mToolBar.getPaddingBottom();
            if (height > 0) {
                initY = height + subY2DP;
            }
        }
        // Same vertical rule as the PK tip: the distance below the visible frame plus the toolbar
        // height, padding and 3 dp.
        int y = ResolutionUtils.getScreenRealHeight(getContext()) - rect.bottom + initY;
        MLog.info("VoiceChannelFragment", "mCanMicOpenPopupView show x:" + 0 + ", y:" + y);
        mCanMicOpenPopupView.showAtLocation(micBtn, Gravity.BOTTOM | Gravity.RIGHT, 0, y);

        if (mDisposableMicBtnDismissTips != null && !mDisposableMicBtnDismissTips.isDisposed()) {
            mDisposableMicBtnDismissTips.dispose();
        }
        mDisposableMicBtnDismissTips = Maybe.just(true)
                .delay(15L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            showMicBtnTips(false);
                            MLog.info("VoiceChannelFragment", "mCanMicOpenPopupView dismiss suc");
                        }
                        , throwable -> {
                            MLog.error("VoiceChannelFragment", "mCanMicOpenPopupView dismiss", throwable);
                        }
                );

    }

    /**
     * Shows a text tip above the mic button for 3 seconds. It is ignored while one is showing or
     * when there is no mic button.
     */
    public void showBandMicOpenTips(String text) {
        if (!Utils.checkActivityValid(getActivity())) {
            MLog.error("VoiceChannelFragment", "activity not valid");
            return;
        }
        if (mBandMicOpenPopupView != null && mBandMicOpenPopupView.isShowing()) {
            return;
        }
        View micBtn = mToolBar.getMicBtn();
        if (micBtn == null) {
            return;
        }
        LayoutInflater mLayoutInflater = getActivity().getLayoutInflater();
        View mView = mLayoutInflater.inflate(R.layout.gv_view_mic_band_tips_popupwindow, null);
        TextView tvTip = mView.findViewById(R.id.tip_open_mic);
        View viewAnchor = mView.findViewById(R.id.view_anchor);
        tvTip.setBackgroundResource(R.drawable.div_bg_channel_mic_can_open);

        viewAnchor.setBackgroundResource(R.drawable.smv_custom_tip_shapeview_bottom);
        tvTip.setText(text);
        mView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mBandMicOpenPopupView = new PopupWindow(getActivity());
        mBandMicOpenPopupView.setContentView(mView);
        mBandMicOpenPopupView.setBackgroundDrawable(new BitmapDrawable());
        mBandMicOpenPopupView.setOutsideTouchable(true);
        mBandMicOpenPopupView.setFocusable(true);
        mBandMicOpenPopupView.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mBandMicOpenPopupView.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        int defaultRightDP = ResolutionUtils.dip2px(getActivity(), 12);
        int initYDP = ResolutionUtils.dip2px(getActivity(), 44);
        int subYDP = ResolutionUtils.dip2px(getActivity(), 8);
        int subY2DP = ResolutionUtils.dip2px(getActivity(), 3);
        int startDP = ResolutionUtils.dip2px(getActivity(), 18);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewAnchor.getLayoutParams();
        layoutParams.gravity = Gravity.LEFT;
        int initY = initYDP;

        Rect rect = new Rect();
        mToolBar.getWindowVisibleDisplayFrame(rect);
        int left = defaultRightDP;
        if (micBtn != null) {
            left = micBtn.getLeft();
            int width = micBtn.getWidth();
            int margin2 = width / 2;
            // The arrow's left margin is the button's left plus half its width plus 8 dp. For left
            // 600, width 120 and density 3: 600 + 60 + 24 = 684 px.
            left = left + margin2 + subYDP;
            //height of toolbar
            int height = mToolBar.getHeight() + mToolBar.getPaddingBottom();
            if (height > 0) {
                initY = height + subY2DP;
            }
        }
        layoutParams.leftMargin = left;
        int y = ResolutionUtils.getScreenRealHeight(getContext()) - rect.bottom + initY;

        MLog.info("VoiceChannelFragment", "mBandMicOpenPopupView show x:" + 0 + ", y:" + y);
        mBandMicOpenPopupView.showAtLocation(micBtn, Gravity.BOTTOM | Gravity.LEFT, 0, y);

        // Bound to the lifecycle rather than to DESTROY. A new tip cannot start while one is
        // showing, so this timer is not cancelled first.
        mDisposableDismissTips = Maybe.just(true)
                .delay(3L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            hideBandMicOpenTips();
                            MLog.info("VoiceChannelFragment", "mBandMicOpenPopupView dismiss suc");
                        }
                        , throwable -> {
                            MLog.error("VoiceChannelFragment", "mBandMicOpenPopupView dismiss", throwable);
                        }
                );
    }



    @Override
    public void updateOnlineNumber(int mediaNum) {
        mHeaderView.updateTotalOnline(mediaNum);
    }

    @Override
    public void updateSubChannelName(String subChannelName) {
        mHeaderView.setSubChannelName(subChannelName);
    }

    /**
     * Shares through the base class, then reports the share entrance for the top channel.
     */
    @Override
    public void shareChannel() {
        super.shareChannel();
        reportShareEntrance();
    }

    /**
     * Simple rooms get the simple menu with the favorite state; other rooms get the amuse-room
     * menu with the admin state.
     */
    public void showDropMenu(View anchor) {
        if (isSimpleRoom) {
            ChannelMenu.getInstance().showSimpleMenu(anchor, getActivity(), isFavorite(), new ChannelMenuItemListener(VoiceChannelFragment.this, isSimpleRoom));
        } else {
            ChannelMenu.getInstance().showInAmuseRoom(anchor, (BaseActivity) getActivity(), new ChannelMenuItemListener(VoiceChannelFragment.this, isSimpleRoom), CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasAdminPower()));
        }
    }

    /**
     * Creates the voice dialog once, shows it while attached, and reports the volume click.
     */
    public void showVoicePanel() {
        if (mVoiceDiolog == null) {
            mVoiceDiolog = new ChannelVoiceDialog();
        }
        if (getActivity() != null) {
            mVoiceDiolog.show(getActivity().getSupportFragmentManager(), "ChannelBottomMenuDialog");
        }
        ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (channelInfo != null) {
            CoreManager.getCore(IWellatoStatisticCore.class).channelVolBtnClicked(String.valueOf(channelInfo.topSid),
                    String.valueOf(channelInfo.subSid));
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void showChannelShare() {
        shareChannel();
    }

    /**
     * false recomputes the mic state. true sets state 1 and hides the guide, unless a mic
     * connection is active.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean isClose) {
        if (!isClose) {
            updateMicUi();
        } else {
            if (CoreManager.getSytaToCore().isMicConnected()) { //连麦中不变麦上
                return;
            }
            mToolBar.setMicState(1);
            handlerMicBtnTipShow(false);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        updateChannelInfo(mobileChannelInfo);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        updateChannelInfo(channelInfo);
    }

    /**
     * Returns 1, the channel type used in share reporting.
     */
    private int getChannelType() {
        return 1;
    }

    // maps a channel role value to its reported role
    private int getRole(int role) {
        // Lookup table for reporting: for example 230 gives 2 and 255 gives 1, and unlisted values
        // give 0.
        switch (role) {
            case 25:
                return 9;
            case 88:
                return 8;
            case 100:
                return 5;
            case 150:
                return 7;
            case 175:
                return 6;
            case 200:
                return 3;
            case 230:
                return 2;
            case 255:
                return 1;
            default:
                return 0;
        }
    }

   


    /**
     * Starts the emoji rain with 100 x 100 px emoticons drawn from the bitmap, with auto recycling
     * turned off, and reports that the rain was shown.
     */
    public void startEmojRain(Bitmap bitmap) {
        EmojRainView.Conf conf = new EmojRainView.Conf.Builder().bitmap(bitmap).emoticonHeightPixel(100).setAutoRecycled(false).emoticonWidthPixel(100).build();
        MLog.info("VoiceChannelFragment", "Start emoj rain");
        CoreManager.getWellatoStatisticCore().giftRainShow(String.valueOf(uid),
                String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
        emojRainView.start(conf);
    }

    /**
     * Thunder broadcast. UN_START removes the board. STARTING adds it and opens its panel once the
     * game config is ready. STARTED, COUNTDOWN_STOP and STOPPED add it. FINISHED collapses the
     * panel when config is ready, thunder is no longer available and the panel is expanded.
     * Afterwards the game list is requested if config is ready but the view model has no list yet.
     */
    @Override
    public void thunderGameBroadcast(boolean isRestore, MobservActivityThunder.ThunderGameInfo thunderGame) {
        if (thunderGame != null) {
            MobservActivityThunder.ThunderStatus status = thunderGame.getStatus();
            MLog.info("VoiceChannelFragment", "thunderGameBroadcast status " + status);
            if (status == MobservActivityThunder.ThunderStatus.UN_START) {
                removeThunderGame();
            } else if (status == MobservActivityThunder.ThunderStatus.STARTING) {
                addThunderGame();
                if (mMergeGameConfig) {
                    showGameContentView(TitleModel.GameType.THUNDER);
                }
            } else if (status == MobservActivityThunder.ThunderStatus.STARTED
                    || status == MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP
                    || status == MobservActivityThunder.ThunderStatus.STOPPED) {
                addThunderGame();
            } else if (status == MobservActivityThunder.ThunderStatus.FINISHED) {
                if (mMergeGameConfig && !CoreManager.getTemplateCore().isAbleThunder() && GamePlay.with().isExpand(TitleModel.GameType.THUNDER)) {
                    GamePlay.with().close();
                }
            }
            if (mMergeGameConfig && getChannelViewModel() != null
                    && getChannelViewModel().getCurrentGameList() != null
                    && getChannelViewModel().getCurrentGameList().getValue() == null) {
                getChannelViewModel().requestChannelGame();
            }
        }
    }

    /**
     * Removes THUNDER, detaches the board and hides the container with INVISIBLE, which keeps its
     * layout space.
     */
    public void removeThunderGame() {
        removeGamePlay(TitleModel.GameType.THUNDER);
        if (mBombBoardContainerFragment != null) {
            getChildFragmentManager().beginTransaction().remove(mBombBoardContainerFragment).commitAllowingStateLoss();
            mBombBoardContainerFragment = null;
        }
        flThunderContainer.setVisibility(View.INVISIBLE);
    }

    public void removeGamePlay(TitleModel.GameType type) {
        if (mGameCenterFragment != null) {
            mGameCenterFragment.removeGamePlay(type);
        }
    }

    /**
     * Shows loading and queries PK candidates for the current channel; the string channel ids are
     * parsed as longs.
     */
    public void requestDirectPk() {
        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo == null) {
            MLog.error("VoiceChannelFragment", "channel info is null !!!");
            return;
        }
        showLoading();
        mDisposables.add(CoreManager.getCore(IPkCore.class).queryPKChannelList(Long.parseLong(mobileChannelInfo.topSid), Long.parseLong(mobileChannelInfo.subSid))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PbResponseSub(mobileChannelInfo), PbResponseSub -> {
                    onQueryPkChannelListFailed(PbResponseSub.getMessage());
                }));
    }

    /**
     * Turns a successful PK list reply (code 0) into PkChannelInfo entries and opens the invite
     * list. Any other code reports failure with the reply message.
     */
    public class PbResponseSub implements io.reactivex.functions.Consumer<PbResponse> {

        public MobileChannelInfo myChannel;

        public PbResponseSub(MobileChannelInfo myChannel) {
            this.myChannel = myChannel;
        }

        @Override
        public void accept(PbResponse pbResponse) throws Exception {
            if (pbResponse.getCode() == 0) {
                YypRoomPlayPk.PbDirectPkListResp resp = (YypRoomPlayPk.PbDirectPkListResp) pbResponse.getData();
                MLog.info("VoiceChannelFragment", resp.toString());
                List<YypRoomPlayPk.DirectPkChannel> channels = resp.getDirectPkChannelsList();
                ArrayList<PkChannelInfo> pkChannelInfoList = new ArrayList<>();
                for (YypRoomPlayPk.DirectPkChannel channel : channels) {
                    PkChannelInfo pkChannelInfo = new PkChannelInfo(channel.getSid(), channel.getSsid(), channel.getStatus(), channel.getCountDown(), channel.getChannelId(), channel.getChannelName(), channel.getChannelLogo(), channel.getLevelIcon());
                    pkChannelInfoList.add(pkChannelInfo);
                }
                onQueryPkChannelListSuccess(myChannel, pkChannelInfoList);
            } else {
                onQueryPkChannelListFailed(pbResponse.getMsg());
            }
        }

    }

    /**
     * Returns the broadcast unchanged; the gift list argument is not read.
     */
    public static YypRoomPlayPk.PbYypPkGiftTipBC returnPkGiftTip(YypRoomPlayPk.PbYypPkGiftTipBC messageLite, Object giftLists) throws Exception {
        return messageLite;
    }

}
