/*
 * Screen for an ongoing one-to-one voice session. It is opened either as a call, from callRoomId
 * and toUid extras, or as a mic link, from the connectId and buddyId route parameters. onCreate,
 * onResume, onClick and onDestroy pass their bodies as closures to ActivityLifeHook or
 * ClickEventHook, and the static *_aroundBody methods do the real work. Creation wires the views,
 * a one-second delayed mic setup, the call-state stream, gift history, emoji streams and speaker
 * rings. Resume loads both profiles and closes the page when no session remains. CallTimer is
 * shared state: miniRoom stores toUid so a reopen resumes the elapsed time, while the hang-up
 * paths clear it.
 */
package com.yy.mobile.ui.call;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sytato.SytaToExtKt;
import app.sytato.SytaToCore;
import app.talrelor.CallState;
import app.talrelor.ConnectedState;
import app.talrelor.IdleState;
import app.channel.stub.CallTimer;
import app.report.OffenceReportItem;
import app.channel.permission.SydeDexUtils;
import app.core.CoreClient;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.lpfm2.clientproto.CloseLiveInterconnectResp;
import com.yy.mobile.framework.R;
import com.yy.mobile.helper.ReportBuilder;
import com.yy.mobile.helper.ReportHelper;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.template.ISeatPoint;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.yy.mobile.ui.gift.CallRoomRvGiftAdapter;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.gift.GiftSelectorModel;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.ui.utils.ext.ViewExtKt;
import com.yy.mobile.ui.widget.VolumePanelMenu;
import com.yy.mobile.ui.widget.call.CallDiamondRewardView;
import com.yy.mobile.ui.widget.channel.CallRoomToolBar;
import com.yy.mobile.ui.widget.channel.CallTimerView;
import com.yy.mobile.ui.widget.dialog.OnEnterListener;
import com.yy.mobile.ui.widget.dialog.OvalConfirmDialog;
import com.yy.mobile.ui.widget.emoji.EmojiPlayView;
import com.yy.mobile.ui.widget.emoji.SytaToEmojiManger;
import com.yy.mobile.ui.widget.menu.IChannelOperate;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.TypeFaceUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.link.YypLink;
import com.yy.lorranex.common.proto.YypReport;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.BaseCallInfo;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IMediaClient;
import com.garvato.business.sytato.ICallBack;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements ISeatPoint so SytaToAnimationFragment can ask where each user's emoji view sits, and
 * acts as the click listener for every tappable view found in initUI.
 */
@Route(path = "/GVJump/Jump/link/mic_hold")
public class CallRoomActivity extends BaseActivity implements View.OnClickListener, ISeatPoint {

    public static final String TAG = "CallRoomActivity";
    /**
     * Join-point descriptors for onCreate, onResume, onClick and onDestroy, in that order from
     * tjp_0 to tjp_3. ajc$preClinit fills them, and each lifecycle or click call passes one to
     * Factory.makeJP.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static JoinPoint.StaticPart ajc$tjp_1;
    public static JoinPoint.StaticPart ajc$tjp_2;
    public static JoinPoint.StaticPart ajc$tjp_3;
    public long roomId;
    public long myUid;
    public long toUid;
    /**
     * Invited party of the current call, read from ITalreLorCore at creation. It stays 0 when no
     * call info exists. Non-match calls send the duration message to this uid.
     */
    public long beInvitedUid = 0L;
    public UserInfo mMyUserInfo, mOtherUserInfo;
    public CallTimerView timerView;
    public ImageView btnMiniRoom, btnExitRoom, ivMyPortrait, ivTaPortrait;
    public Disposable mTimer;
    public TextView tvMyNick, tvTaNick;
    public boolean isMini = false;
    public SytaToEmojiManger mEmojiManger;
    public EmojiPlayView mMeEmojiPlayView, mTaEmojiPlayView;
    public VolumePanelMenu mVoiceMenu;
    public CallRoomToolBar callRoomToolBar;
    public RecyclerView mGiftRecyclerView;
    public CallRoomRvGiftAdapter mCallRoomRvGiftAdapter;
    public CallRewordManager mRewordManager;
    /**
     * Requested mic state from the openMic intent extra, defaulting to true. initMicState consults
     * it only when no mic link is connected and the channel mic is closed.
     */
    public boolean openMic = true;
    /**
     * stopMicStatusTimer sets this to true so the countdown's takeWhile stops emitting.
     * initMicStatusDelayed resets it to false each time a countdown starts.
     */
    public AtomicBoolean mOverTimeStopper = new AtomicBoolean(false);
    public ImageView ivReport;
    public IChannelOperate mUserOperate;
    public SVGAImageView svgaMySpeaker, svgaOtherSpeaker;

    /**
     * connectId,buddyId 通过路由传参
     */
    @Autowired(name = "connectId") public String connectId = "";
    /**
     * When both connectId and buddyId are non-empty, onCreate parses buddyId into toUid,
     * overriding the toUid extra. A non-empty connectId alone makes checkRoomState treat the page
     * as a mic link.
     */
    @Autowired(name = "buddyId") public String buddyId = "";

    /**
     * Passed only when the local user's emoji plays. onFinished clears the animator-showing flag
     * that receiverEmojiInfo set; the other callbacks do nothing.
     */
    public SVGACallback mSVGACallback = new SVGACallback() {
        @Override
        public void onPause() {
        }

        @Override
        public void onFinished() {
            mEmojiManger.setAnimatorShowing(false);
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int i, double v) {

        }
    };

