/*
 * Drives in-app notices: server pushes and app events are filtered and turned into a top float
 * window with a countdown, a strong pop-up dialog, or a call room invite window. One instance,
 * built lazily through the holder class, registers all listeners in its constructor. It keeps the
 * shared state: the float view, the countdown timer, the strong pop, and the flags enterGodMode
 * and mCallRoomFloat, which mute ordinary notices while a strong pop or an invite window is up.
 * Display settings come from a server config kept in a static AtomicReference, with built-in
 * defaults until it arrives. Each shown window also feeds a debounced vibration stream.
 */
package com.yy.mobile.ui.notify.floatwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.CoreManager;
import app.common.MessageLitePrintKtKt;
import homepager.state.HomePagerState;
import app.sytato.SytaToCore;
import app.sytato.SytaToModel;
import app.showtask.AppScopeShowTaskManager;
import app.showtask.NoticeShowTask;
import app.mapping.PbEvent;
import app.mapping.PbRequest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import com.yy.mobile.ui.notify.bean.EventWrapper;
import com.yy.mobile.ui.notify.n.CurrentChat;
import com.yy.mobile.ui.notify.n.NotifyNormal;
import com.yy.mobile.ui.notify.n.StrongPopWindow;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.utils.FloatWindowManager;
import com.yy.lorranex.common.proto.YypConfig;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.sytato.LocalStateType;
import com.garvato.business.security.ISecurityCore;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Shows in-app notice float windows, strong pop-up windows and call room invites.
 */
public class NotifyFloatViewManager {
    public static final String K_APP_DYNAMIC_FOLLOW_NOTICE_STATUS = "K_APP_DYNAMIC_FOLLOW_NOTICE_STATUS";
    /**
     * Preference key for the in-app notice switch. shouldShow reads it with a default of true, so
     * a missing value allows notices.
     */
    public static final String K_APP_SCOPE_NOTIFY_STATUS = "K_APP_SCOPE_NOTIFY_STATUS";
    public static final String TAG = "NotifyFloatViewManager";
    /**
     * Holds the server notice config once saveConfig stores it. It stays null until then, and
     * getConfig falls back to defaults while it is null.
     */
    public static final AtomicReference<YypConfig.PbYypPushAppNoticeConfResp> confRespAtomicReference = new AtomicReference<>();
    /**
     * Static flag read by shouldShow: while it is true, notices other than the common type are
     * hidden.
     */
    static public boolean IS_IN_IM_ACTIVITY = false;
    public Context mContext;
    /**
     * Countdown for the visible float window. It is disposed before each new window and on
     * dismissal, so an old countdown cannot close a newer window.
     */
    public Disposable mTimerDisposable; // 处理时间
    public NotifyFloatView mFloatView;
    public Vibrator mVibrator;
    /**
     * Set when the constructor subscribes the vibration stream. displayFloatWindow pushes one item
     * for each window it shows.
     */
    public FlowableEmitter<String> vibratorEmitter = null;
    public StrongPopWindow mStrongPop;
    /**
     * True while a strong pop dialog is shown. Both notice streams drop their items while it is
     * set.
     */
    public boolean enterGodMode = false;
    /**
     * The pattern {0, 300} with repeat index -1 vibrates at once for 300 ms and does not repeat.
     */
    public final Runnable vibratorRunnable = () -> {
        getVibrator().vibrate(new long[]{0, 300}, -1);
    };
    /**
     * True while a call room invite window is shown. The window's dismiss listener clears it, and
     * while it is set, ordinary notify events are not displayed.
     */
    public boolean mCallRoomFloat = false;

    private NotifyFloatViewManager(Context context) {
        mContext = context;
        // The config request waits in the privacy queue.
        PrivacyQueue.INSTANCE.addTask(this::initConfig, this + "");
        // Listeners are registered once here, and nothing in this class unregisters them.
        initPushListener();
        callRoomObserve();

        // Debounce of 1500 ms: windows shown within 1.5 s of each other give one vibration, 1.5 s
        // after the last one. For example, windows at 0 s and 1 s vibrate once at 2.5 s. DROP
        // discards items the subscriber cannot take.
        Flowable.create((FlowableOnSubscribe<String>) observableEmitter -> {
            vibratorEmitter = observableEmitter;
        }, BackpressureStrategy.DROP).debounce(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .subscribe(__ -> {
                    vibratorRunnable.run();
                }, e -> {
                    MLog.error(TAG, "xxxx", e);
                });
    }

    private void callRoomObserve() {

        // observeForever keeps this observer registered without a lifecycle owner. Each change of
        // the pending connect info becomes an invite window or a statistics report.
        SytaToCore.Companion.getPendingConnectInfo().observeForever(sytaToModel -> {
            MLog.info(TAG, "sytaToModel is " + sytaToModel);
            if (sytaToModel == null) {
                return;
            }

            LocalStateType state = sytaToModel.getState();
            if (state == LocalStateType.STATE_INVITE_RECEIVE) {
                //邀请请求
                processReceiveInvite(sytaToModel);
            } else if (state == LocalStateType.STATE_LINK_SYSTEM_CANCEL) { //取消系统

                // The first report argument encodes the outcome: 1 system cancel, 2 reject, 0
                // accepted, 3 timeout or failure. The second argument is always 1 here. A system
                // cancel also closes the invite window.
                CoreManager.getWellatoStatisticCore().reportEven0303_0003(1, 1, String.valueOf(sytaToModel.getBuddyId()));
                dismissFloatWindow();

            } else if (state == LocalStateType.STATE_INVITE_REJECT) { //拒绝
                CoreManager.getWellatoStatisticCore().reportEven0303_0003(2, 1, String.valueOf(sytaToModel.getBuddyId()));

            } else if (state == LocalStateType.STATE_LINK_MIC) { //接受连麦

                CoreManager.getWellatoStatisticCore().reportEven0303_0003(0, 1, String.valueOf(sytaToModel.getBuddyId()));

            } else if (state == LocalStateType.STATE_INVITE_TIMEOUT //超时
                    || state == LocalStateType.STATE_LINK_OTHER_FAIL
                    || state == LocalStateType.STATE_LINK_SYSTEM_REFUSE) {

                CoreManager.getWellatoStatisticCore().reportEven0303_0003(3, 1, String.valueOf(sytaToModel.getBuddyId()));
            }
        });

        // Old-style incoming calls arrive through this listener instead of the LiveData above.
        CoreManager.getCore(ITalreLorCore.class).setOnOldCallRoomCallIncomingListener(callInviteInfo -> {
            showOldCallRoomWindow(callInviteInfo);
        });
    }

    /**
     * Fallback config: white background, 3 s duration, height 90. A new object is built on each
     * call.
     */
    public static YypConfig.PbYypPushAppNoticeConfResp buildDefaultConfig() {
        return YypConfig.PbYypPushAppNoticeConfResp.newBuilder()
                .setBackgroundColor("#ffffff")
                .setDuration(3)
                .setHeight(90)
                .build();
    }

    /**
     * Returns the stored server config when present and a default otherwise, so callers never get
     * null.
     */
    public static YypConfig.PbYypPushAppNoticeConfResp getConfig() {
        YypConfig.PbYypPushAppNoticeConfResp resp = confRespAtomicReference.get();
        if (resp != null) {
            return resp;
        } else {
            return buildDefaultConfig();
        }
    }

    /**
     * The holder class is initialized on first access, so the instance and its listeners are
     * created lazily and only once, under the JVM's class-initialization locking.
     */
    public static NotifyFloatViewManager getInstance() {
        return SInstanceHolder.sInstance;
    }

    private Vibrator getVibrator() {
        if (mVibrator == null) {
            // The vibrator is fetched from the application context on first use and then cached.
            mVibrator = (Vibrator) BasicConfig.getInstance().getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return mVibrator;
    }

    /**
     * Sends an empty config request. A null response is ignored and errors are only logged, so in
     * those cases getConfig keeps returning defaults.
     */
    private void initConfig() {
        YypConfig.PbYypPushAppNoticeConfReq req = YypConfig.PbYypPushAppNoticeConfReq
                .newBuilder()
                .build();
        PbRequest<YypConfig.PbYypPushAppNoticeConfReq> request = new PbRequest<>(req);
        CoreManager.getCore(IPbServiceCore.class).request(request)
                .subscribe(it -> {
                    if (it == null) {
                        return;
                    }
                    saveConfig((YypConfig.PbYypPushAppNoticeConfResp) it.getBody());
                }, RxUtils.errorConsumer("initConfig"));
    }

    @SuppressLint("checkResult")
    private void initPushListener() {

        // App notice pushes are not shown directly: each one becomes a NoticeShowTask queued in
        // the app-scope task manager. The enterGodMode filter drops them while a strong pop is up.
        CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypView.PbAppNotice.class)
                .subscribeOn(Schedulers.io())
                .filter(it -> !(enterGodMode))
                .map(it -> (YypView.PbAppNotice) it.getBody())
                .subscribe(it -> {
                    //调用进入APP显示推送通知的
                    AppScopeShowTaskManager.getInstance().addTask(new NoticeShowTask(it));
                    MLog.info(TAG, "PbAppNotice push received notice: " + it.toString());
                }, e -> {
                    MLog.info(TAG, "on Received PbAppNotice push error\n" + e);
                });


        // Reacts to the app-scope notify event, which is the path in this class that calls
        // displayFloatWindow for ordinary notices.
        initNotifyEventListener();

        // Strong pop pushes switch to the main thread before showing, because showing them works
        // with fragments.
        CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypView.StrongPopUpWindow.class)
                .subscribeOn(Schedulers.io())
                .map(it -> (YypView.StrongPopUpWindow) it.getBody())
                .filter(it -> {
                    boolean next;
                    // A strong pop is dropped when the user is on a chat page with the same user
                    // as the pop's otherUid. For example, while chatting with uid 42, a pop for
                    // otherUid 42 is dropped and one for 43 passes.
                    if (CurrentChat.getChatPage() && CurrentChat.getUid() == safeGetUid(it.getExtensions())) {
                        next = false;
                    } else {
                        next = true;
                    }
                    MLog.info(TAG, "Strong 当前聊天:" + CurrentChat.getUid() + " next:" + next);
                    return next;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    showStrongPopWindow(it);
                }, e -> {
                    MLog.info(TAG, "on Received PbAppNotice push error\n" + e);
                });
    }