    static {
        // Runs at class initialisation, so the join-point descriptors exist before any lifecycle
        // method builds a JoinPoint from them.
        ajc$preClinit();
    }

    // 为被织入的生命周期和点击方法创建连接点
    public static void ajc$preClinit() {
        Factory factory = new Factory("CallRoomActivity.java", CallRoomActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.call.CallRoomActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 183);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.call.CallRoomActivity", "", "", "", "void"), 280);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallRoomActivity", "android.view.View", "view", "", "void"),
                595);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.call.CallRoomActivity", "", "", "", "void"), 918);
    }

    /**
     * Packs this activity, the bundle and a fresh JoinPoint into CallRoomActivity$AjcClosure1 and
     * gives it to ActivityLifeHook.onCreateAspect. The setup in onCreate_aroundBody0 runs only
     * when the hook invokes that closure.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] os = {this, bundle, point};
            hook.onCreateAspect(this, new CallRoomActivity$AjcClosure1(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // Any Throwable from the hook, checked or not, is rethrown unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Real creation body, and its order matters. toUid must be resolved before initUI, because
     * initUI starts the timer against toUid. initUI must come before initGift, which uses the
     * RecyclerView that initUI looks up.
     */
    public static final void onCreate_aroundBody0(CallRoomActivity activity, Bundle bundle, JoinPoint point) {
        activity.super$onCreate(bundle);
        activity.setContentView(2131492910);
        // Without an intent, roomId and toUid stay 0 and openMic stays true. Missing extras give
        // the same defaults.
        if (activity.getIntent() != null) {
            activity.roomId = activity.getIntent().getLongExtra("callRoomId", 0L);
            activity.toUid = activity.getIntent().getLongExtra("toUid", 0L);
            activity.openMic = activity.getIntent().getBooleanExtra("openMic", true);
        }
        activity.myUid = CoreManager.getAuthCore().getUserId();
        // beInvitedUid stays 0 when ITalreLorCore has no call info.
        if (CoreManager.getCore(ITalreLorCore.class).getCallInfo() != null) {
            activity.beInvitedUid = CoreManager.getCore(ITalreLorCore.class).getCallInfo().getBeInvitedUid();
        }
        // Mic-link launch: for example, buddyId "1001" with a non-empty connectId sets toUid to
        // 1001, whatever the toUid extra said.
        if (!TextUtils.isEmpty(activity.connectId) && !TextUtils.isEmpty(activity.buddyId)) {
            activity.toUid = MathUtils.parseLong(activity.buddyId);
        }
        MLog.info(TAG, "roomId = " + activity.roomId + " toUid = " + activity.toUid);
        activity.initUI();
        // The mic state is applied after a one-second countdown rather than immediately; see
        // initMicStatusDelayed.
        activity.initMicStatusDelayed(1);
        activity.registerCallState();
        activity.initGift();
        activity.intEmojiManger();
        activity.showLoading();
        ((CallDiamondRewardView) activity.findViewById(2131296881)).hide();
        // The observer is attached only if a mic link is active at creation. After that, each
        // connect-info change is checked against this page's connectId.
        if (CoreManager.getSytaToCore().isMicLinking()) {
            // 连麦已断开时关闭页面
            SytaToCore.Companion.getCurrentConnectInfo().observe(activity, status -> {
                if (!TextUtils.isEmpty(activity.connectId)
                        && !CoreManager.getSytaToCore().isMicConnected(activity.connectId)) {
                    activity.finish();
                }
            });
        }
        // The animation fragment gets this activity as its ISeatPoint, so it can place effects at
        // the two emoji views through getUserSeatPoint.
        SytaToAnimationFragment fragment = new SytaToAnimationFragment();
        fragment.setSeatPoint(activity);
        activity.getSupportFragmentManager().beginTransaction().replace(2131297062, fragment).commitAllowingStateLoss();
    }

    /**
     * The base class handles back first, then the page minimises, so CallTimer keeps toUid and a
     * later reopen resumes the elapsed time instead of hanging up.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        miniRoom();
    }

    /**
     * Same pattern as onCreate: the body in onResume_aroundBody2 runs through the closure passed
     * to ActivityLifeHook.onResumeAspect.
     */
    @Override
    public void onResume() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] os = {this, point};
            hook.onResumeAspect(this, new CallRoomActivity$AjcClosure3(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static final void onResume_aroundBody2(CallRoomActivity activity, JoinPoint point) {
        activity.super$onResume();
        // The idle handler returns false, so it runs once, when the main queue next goes idle.
        // Profile loading and the room check therefore wait until the resume work is done.
        Looper.myQueue().addIdleHandler(() -> {
            activity.loadUserInfo();
            activity.checkRoomState();
            return false;
        });
        // When CallTimer still holds this peer, the view restarts from CallTimer's elapsed
        // seconds. For example, 95 elapsed seconds resume at 95 rather than 0.
        if (CallTimer.getInstance().isCallId(activity.toUid)) {
            activity.timerView.stopTimer();
            MLog.info(TAG, "onResume connTime = " + CallTimer.getInstance().getElapsedSeconds());
            activity.timerView.startTimer(CallTimer.getInstance().getElapsedSeconds(), null);
        }
    }

    /**
     * 检查房间状态，不在通话中则关闭页面
     */
    private void checkRoomState() {
        // A non-empty connectId means a mic link, checked through SytaToCore. Otherwise the page
        // belongs to a call, and ITalreLorCore's isInMicRoom decides.
        if (!TextUtils.isEmpty(connectId)) {
            if (!CoreManager.getSytaToCore().isMicLinking()) {
                CallRoomActivity.this.finish();
                MLog.info(TAG, "finish connectId:%s", connectId);
            }
        } else if (!CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            CallRoomActivity.this.finish();
            MLog.info(TAG, "checkRoomState finish");
        }
    }

    /**
     * Starts the speaking ring only when it is not already animating, so repeated speaker-list
     * updates do not restart it. A uid missing from the speaker list stops the ring.
     */
    private void checkSpeakerSvga(long uid, SVGAImageView imageView) {
        if (CoreManager.getCore(IOnlineUserCore.class).getSpeakerList().contains(uid)) {
            if (!imageView.isAnimating()) {
                SvgaImageViewExtKt.startPlaySVGA(imageView, "svga/channel_seat_speak_bg.svga");
            }
        } else {
            imageView.stopAnimation();
        }
    }

    /**
     * The click goes through ClickEventHook.clickFilterHook; onClick_aroundBody4 runs only if the
     * hook invokes the closure.
     */
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] os = {this, view, point};
        hook.clickFilterHook(view, new CallRoomActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Dispatches by identity against the view fields set in initUI; a view that matches none of
     * them does nothing.
     */
    public static final void onClick_aroundBody4(CallRoomActivity activity, View view, JoinPoint point) {
        if (view == activity.btnMiniRoom) {
            activity.miniRoom();
            CoreManager.getWellatoStatisticCore().reportEvent0303_0015("1");
        } else if (view == activity.btnExitRoom) {
            CoreManager.getWellatoStatisticCore().reportEvent0303_0014("5", String.valueOf(activity.toUid));
            activity.showExitRoomDialog();
        } else if (view == activity.ivReport) {
            activity.reportUser();
        } else if (view == activity.ivMyPortrait) { //显示自己的用户卡片资料
            // Profiles arrive asynchronously from loadUserInfo, so a tap before the own profile
            // loads is ignored.
            if (activity.mMyUserInfo == null) {
                return;
            }
            activity.getDialogManager().showUserInfoDialog(new ChannelUserInfo(activity.mMyUserInfo, 0L, 0L));
            CoreManager.getCore(IWellatoStatisticCore.class).reportUserCard(false);
        } else if (view == activity.ivTaPortrait) { //显示他人的用户卡片资料
            // The peer card needs both profiles. Its gift actions come back through
            // CallRoomActivity$9.
            if (activity.mOtherUserInfo == null || activity.mMyUserInfo == null) {
                return;
            }
            activity.getDialogManager().showUserInfoDialog(new ChannelUserInfo(activity.mOtherUserInfo, 0L, 0L), 2,
                    new CallRoomActivity$9(activity));
            CoreManager.getWellatoStatisticCore().reportEvent0303_0014("1", String.valueOf(activity.toUid));
        }
    }

    /**
     * Looks up the views, wires the listeners and toolbar, then starts the call timer. It must run
     * before initGift, and before any emoji arrives, because those use views found here.
     */
    private void initUI() {
        svgaMySpeaker = findViewById(R.id.svgaMySpeaker);
        svgaOtherSpeaker = findViewById(R.id.svgaOtherSpeaker);
        ivReport = findViewById(R.id.iv_report);
        ivReport.setOnClickListener(this);
        btnMiniRoom = findViewById(R.id.btn_mini_room);
        btnExitRoom = findViewById(R.id.btn_exit_room);
        btnMiniRoom.setOnClickListener(this);
        btnExitRoom.setOnClickListener(this);
        btnExitRoom.setOnClickListener(this);
        timerView = findViewById(R.id.tv_timer);
        ivMyPortrait = findViewById(R.id.iv_my_portrait);
        tvMyNick = findViewById(R.id.tv_my_nick);
        ivTaPortrait = findViewById(R.id.iv_ta_portrait);
        tvTaNick = findViewById(R.id.tv_ta_nick);
        ivMyPortrait.setOnClickListener(this);
        ivTaPortrait.setOnClickListener(this);
        callRoomToolBar = findViewById(R.id.sytato_toolbar);
        initGiftRv();
        //init volume
        boolean openMic = CoreManager.getMediaCore().getChannelVoiceStateConfig(true);
        // The local openMic starts from the channel voice config and shadows the field, so the
        // intent's openMic plays no part here. When a mic link is connected, the current virtual
        // volume decides instead: any value above 0 counts as voice on.
        if (CoreManager.getSytaToCore().isMicConnected()) {
            openMic = CoreManager.getMediaCore().getCurrentVirtualVolume() > 0;
        }
        callRoomToolBar.setOpenVoice(openMic);
        updateMicUi();
        // The emoji and gift clicks do nothing unless checkNetToast passes. The mic click goes
        // through toggleMicState's own checks.
        callRoomToolBar.setOnTooBarClickListener(new CallRoomToolBar.OnCallRoomToolBarClickListener() {
            @Override
            public void onMicClick() {
                toggleMicState();
            }

            @Override
            public void onSinkClick() {

            }

            @Override
            public void onEmojiClick() {
                if (!checkNetToast()) {
                    return;
                }
                CoreManager.getWellatoStatisticCore().reportEvent0303_0014("2", String.valueOf(toUid));
                // The emoji panel reopens on the page index saved under key_last_selected_page, or
                // 0 when nothing is saved.
                mEmojiManger.showEmoji(CommonPref.instance().getInt("key_last_selected_page", 0));
                CoreManager.getCore(IWellatoStatisticCore.class).reportEmojiEntryClick("2");
            }

            @Override
            public void onGiftClick() {
                if (!checkNetToast()) {
                    return;
                }
                // The call type from ITemplateCore is reported with the gift-panel open event
                // before the panel shows.
                String callType = CoreManager.getCore(ITemplateCore.class).getReoprtType();
                CoreManager.getCore(IWellatoStatisticCore.class).reportOpenGiftPanel("0", callType);
                showGiftPannel();
                CoreManager.getWellatoStatisticCore().reportEvent0303_0014("4", String.valueOf(toUid));
            }

            @Override
            public void onMusicClick() {

            }

            @Override
            public void onMuteClick(View view) {
                showVoicePanel(view);
                CoreManager.getWellatoStatisticCore().reportEvent0303_0014("3", String.valueOf(toUid));
            }
        });

        // CallTimer holds toUid only after miniRoom, and then the existing elapsed time continues.
        // Otherwise this is a fresh session: the start time is reset to now and the view counts
        // from 0.
        if (CallTimer.getInstance().isCallId(toUid)) {
            MLog.info(TAG, "isLastUser connTime = " + CallTimer.getInstance().getElapsedSeconds());
            timerView.startTimer(CallTimer.getInstance().getElapsedSeconds(), null);
        } else {
            MLog.info(TAG, "is not lastUser");
            CallTimer.getInstance().setStartTime(System.currentTimeMillis());
            timerView.startTimer(0, null);
        }
        mMeEmojiPlayView = findViewById(R.id.svga_me_emoji);
        mTaEmojiPlayView = findViewById(R.id.svga_ta_emoji);

        Typeface mTypeFace = TypeFaceUtils.getdin1451mittelschrift();
        timerView.setTypeface(mTypeFace);

        registerSpeakUsers();
    }


    /**
     * Emojis arrive from two streams: the manager's broadcast and the SytaToEmojiUC push. Both
     * feed receiverEmojiInfo and both end on DESTROY.
     */
    private void intEmojiManger() {
        // fromUid falls back to 0 when there is no cached login info. toUid must already be
        // resolved by onCreate.
        mEmojiManger = new SytaToEmojiManger(this);
        UserInfo info = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        mEmojiManger.setFromUid(info == null ? 0L : info.userId);
        mEmojiManger.setToUid(toUid);
        mEmojiManger.getEmojiReceiveObservable().observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applyObservableSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<EmojiBcInfo>() {
                    @Override
                    public void accept(EmojiBcInfo emojiBcInfo) throws Exception {
                        receiverEmojiInfo(emojiBcInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        // Each push is unwrapped to SytaToEmojiUC and copied field by field into an EmojiBcInfo,
        // so both sources go through receiverEmojiInfo. Errors are only logged.
        CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypLink.SytaToEmojiUC.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(pushData -> (YypLink.SytaToEmojiUC) pushData.getMessage())
                .subscribe(sytaToEmojiUC -> {

                    EmojiBcInfo info1 = new EmojiBcInfo();
                    info1.emoji = sytaToEmojiUC.getEmoji();
                    info1.emojiNum1 = sytaToEmojiUC.getEmojiNum1();
                    info1.emojiResult = sytaToEmojiUC.getEmojiResult();
                    info1.emojiType = sytaToEmojiUC.getEmojiType();
                    info1.fromUid = sytaToEmojiUC.getUid();
                    info1.thumbnail = sytaToEmojiUC.getThumbnail();

                    receiverEmojiInfo(info1);

                }, (Throwable throwable) -> {
                    MLog.info(TAG, "SytaToEmojiUC err:" + throwable);
                });
    }

    /**
     * The sender decides the view. The own uid plays on mMeEmojiPlayView and marks the manager as
     * animating until mSVGACallback.onFinished clears it. Any other sender plays on
     * mTaEmojiPlayView with no callback.
     */
    private void receiverEmojiInfo(EmojiBcInfo emojiBcInfo) {
        MLog.info(TAG, "accept =" + emojiBcInfo);
        if (CoreManager.getAuthCore().isMe(emojiBcInfo.fromUid)) {
            mMeEmojiPlayView.play(emojiBcInfo, mSVGACallback);
            mEmojiManger.setAnimatorShowing(true);
        } else {
            mTaEmojiPlayView.play(emojiBcInfo, null);
        }
    }

    /**
     * Records toUid in CallTimer before finishing, so the next screen for this peer resumes the
     * timer instead of restarting it. No hang-up happens here.
     */
    private void miniRoom() {
        CallTimer.getInstance().setCallId(toUid);
        isMini = true;
        finish();
        overridePendingTransition(0, R.anim.anim_out_to_bottom);

    }

    /**
     * Sends two independent requests. Each fills its avatar, nickname and profile field only on a
     * non-null result, and the peer result also becomes GiftSelectorModel's chat user. The card
     * taps, showGiftPannel and reportUser all depend on these fields.
     */
    @SuppressLint("CheckResult")
    private void loadUserInfo() {
        MLog.info(TAG, "loadUserInfo");
        CoreManager.getCore(IUserCore.class)
                .getUser(myUid, true)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        MLog.info(TAG, "loadUserInfo myUid:%s,userInfo:%s", myUid, userInfo);
                        if (userInfo != null) {
                            FaceHelper.loadFaceWithPlaceholder(userInfo.getMediumUrl(),
                                    userInfo.iconIndex,
                                    FaceHelper.FaceType.FriendFace,
                                    ivMyPortrait,
                                    R.drawable.icon_default_portrait_online);
                            tvMyNick.setText(userInfo.nickName);
                            mMyUserInfo = userInfo;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "loagMyInfo eror...");
                    }
                });

        CoreManager.getCore(IUserCore.class)
                .getUser(toUid)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        MLog.info(TAG, "loadUserInfo toUid:%s,userInfo:%s", toUid, userInfo);
                        if (userInfo != null) {
                            FaceHelper.loadFaceWithPlaceholder(userInfo.getMediumUrl(),
                                    userInfo.iconIndex,
                                    FaceHelper.FaceType.FriendFace,
                                    ivTaPortrait,
                                    R.drawable.icon_default_portrait_online);
                            tvTaNick.setText(userInfo.nickName);
                            mOtherUserInfo = userInfo;
                            GiftSelectorModel.setChatUser(getContext(), new ChannelUserInfo(userInfo));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "loagToUserInfo eror...");
                    }
                });
    }

    /**
     * Clears CallTimer's call id and state before hanging up, so a later screen starts its timer
     * from zero. It runs when a new call arrives or the account is kicked off.
     */
    private void hangUpAndClose() {
        MLog.info(TAG, "hangUpAndClose");
        CallTimer.getInstance().clearCallId();
        CallTimer.getInstance().resetStateId();
        CoreManager.getCore(ITalreLorCore.class).hangUp();
        if (mRewordManager != null) {
            mRewordManager.cancelTimerCompleteRewardTask();
        }
        finish();
    }

    /**
     * ISydeDexClient callback that minimises rather than hangs up, keeping the timer state for
     * this peer.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void toCallInvitePage() {
        MLog.info(TAG, "to call invite page , mini current call");
        miniRoom();
    }

    /**
     * The mute argument is ignored; the toolbar is redrawn from the media core's current mic
     * state.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean mute) {
        updateMicUi();
    }

    /**
     * A new incoming call ends this one outright, unlike toCallInvitePage.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void hasNewCalling() {
        MLog.info(TAG, "hasNewCalling");
        hangUpAndClose();
    }

    @Override
    public void onKickOff(byte[] userMobilId, int kickType) {
        super.onKickOff(userMobilId, kickType);
        hangUpAndClose();
    }

    @Override
    public void initTheme() {
        // 设置全透明
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //布局延伸至状态栏下
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flag);
        //添加可以绘制状态栏标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Follows call-state changes while the page lives. IdleState reports the call end and finishes
     * the page; ConnectedState hides the status and opens the mic. Stream errors are only logged.
     */
    @SuppressLint("CheckResult")
    private void registerCallState() {
        CoreManager.getCore(ITalreLorCore.class).getPhoneStateFlow()
                .compose(RxUtils.applyFlowableSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<CallState>() {
                    @Override
                    public void accept(CallState state) throws Exception {
                        if (CoreManager.getSytaToCore().isMicConnected()) {
                            // 当前处于语音连麦时不处理通话相关状态
                            return;
                        }
                        // When the state carries no peer uid (0 or below), the peer falls back to
                        // the last call member, if there is one.
                        if (state instanceof IdleState) {
                            isMini = false;
                            long peerUid = state.getOppositeUid();
                            if (peerUid <= 0) {
                                BaseCallInfo callInfo = CoreManager.getCore(ITalreLorCore.class).getLastCallMemberInfo();
                                if (callInfo != null) {
                                    peerUid = callInfo.uid;
                                }
                            }
                            // 自己挂断时发送通话时长消息
                            if (peerUid == CoreManager.getAuthCore().getUserId()) {
                                String timerCont ;
                                // When the timer shows no hours, the first three characters are
                                // dropped. For example, if the text were 00:05:12, the message
                                // would carry 05:12.
                                if (timerView.getHour() <= 0) {
                                    timerCont = timerView.getText().toString().substring(3);
                                } else {
                                    timerCont = timerView.getText().toString();
                                }
                                // For a match call, the message goes only to a friend and only
                                // from the lower uid of the pair, and the match state is reset.
                                // Other calls send to beInvitedUid.
                                if (CoreManager.getCore(ITalreLorCore.class).isCurrentCallMatch()) {
                                    if (CoreManager.getCore(IImFriendCore.class).isMyFriend(toUid)) {
                                        if (myUid < toUid) {
                                            CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(toUid, timerCont, "MSG_ACTION_TYPE_CALL");
                                        }
                                    }
                                    CoreManager.getCore(ITalreLorCore.class).resetMatchCallState();
                                } else {
                                    CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(beInvitedUid, timerCont, "MSG_ACTION_TYPE_CALL");
                                }
                            }
                            String msgHangup;
                            BaseCallInfo callInfo = CoreManager.getCore(ITalreLorCore.class).getLastCallMemberInfo();
                            if (callInfo != null && callInfo.uid != CoreManager.getAuthCore().getUserId()) {
                                msgHangup = "2"; //对方
                            } else {
                                msgHangup = "1"; //自己
                            }
                            // Reports the hang-up side, the elapsed seconds and toUid, then
                            // finishes whichever branch ran above.
                            CoreManager.getWellatoStatisticCore().reportEvent0303_0013(msgHangup, String.valueOf(CallTimer.getInstance().getElapsedSeconds()), String.valueOf(toUid));
                            CallRoomActivity.this.finish();
                        }
                        if (state instanceof ConnectedState) {
                            hideStatus();
                            openChannelMic();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "registerCallState", throwable);
                    }
                });
    }

    /**
     * Seeds the list with a copy of SytaToCore's processed messages and scrolls to the newest, if
     * any. Each later record from observableLastGiftScreenRecordHistory is appended and scrolled
     * to. Depends on initGiftRv having set mGiftRecyclerView.
     */
    private void initGift() {
        mCallRoomRvGiftAdapter = new CallRoomRvGiftAdapter();
        mGiftRecyclerView.setAdapter(mCallRoomRvGiftAdapter);
        List<UsedMessage> list = new ArrayList<>();
        list.addAll(CoreManager.getSytaToCore().getProcessedMessages());
        mCallRoomRvGiftAdapter.setNewData(list);
        if (!FP.empty(list)) {
            // The last index is itemCount - 1; for example, three messages scroll to position 2.
            mGiftRecyclerView.smoothScrollToPosition(mCallRoomRvGiftAdapter.getItemCount() - 1);
        }
        SytaToExtKt.observableLastGiftScreenRecordHistory(this,
                new ICallBack() {
                    @Override
                    public void onSuc(@NonNull UsedMessage usedMessage) {
                        if (usedMessage != null) {
                            mCallRoomRvGiftAdapter.addData(usedMessage);
                            mGiftRecyclerView.smoothScrollToPosition(mCallRoomRvGiftAdapter.getItemCount() - 1);
                        }
                    }
                });
    }

    /**
     * Builds a vertical list with a drawable divider. The item animator is removed, so appended
     * gifts appear without animation.
     */
    private void initGiftRv() {
        mGiftRecyclerView = findViewById(R.id.rv_gift);
        mGiftRecyclerView.setItemAnimator(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.gvoice_recyclerview_item_decoration));
        mGiftRecyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mGiftRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Does nothing if the activity is invalid or the network check fails. The first closeMic
     * argument is true when no mic link is connected.
     */
    private void closeChannelMic() {
        if (!checkActivityValid()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        boolean isDeafened = !CoreManager.getSytaToCore().isMicConnected();
        CoreManager.getMediaCore().closeMic(isDeafened, true);
    }

    /**
     * Checks activity, login and network, shows a non-Wi-Fi warning, then acts only once audio
     * permission is granted. A denial is only logged.
     */
    private void openChannelMic() {
        if (!checkActivityValid()) {
            return;
        }
        if (!checkLogin()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        showWifiPrompt();
        AudioUtils.checkAudioPermission(this, () -> {
            // Inside a connected mic link, the mic opens through the three-argument openMic call,
            // whatever the channel state.
            if (CoreManager.getSytaToCore().isMicConnected()) {
                CoreManager.getMediaCore().openMic(false, true, true);
            } else {
                // Outside a mic link, the mic opens only while in some channel; with No_Channel
                // nothing happens.
                if (CoreManager.getSydeDexCore().getChannelState() != ChannelState.No_Channel) {
                    CoreManager.getMediaCore().openMic(true);
                }
            }

        }, () -> {
            MLog.info(TAG, "permission deny");
        });
    }

    private String covertSeconds(long second) {
        if (second <= 0) {
            return "00:00:00";
        }
        int hour = (int) (second / 3600);
        second = second - hour * 3600;
        int minute = (int) (second / 60);
        second = second - minute * 60;
        int s = (int) second;
        StringBuffer h = new StringBuffer();
        if (hour < 10) {
            h.append(0).append(hour);
        } else {
            h.append(hour);
        }
        h.append(":");
        StringBuffer m = new StringBuffer();
        if (minute < 10) {
            m.append(0).append(minute);
        } else {
            m.append(minute);
        }
        h.append(m).append(":");
        StringBuffer s1 = new StringBuffer();
        if (s < 10) {
            s1.append(0).append(s);
        } else {
            s1.append(s);
        }
        h.append(s1);
        return h.toString();
    }

    /**
     * Each non-null speaker update re-checks both rings against IOnlineUserCore's speaker list
     * rather than the emitted value. Updates stop on DESTROY.
     */
    private void registerSpeakUsers() {
        CoreManager.getCore(IOnlineUserCore.class).registerSpeakUsers()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtils.applyFlowableSchedulers())
                .subscribe(speakers -> {
                    MLog.debug(TAG, "registerSpeakUsers[] accept speakers = " + speakers);
                    if (speakers != null) {
                        checkSpeakerSvga(myUid, svgaMySpeaker);
                        checkSpeakerSvga(toUid, svgaOtherSpeaker);
                    }
                }, throwable -> {
                    MLog.error(TAG, "registerSpeakUsers[] error = " + throwable);
                });
    }

    /**
     * While the volume panel is open, only its highlight tracks mute. Otherwise the toolbar's
     * voice state is set to the opposite of mute.
     */
    @CoreClient(coreClientClass = IMediaClient.class)
    public void onVoiceMute(boolean mute) {
        if (isVoicePanelShowing()) {
            callRoomToolBar.setVoiceHighlight(!mute, true);
        } else {
            callRoomToolBar.setOpenVoice(!mute);
        }
    }

    private boolean isVoicePanelShowing() {
        return mVoiceMenu != null && mVoiceMenu.isShowing();
    }

    /**
     * Clears the highlight that showVoicePanel set when the panel opened.
     */
    public PopupWindow.OnDismissListener mDismissVoiceCb = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            callRoomToolBar.setVoiceHighlight(false);
        }
    };

    /**
     * Does nothing until the peer profile loads; the dialog is built from the peer's id, nickname
     * and icon.
     */
    public void showGiftPannel() {
        if (mOtherUserInfo != null) {
            ChannelGiftDialog giftDialog = ChannelGiftDialog.newInstance(mOtherUserInfo.userId, mOtherUserInfo.nickName, mOtherUserInfo.iconUrl, mOtherUserInfo.iconIndex, 2);
            giftDialog.show(getSupportFragmentManager(), "ChannelGiftDialog");
        }
    }

    /**
     * The panel is created once, from the first anchor view, and reused afterwards.
     */
    private void showVoicePanel(View v) {
        if (mVoiceMenu == null) {
            mVoiceMenu = new VolumePanelMenu(v);
            mVoiceMenu.setFromSytaTo(true);
        }
        mVoiceMenu.show(mDismissVoiceCb);
        callRoomToolBar.setVoiceHighlight(true);
    }

    /**
     * When a mic link is connected, the mic follows SytaToCore's current mic state. Otherwise a
     * closed channel mic follows the openMic extra, and an open one is opened again. For example,
     * with no link, a closed channel mic and openMic false, closeChannelMic runs.
     */
    private void initMicState() {
        if (CoreManager.getSytaToCore().isMicConnected()) {
            if (CoreManager.getSytaToCore().isCurMicOpen()) {
                openChannelMic();
            } else {
                closeChannelMic();
            }
        } else if (!SydeDexUtils.isMicOpen()) {
            if (openMic) {
                openChannelMic();
            } else {
                closeChannelMic();
            }
        } else {
            openChannelMic();
        }
    }

    /**
     * Cancels any earlier countdown and resets the stopper, then counts down each second and calls
     * initMicState on completion, on the main thread. With second = 1, take(2) emits 1 at once and
     * 0 a second later, then completes.
     */
    private void initMicStatusDelayed(int second) {
        stopMicStatusTimer();
        mOverTimeStopper.set(false);
        mTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(check -> !mOverTimeStopper.get())
                .take(second + 1)
                .map(aLong -> second - aLong)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(t -> MLog.info(TAG, "Timer countdown %s", t),
                        throwable -> MLog.info(TAG, "Countdown error : %s", throwable.getMessage()),
                        this::initMicState);
    }

    /**
     * Acts only on a live timer. It raises the stopper before disposing, so takeWhile also rejects
     * any further tick.
     */
    private void stopMicStatusTimer() {
        if (mTimer != null && !mTimer.isDisposed()) {
            mOverTimeStopper.set(true);
            MLog.info(TAG, "Timer canceled!");
            mTimer.dispose();
        }
    }

    /**
     * Toolbar mic state is 1 when the media core reports the mic open and 2 otherwise.
     */
    private void updateMicUi() {
        if (CoreManager.getMediaCore().isOpenMic()) {
            callRoomToolBar.setMicState(1);
        } else {
            callRoomToolBar.setMicState(2);
        }
    }

    /**
     * 网络不是wifi 弹提示
     */
    private void showWifiPrompt() {
        if (!NetworkUtils.isWifiActive(getContext())) {
            toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~");
        }
    }

    /**
     * Requires login, network and current channel info, toasting when the channel info is missing.
     * It then flips the mic from the media core's state and reports the new choice.
     */
    private void toggleMicState() {
        if (!checkLogin()) {
            return;
        }
        if (!checkNetToast()) {
            return;
        }
        if (CoreManager.getSydeDexCore().getCurrentMobileChannelInfo() == null) {
            toast("当前频道信息有误");
            return;
        }
        if (!CoreManager.getMediaCore().isOpenMic()) {
            openChannelMic();
            CoreManager.getWellatoStatisticCore().reportEvent0303_0016("1");
        } else {
            closeChannelMic();
            CoreManager.getWellatoStatisticCore().reportEvent0303_0016("2");
        }
    }

    /**
     * Without a peer profile, this only starts loadUserInfo and returns, so the user must tap
     * again. The scene depends on whether a mic link is connected. The report carries the
     * nickname, avatar, empty chat text and a voice URL for toUid.
     */
    private void reportUser() {
        MLog.info(TAG, "reportUser toUid: " + toUid);
        if (mOtherUserInfo == null) {
            loadUserInfo();
            return;
        }
        ReportBuilder builder = new ReportBuilder()
                .uid(toUid)
                .scene(CoreManager.getSytaToCore().isMicConnected() ?
                        YypReport.PbOffenceReportScene.S_NEW_LINK_1V1 : YypReport.PbOffenceReportScene.S_LINK)
                .addItem((new OffenceReportItem(YypReport.PbOffenceReportType.WORD, YypReport.PbOffenceItemKey.K_USER_NICK, mOtherUserInfo.nickName)))
                .addItem((new OffenceReportItem(YypReport.PbOffenceReportType.PHOTO, YypReport.PbOffenceItemKey.K_USER_LOGO, mOtherUserInfo.iconUrl)))
                .addItem((new OffenceReportItem(YypReport.PbOffenceReportType.CHAT, YypReport.PbOffenceItemKey.K_CHAT_CONTEXT, "")))
                .addItem((new OffenceReportItem(YypReport.PbOffenceReportType.VOICE, YypReport.PbOffenceItemKey.K_CHANNEL_AUDIO, ReportHelper.voiceUrl(toUid))))
                ;
        builder.build().offenceReportUser(false);
    }

    /**
     * 结束语音聊天对话框
     */
    private void showExitRoomDialog() {
        new OvalConfirmDialog(CallRoomActivity.this, "确定要结束通话吗？", new OnEnterListener() {
            @Override
            public void onEnter() {
                CoreManager.getWellatoStatisticCore().reportEvent0303_0015("2");
                CallTimer.getInstance().clearCallId();
                CallTimer.getInstance().resetStateId();
                // CallTimer is cleared first. A mic link is closed through closeSytaTo and
                // finishes on success or error. A call is hung up without finishing here;
                // registerCallState closes the page when IdleState arrives.
                if (CoreManager.getSytaToCore().isMicLinking(connectId)) {//微语音连麦结束
                    SytaToExtKt.closeSytaTo(connectId).subscribe((CloseLiveInterconnectResp resp) -> {
                        MLog.info(TAG, "closeSytaTo suc");
                        finish();
                    }, (Throwable throwable) -> {
                        finish();
                        MLog.error(TAG, "closeSytaTo err:%s", throwable);
                    });
                    MLog.info(TAG, "btnCancel click:%s", connectId);
                } else {
                    if (mRewordManager != null) {
                        mRewordManager.cancelTimerCompleteRewardTask();
                    }
                    CoreManager.getCore(ITalreLorCore.class).hangUp();
                }
            }

            @Override
            public void onCancel() {
            }
        }, "确定", "取消", true).show();

    }

    /**
     * Stops both speaking rings when the window is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        svgaMySpeaker.stopAnimation();
        svgaOtherSpeaker.stopAnimation();
    }

    /**
     * Routed through ActivityLifeHook.onDestroyAspect, like the other lifecycle methods.
     */
    @Override
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] os = {this, point};
            hook.onDestroyAspect(this, new CallRoomActivity$AjcClosure7(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cancels the mic countdown and the timer view. The emoji manager and the optional helpers are
     * released only when set.
     */
    public static final void onDestroy_aroundBody6(CallRoomActivity activity, JoinPoint point) {
        activity.super$onDestroy();
        activity.stopMicStatusTimer();
        activity.timerView.stopTimer();
        if (activity.mEmojiManger != null) {
            activity.mEmojiManger.onDestroy();
        }
        if (activity.mRewordManager != null) {
            activity.mRewordManager.onDestroy();
        }
        if (activity.mUserOperate != null) {
            activity.mUserOperate.destroy();
        }
    }


    /**
     * Maps a uid to its emoji view's seat point: the own uid to mMeEmojiPlayView, toUid to
     * mTaEmojiPlayView, and any other uid to null.
     */
    @Nullable
    @Override
    public SeatPoint getUserSeatPoint(long uid) {
        if (uid == CoreManager.getAuthCore().getUserId()) {
            return ViewExtKt.getSeatPoint(mMeEmojiPlayView);
        }
        if (uid == toUid) {
            return ViewExtKt.getSeatPoint(mTaEmojiPlayView);
        }
        return null;
    }

    @Nullable
    @Override
    public List<SeatPoint> getUserSeatPoints(@Nullable List<Long> list) {
        return null;
    }

    /**
     * IFansAndAttentionClient callbacks that show a toast. Failures show the server message when
     * it is non-empty, or a fixed text otherwise.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserSuccess(long uid) {
        SingleToastUtil.showToast("关注成功");
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(long uid, boolean needToast) {
        if (needToast) {
            SingleToastUtil.showToast("取消关注成功");
        }
    }

    @Override
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserFailed(String message, boolean needToast) {
        if (needToast) {
            SingleToastUtil.showToast(FP.empty(message) ? "关注失败" : message);
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserFailed(String message) {
        SingleToastUtil.showToast(FP.empty(message) ? "取消关注失败" : message);
    }

    /**
     * The generic cast lets any Throwable, checked ones included, escape without a throws clause,
     * because T is erased. The RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static body methods cannot use super, so these wrappers give them the superclass lifecycle
     * calls.
     */
    private void super$onCreate(Bundle p0) {
        super.onCreate(p0);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onResume() {
        super.onResume();
    }
}