    @SuppressLint("checkResult")
    private void initNotifyEventListener() {
        // The event payload is cast to PbAppNotice. Beyond enterGodMode, nothing shows while
        // parent mode is on or an invite window is up. shouldShow still applies, because
        // ignoreShouldShow is false here.
        RxUtils.instance().addObserver("K_APP_SCOPE_NOTIFY_EVENT")
                .filter(__ -> !enterGodMode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    MLog.info(TAG, "onReceived notify event :%s ", o.toString());
                    CoreManager.getCore(ISecurityCore.class).getParentModeCache().subscribe(parentModeModel -> {
                        if (!parentModeModel.getState() && !mCallRoomFloat) {
                            displayFloatWindow((YypView.PbAppNotice) o, 0, false);
                        }
                    }, RxUtils.errorConsumer("getParentMode"));
                }, e -> {
                    // The stream ends after an error, so only this stream is subscribed again.
                    initNotifyEventListener();
                    MLog.info(TAG, "Error: %s", e);
                });
    }

    /**
     * Reads otherUid from the extensions JSON. A missing key or malformed JSON yields 0.
     */
    private long safeGetUid(String extensions) {
        try {
            JSONObject jsonObject = new JSONObject(extensions);
            return jsonObject.optLong("otherUid", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A null response is ignored, so an earlier config or the default stays in use.
     */
    private void saveConfig(YypConfig.PbYypPushAppNoticeConfResp pushConf) {
        if (pushConf == null) {
            return;
        }
        confRespAtomicReference.set(pushConf);
        MLog.info(TAG, "Notify config data saved , config is %s", pushConf.toString());
    }

    /**
     * There are two ways to show. A common notice shows whenever the notice switch is on. Any
     * other type also needs IS_IN_IM_ACTIVITY false, GarvaToApp.isForeground() true, a main tab
     * index other than 2, and a visible activity that is not a SydeDexChannelActivity.
     */
    private boolean shouldShow(YypView.PbAppNotice appNotice) {
        boolean isInTIContacts = GarvaToApp.getCurrentVisibleActivity() instanceof SydeDexChannelActivity;
        boolean isAppInBackground = GarvaToApp.isForeground();
        boolean isInImTab = (HomePagerState.getInstance().getMainTabIndex() == 2); //im页签
        boolean isPushWindowOpend = CommonPref.instance().getBoolean(K_APP_SCOPE_NOTIFY_STATUS, true);
        boolean isCommonNotify = appNotice.getNoticeType().equals("common");
        MLog.info(TAG, "isCommonNotify: %s, isInImActivity: %s, isAppInBackground: %s ,isInImTab: %s, isPushWindowOpend: %s",
                isCommonNotify, IS_IN_IM_ACTIVITY, isAppInBackground, isInImTab, isPushWindowOpend);
        if (isCommonNotify && isPushWindowOpend) {
            return true;
        } else if (!IS_IN_IM_ACTIVITY && isAppInBackground && !isInImTab && isPushWindowOpend && !isInTIContacts) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The window appears only after the buddy's user info loads, and a null result shows nothing.
     * The notice bypasses shouldShow, lasts 180 s, and carries version "2" CallRoomData with
     * connectId and buddyId, with callId and sid set to -1.
     */
    private void showNewCallRoomWindow(SytaToModel sytaToModel) {
        MLog.info(TAG, "showNewCallRoomWindow");
        CoreManager.getCore(IImFriendCore.class).reqUserInfo(sytaToModel.getBuddyId(), (userInfo, errCode, message) -> {
            if (userInfo != null) {
                displayFloatWindow(YypView.PbAppNotice.newBuilder()
                        .setNoticeType("callRoomType")
                        .build().toBuilder()
                        .setContext("请求与你连麦")
                        .setTitle(userInfo.getNickName())
                        .setDuration(180)
                        .setOfficialMsg(JsonParser.toJson(new CallRoomData("2", -1L, sytaToModel.getConnectId(), sytaToModel.getBuddyId(), -1L)))
                        .setJumpUrl(String.format("yygamevoice://GVJump/Jump/link/friend_match?connectId=%s&buddyId=%s", sytaToModel.getConnectId(), sytaToModel.getBuddyId()))
                        .setImage(userInfo.getHeadPhotoUrl())
                        .setSenderUid(sytaToModel.getBuddyId())
                        .build(), 0, true);
                // Set after display; the dismiss listener installed next clears it again.
                mCallRoomFloat = true;
                getFloatWindow().setOnDismissListener(() -> {
                    mCallRoomFloat = false;
                });
            }
        });
    }

    /**
     * An existing pop instance is reused, so new data goes to that dialog, and no second dialog is
     * added while a fragment tagged StrongPopUpWindow exists. Nothing is shown when the top
     * activity is not a valid FragmentActivity.
     */
    private void showStrongPopWindow(YypView.StrongPopUpWindow event) {
        if (mStrongPop == null) {
            mStrongPop = new StrongPopWindow();
        }
        mStrongPop.onNewData(new EventWrapper<>(1, event, 1, () -> null, () -> null, true));
        Activity topActivity = GlobalActivityManager.INSTANCE.getCurrentActivity();
        try {
            if (topActivity instanceof FragmentActivity && CommonUtils.checkActivityValid(topActivity)) {
                FragmentActivity activity = (FragmentActivity) topActivity;
                FragmentManager fm = activity.getSupportFragmentManager();
                Fragment fragment = fm.findFragmentByTag("StrongPopUpWindow");
                MLog.info(TAG, "try show");
                if (fragment == null) {
                    // showNow commits at once. With cancelable off, back press or an outside touch
                    // does not dismiss the dialog.
                    mStrongPop.showNow(fm, "StrongPopUpWindow");
                    mStrongPop.setCancelable(false);
                    // Dismissal resets the mode and drops the instance, so the next pop builds a
                    // fresh dialog.
                    mStrongPop.setDismissListener(__ -> {
                        enterGodMode = false;
                        mStrongPop = null;
                    });
                    // enterGodMode is set only once a dialog is shown. The pop's dismiss listener
                    // clears it, and until then the notice streams drop everything.
                    enterGodMode = true;
                }
            }
            MLog.info(TAG, "strongPop:" + MessageLitePrintKtKt.print(event));
        } catch (Exception e) {
            MLog.error(TAG, "err", e);
        }
    }

    /**
     * Closes the window only while an invite window is showing, so an ordinary notice is left
     * alone.
     */
    public void cancelInviteCall() {
        if (mCallRoomFloat) {
            dismissFloatWindow();
        }
    }

    public void releaseFloatWindow() {
        // The next getFloatWindow call builds a new view.
        mFloatView = null;
    }

    /**
     * Serialized to JSON into the notice's officialMsg. Version "1" carries callId and tmpTopSid,
     * version "2" carries connectId, and unused fields hold -1 or null.
     */
    public static class CallRoomData {
        public String callRoomVersion;
        public Long callId;
        public String connectId;
        public Long buddyId;
        public Long tmpTopSid;

        public CallRoomData(String callRoomVersion, Long callId, String connectId, Long buddyId, Long tmpTopSid) {
            this.callRoomVersion = callRoomVersion;
            this.callId = callId;
            this.connectId = connectId;
            this.buddyId = buddyId;
            this.tmpTopSid = tmpTopSid;
        }
    }

    private static final class SInstanceHolder {
        public static final NotifyFloatViewManager sInstance = new NotifyFloatViewManager(GarvaToApp.getContext());
    }

    private void dismissFloatWindow() {
        // Disposing the countdown first keeps its completion from dismissing whichever window is
        // shown next.
        Disposable mTimerDisposable = this.mTimerDisposable;
        if (mTimerDisposable != null) mTimerDisposable.dispose();
        if (getFloatWindow() != null) getFloatWindow().dismiss();
    }

    /**
     * entry setting event data list.
     *
     * @param appNotice
     */
    private void displayFloatWindow(YypView.PbAppNotice appNotice, int pos, boolean ignoreShouldShow) {
        // ignoreShouldShow lets invite windows skip the visibility rules. The previous window and
        // timer are cleared, a vibration signal is sent, and the view gets a single NotifyNormal
        // item at position pos before the countdown starts.
        if (shouldShow(appNotice) || ignoreShouldShow) {
            dismissFloatWindow();
            vibratorEmitter.onNext("go");
            getFloatWindow()
                    .updateDataList(new NotifyNormal(new EventWrapper<>(0, appNotice, pos, () -> {
                        MLog.info(TAG, "click");
                        return null;
                    }, () -> {
                        MLog.info(TAG, "dismiss");
                        // The item's dismiss callback ends the float view's god mode.
                        getFloatWindow().exitGodMode();
                        return null;
                    }, false)));
            getFloatWindow().show();

            // Example: a duration of 3 gives take(4), which emits 3, 2, 1, 0 at 0, 1, 2 and 3 s.
            // Completion follows right after the 0 and dismisses the window. A duration of 180
            // keeps an invite up for 3 minutes.
            int countDown = getDuration(appNotice);
            Disposable disposable = this.mTimerDisposable;
            if (disposable != null) disposable.dispose();
            int finalCountDown = countDown;
            // interval ticks on its own scheduler, and observeOn moves the items and the
            // completion to the main thread for the view call.
            mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(finalCountDown + 1)
                    .map(time -> finalCountDown - time)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(it -> {
                        MLog.info(TAG, "OverTime countDown... current time is :" + it);
                    }, e -> {
                        MLog.error(TAG, "OverTime went wrong, error info :" + e.getMessage());
                    }, () -> {
                        //浮窗消失通知
                        MLog.info(TAG, "OverTime up");
                        getFloatWindow().dismiss();
                    });
        }
    }

    //弹框外部接受展示时间值
    private int getDuration(YypView.PbAppNotice data) {
        int duration = data.getDuration();
        // A notice duration of 0 means unset, so the config duration is used, for example 3 s from
        // the defaults.
        return duration == 0 ? NotifyFloatViewManager.getConfig().getDuration() : duration;
    }

    public boolean getCallRoomFloat() {
        return mCallRoomFloat;
    }

    public NotifyFloatView getFloatWindow() {
        // Builds and initializes the view with the stored context on first use. Later calls return
        // the same view until releaseFloatWindow.
        if (mFloatView == null) {
            mFloatView = new NotifyFloatView(mContext);
            mFloatView.init(mContext);
        }
        return mFloatView;
    }

    public void processReceiveInvite(SytaToModel sytaToModel) {

        // Only the receive-invite state is handled; null and other states return at once.
        if (sytaToModel == null) {
            return;
        }
        if (sytaToModel.getState() != LocalStateType.STATE_INVITE_RECEIVE) {
            return;
        }
        MLog.info(TAG, "processReceiveInvite %s", sytaToModel.getConnectId());
        // With a channel or call room in front, the invite is a float window. On Android 10 (Q)
        // and later with the app in the background, it is also a float window. Otherwise the
        // friend_match page opens directly with connectId and buddyId.
        if (FloatWindowManager.INSTANCE.isChannelOrCallRoomResume()) {
            MLog.debug(TAG, "processReceiveInvite isChannelOrCallRoomResume");
            showNewCallRoomWindow(sytaToModel);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !AppActiveDelegate.INSTANCE.isAppForeground()) {
                showNewCallRoomWindow(sytaToModel);
            } else {
                ARouter.getInstance()
                        .build("/GVJump/Jump/link/friend_match")
                        .withString("connectId", sytaToModel.getConnectId())
                        .withString("buddyId", String.valueOf(sytaToModel.getBuddyId()))
                        .navigation();
            }
        }
    }

    /**
     * Follows processReceiveInvite for old-style calls. With a channel or call room in front, a
     * version "1" invite window is shown once user info loads; otherwise the app navigates to the
     * friend_match deep link with uid, callId and sid.
     */
    public void showOldCallRoomWindow(CallInviteInfo info) {
        MLog.info(TAG, "showOldCallRoomWindow");
        if (info == null) {
            return;
        }
        if (FloatWindowManager.INSTANCE.isChannelOrCallRoomResume()) {
            CoreManager.getCore(IImFriendCore.class).reqUserInfo(info.getOppositeUid(), (userInfo, errCode, message) -> {
                if (userInfo != null) {
                    // The title uses the nick from the invite; only the avatar comes from the
                    // loaded user info.
                    displayFloatWindow(YypView.PbAppNotice.newBuilder()
                            .setNoticeType("callRoomType")
                            .build().toBuilder()
                            .setContext("请求与你连麦")
                            .setTitle(info.nick)
                            .setDuration(180)
                            .setOfficialMsg(JsonParser.toJson(new CallRoomData("1", info.id, null, info.getOppositeUid(), info.tmpTopSid)))
                            .setJumpUrl(String.format("yygamevoice://GVJump/Jump/link/friend_match?uid=%s&callId=%s&sid=%s", info.uid, info.id, info.tmpTopSid))
                            .setImage(userInfo.getHeadPhotoUrl())
                            .setSenderUid(info.getOppositeUid())
                            .build(), 0, true);
                    mCallRoomFloat = true;
                    getFloatWindow().setOnDismissListener(() -> {
                        mCallRoomFloat = false;
                    });
                }
            });
        } else {
            NavigationUtils.navTo(mContext, String.format("yygamevoice://GVJump/Jump/link/friend_match?uid=%s&callId=%s&sid=%s", info.uid, info.id, info.tmpTopSid));
        }
    }
}
