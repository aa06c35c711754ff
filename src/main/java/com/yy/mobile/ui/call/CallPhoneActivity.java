/*
 * Shows the outgoing-call waiting screen for one invitee: it loads the invitee's avatar and name,
 * then waits for the call to connect, end, time out or be cancelled. onCreate, onDestroy and the
 * cancel click each hand their real body to a hook as a closure. The mode depends on whether
 * SytaToCore reports connectId as mic linking. The call mode runs a 20-second Handler timer that
 * ends the call after three ticks. The mic-link mode shows one delayed hint and watches the
 * current connect info. Both modes subscribe to the phone state flow, which closes the screen on
 * connect or idle.
 */
package com.yy.mobile.ui.call;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.sytato.SytaToCore;
import app.talrelor.CallState;
import app.talrelor.ConnectedState;
import app.talrelor.ConnectingState;
import app.talrelor.IdleState;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.chatroom.IChatRoomCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.media.IMediaCore;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import app.sytato.SytaToExtKt;
import com.yy.lpfm2.common.LiveInterconnectExpCode;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.newcode.utils.SydeDexException;
import com.garvato.business.im.IIm1v1Core;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reached through ARouter at this path; the mic-link mode relies on connectId and buddyId arriving
 * as extras, while the call mode reads CALL_ID and CALL_UID.
 */
@Route(path = "/GVJump/Jump/link/mic_invite")
public class CallPhoneActivity extends BaseActivity {

    public static final String CALL_ID = "call_id";
    public static final String CALL_UID = "call_uid";
    public static final String TAG = "CallPhoneActivity";
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public TextView tvName;
    public CircleImageView userIcon;
    public long id;          // call id
    public long beInviteUid; // 被邀请人的uid
    public View btnCancel;
    /**
     * Number of timer ticks since startCallPhoneTime reset it; the timer stops rescheduling once
     * it reaches 3.
     */
    public int count = 0;

    /**
     * 连麦连接id
     */
    @Autowired(name = "connectId")
    public String connectId = "";
    @Autowired(name = "buddyId")
    public String buddyId = "";

    /**
     * Delay in milliseconds between timer ticks, so three ticks span 60 seconds.
     */
    public static int INTERVAL_TIME = 20 * 1000;
    /**
     * Timer tick on the Handler. At 20 s count becomes 1 and it reposts. At 40 s count 2 shows the
     * not-near-phone hint and reposts. At 60 s count 3 ends the call as no answer and stops.
     */
    public Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            count++;
            if (count == 2) {
                toast("对方手机可能不在身边，建议稍后再发起");
            } else if (count >= 3) {
                finishCallPhone();
            }

            // Reposting is checked apart from the branches, so the third tick, which calls
            // finishCallPhone, schedules nothing more.
            if (count < 3) {
                getHandler().postDelayed(timeRunnable, INTERVAL_TIME);
            }
        }
    };

    /**
     * Subscription for the mic-link delayed hint, kept so onDestroy can dispose it; it stays null
     * in call mode.
     */
    public Disposable mDisposableWaitTips;

    static {
        // Static initializers run in textual order, so the ajc$tjp fields are first set to null
        // and then filled here before any onCreate or onDestroy builds a join point.
        ajc$preClinit();
    }

    /**
     * Builds the static join-point descriptions for onCreate and onDestroy that the two lifecycle
     * wrappers pass to Factory.makeJP.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("CallPhoneActivity.java", CallPhoneActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.call.CallPhoneActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 94);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.call.CallPhoneActivity", "", "", "", "void"), 298);
    }

    /**
     * Packs this, the bundle and a join point into AjcClosure1 and hands it to
     * ActivityLifeHook.onCreateAspect; the real setup in onCreate_aroundBody0 runs only when that
     * closure is invoked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new CallPhoneActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from the hook leave onCreate unchecked, so the method
            // signature declares no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Real onCreate body. Order matters here: the uid must be settled before requestUserInfo
     * queries it, and initView must bind the views that the user-info callback writes into.
     */
    public static final void onCreate_aroundBody0(CallPhoneActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_call_phone);
        // Missing extras give 0 for both the call id and the invitee uid.
        if (activity.getIntent() != null) {
            activity.id = activity.getIntent().getLongExtra(CALL_ID, 0);
            activity.beInviteUid = activity.getIntent().getLongExtra(CALL_UID, 0);
        }
        // In mic-link launches buddyId overrides CALL_UID as the invitee, but only when both route
        // strings are non-empty; TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(activity.connectId) && !TextUtils.isEmpty(activity.buddyId)) {
            activity.beInviteUid = MathUtils.parseLong(activity.buddyId);
        }
        activity.initView();
        activity.requestUserInfo();

        // Mode choice: when not mic linking, the three-tick Handler timer starts; when mic
        // linking, a single hint appears after a fraction of the wait time.
        if (!CoreManager.getSytaToCore().isMicLinking(activity.connectId)) {
            activity.startCallPhoneTime();
        } else {
            activity.startSytaToWaitTips();
        }

        // Registered in both modes, so a connect or idle state closes the screen either way.
        activity.registerCallState();
    }

    /**
     * Binds the views and the cancel listener; the connect-info observer is attached only in
     * mic-link mode.
     */
    private void initView() {
        userIcon = findViewById(R.id.cicleimg_user_icon);
        btnCancel = findViewById(R.id.btn_cancel);
        tvName = findViewById(R.id.tv_name);
        btnCancel.setOnClickListener(new CancelClickListener(this));

        if (!CoreManager.getSytaToCore().isMicLinking(connectId)) {
            return;
        }
        // Observes with this activity as owner. Each update may toast an invite timeout, then
        // closes the screen once SytaToCore no longer reports connectId as connecting.
        SytaToCore.Companion.getCurrentConnectInfo().observe(this, connectInfo -> {
            if (connectInfo != null) {
                switch (connectInfo.getState()) {
                    case STATE_INVITE_TIMEOUT:
                        toast("对方未接听");
                        break;
                }
            }

            // Skipped when connectId is null or empty, so this finish is driven only by a known
            // connection.
            if (!TextUtils.isEmpty(connectId)) {
                if (!CoreManager.getSytaToCore().isMicConnecting(connectId)) {
                    finish();
                }
            }
        });
    }

    /**
     * 请求被邀请方的个人信息
     */
    @SuppressLint("CheckResult")
    private void requestUserInfo() {
        // One-element set holding the invitee uid; the first entry of the returned list, if any,
        // fills the avatar and name.
        Set<Long> uids = new HashSet<>(1);
        uids.add(beInviteUid);
        // The request is dropped on DESTROY and errors after 10 seconds without a reply; errors,
        // timeouts included, are only logged.
        CoreManager.getCore(IChatRoomCore.class).requestMemberListInfo(uids)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> baseInfos) throws Exception {
                        // An empty list or a null first entry leaves the placeholder views
                        // untouched.
                        if (!FP.empty(baseInfos) && baseInfos.get(0) != null) {
                            UserInfo baseInfo = baseInfos.get(0);
                            FaceHelper.loadFaceWithPlaceholder(baseInfo.iconUrl_144_144, baseInfo.iconIndex,
                                    FaceHelper.FaceType.FriendFace, userIcon, R.drawable.icon_default_portrait_online);
                            tvName.setText(baseInfo.nickName);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "requestUserInfo throwable: %s", throwable);
                    }
                });
    }

    /**
     * 开启查询计时器
     */
    private void startCallPhoneTime() {
        // Resetting count makes the timer start again from tick one.
        count = 0;
        getHandler().postDelayed(timeRunnable, INTERVAL_TIME);
    }

    /**
     * Mic-link hint: waits 60 percent of the server wait time, truncated to whole seconds, then
     * toasts once. For example, 60 s gives 36 s, and 7 s gives 4 s because 4.2 is truncated.
     */
    private void startSytaToWaitTips() {
        Integer waitSeconds = CoreManager.getSytaToCore().getCurConnectInfo().getWaitSeconds();
        // 未返回等待时长时按60秒处理
        if (waitSeconds == null) {
            waitSeconds = 60;
        }

        Integer realWaitSeconds = (int) (waitSeconds * 0.6);

        MLog.info(TAG, "startSytaToWaitTips:" + realWaitSeconds);
        // Maybe.just carries the seconds only as a payload, and delay postpones its single
        // emission. Both bindUntilEvent and the stored Disposable stop it when the activity is
        // destroyed.
        mDisposableWaitTips = Maybe.just(realWaitSeconds)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .delay(realWaitSeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((cancelInvite) -> {
                    toast("对方手机可能不在身边，建议稍后再发起");
                }, err -> {
                    MLog.info(TAG, "");
                });
    }

    /**
     * 结束拨打电话
     */
    private void finishCallPhone() {
        // Reached only from the third timer tick; it reports no answer with the stored call id and
        // invitee uid, then closes.
        toast("对方无应答");

        CoreManager.getCore(ITalreLorCore.class).reportNoAnswer(id, beInviteUid);
        finish();
    }

    /**
     * Lets content draw under a transparent status bar instead of a translucent one.
     */
    @Override
    public void initTheme() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Same hand-off as onCreate, using AjcClosure3, so ActivityLifeHook.onDestroyAspect controls
     * when onDestroy_aroundBody2 runs.
     */
    @Override
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, point};
            hook.onDestroyAspect(this, new AjcClosure3(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Teardown: stops the ring, removes any pending timer tick so it cannot report a no-answer
     * after destruction, and disposes the mic-link hint.
     */
    public static final void onDestroy_aroundBody2(CallPhoneActivity activity, JoinPoint point) {
        activity.super$onDestroy();
        MLog.info(TAG, "onDestroy: ");
        CoreManager.getCore(IMediaCore.class).stopRingCall();
        activity.getHandler().removeCallbacks(activity.timeRunnable);
        if (activity.mDisposableWaitTips != null) {
            activity.mDisposableWaitTips.dispose();
        }
    }

    /**
     * 监听被邀请方的状态
     */
    private void registerCallState() {
        // bindToLifecycle ends this subscription at the event that pairs with the one in which it
        // was made; since this runs from onCreate, that event is onDestroy.
        CoreManager.getCore(ITalreLorCore.class)
                .getPhoneStateFlow()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallState>() {
                    @Override
                    public void accept(CallState state) throws Exception {
                        // Connecting only toasts. Connected reports statistic 0, stops the timer
                        // and closes. Idle closes at once and leaves the timer for onDestroy to
                        // clear.
                        if (state instanceof ConnectingState) {
                            toast("正在接通..");
                        } else if (state instanceof ConnectedState) {
                            CoreManager.getWellatoStatisticCore().reportEven0303_0003(0, 2, String.valueOf(beInviteUid));
                            toast("接听成功");
                            // 关闭查询
                            getHandler().removeCallbacks(timeRunnable);
                            finish();
                        } else if (state instanceof IdleState) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Flow errors report the same statistic with first argument 3 and leave
                        // the screen open.
                        CoreManager.getWellatoStatisticCore().reportEven0303_0003(3, 2, String.valueOf(beInviteUid));
                        MLog.error(TAG, "registerCallState", throwable);
                    }
                });
    }

    /**
     * Back is swallowed without calling super, so the screen closes only through cancel, a call
     * state, the timer, the connect-info observer or a kick-off.
     */
    @Override
    public void onBackPressed() {
        MLog.debug(TAG, "disable back");
    }

    /**
     * In both modes, a kick-off cancels the call through ITalreLorCore with the stored call id and
     * uid, then closes the screen.
     */
    @Override
    public void onKickOff(byte[] tips, int reason) {
        super.onKickOff(tips, reason);
        // 被踢时也取消呼叫
        CoreManager.getCore(ITalreLorCore.class).cancelMyCall(id, beInviteUid);
        finish();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the cast is unchecked and the
        // original throwable propagates; the return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Static around-body methods cannot use super, so these private bridges reach BaseActivity's
     * onCreate and onDestroy.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Cancel button handler that holds its activity; onClick only builds a join point and passes
     * the real work to ClickEventHook.clickFilterHook through AjcClosure1.
     */
    public static class CancelClickListener implements View.OnClickListener
    {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final CallPhoneActivity activity;

        public CancelClickListener(CallPhoneActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Fills ajc$tjp_0; it runs from the static block below, after the field's null
         * initializer.
         */
        public static void ajc$preClinit()
        {
            Factory factory = new Factory("CallPhoneActivity.java", CancelClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallPhoneActivity$CancelClickListener", "android.view.View", "v", "", "void"), 147);
        }

        @Override
        public void onClick(View v)
        {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] objArr = new Object[]{this, v, linkClosureAndJoinPoint};
            aspectOf.clickFilterHook(v, new CancelClickListener.AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        }

        /**
         * Cancel logic. Mic-link mode calls SytaToExtKt.inviteBuddy with the parsed buddyId and
         * the cached message for connectId, and closes on either outcome. Call mode cancels
         * through ITalreLorCore and closes at once.
         */
        public static final void onClick_aroundBody0(CancelClickListener listener, View v, JoinPoint pjp)
        {
        	if (CoreManager.getSytaToCore().isMicLinking(listener.activity.connectId)) {
                String message = SytaToExtKt.getCachedMessage(listener.activity.connectId);
                SytaToExtKt.inviteBuddy(MathUtils.parseLong(listener.activity.buddyId), message)
                        .compose(listener.activity.bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((tmp) -> {
                            CoreManager.getCore(IIm1v1Core.class)
                                    .send1v1MsgWithActionType(listener.activity.beInviteUid, "已取消", "MSG_ACTION_TYPE_CALL");

                            listener.activity.toast("已取消");
                            listener.activity.finish();
                        }, (err) -> {
                            // Finishing comes before the error check, so the screen closes even
                            // when the toast is skipped; any error other than a missing invite
                            // shows its business text.
                            listener.activity.finish();
                            // 取消邀请失败，邀请不存在
                            if (err instanceof SydeDexException &&
                                    LiveInterconnectExpCode.INVITE_RET_CANCEL_FAIL_FOR_NOT_EXIST_INVITE.getValue() == ((SydeDexException) err).getErrorCode()) {
                                return;
                            }
                            listener.activity.toast(SytaToExtKt.getBizErrorText(err));
                        });
                // Logged right after subscribing, before the async result arrives.
                MLog.info(CallPhoneActivity.TAG, "btnCancel click:%s,%s", listener.activity.connectId, listener.activity.buddyId);
            } else {
                // Call mode reports the statistic with first argument 1, cancels, notifies through
                // a 1v1 message, then closes without waiting for any result.
                CoreManager.getWellatoStatisticCore().reportEven0303_0003(1, 2, String.valueOf(listener.activity.beInviteUid));
                CoreManager.getCore(ITalreLorCore.class).cancelMyCall(listener.activity.id, listener.activity.beInviteUid);
                CoreManager.getCore(IIm1v1Core.class).send1v1MsgWithActionType(listener.activity.beInviteUid, "已取消", "MSG_ACTION_TYPE_CALL");

                listener.activity.finish();
            }
        }

        /**
         * Runs at class initialization, so ajc$tjp_0 is set before any onClick builds its join
         * point.
         */
        static
        {
            ajc$preClinit();
        }

        /**
         * Closure whose run ignores its argument and unpacks the state array in the order onClick
         * built it: listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(Object[] args)
            {
                super(args);
            }

            @Override
            public Object run(Object[] args)
            {
                Object[] state = this.state;
                CancelClickListener.onClick_aroundBody0((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closure for onCreate; its state order must match the array built in onCreate: activity,
     * bundle, join point.
     */
    public static class AjcClosure1 extends AroundClosure
    {
        public AjcClosure1(Object[] args)
        {
            super(args);
        }

        @Override
        public Object run(Object[] args)
        {
            Object[] state = this.state;
            CallPhoneActivity.onCreate_aroundBody0((CallPhoneActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Closure for onDestroy; it unpacks activity and join point in the order onDestroy packed
     * them.
     */
    public static class AjcClosure3 extends AroundClosure
    {
        public AjcClosure3(Object[] args)
        {
            super(args);
        }

        @Override
        public Object run(Object[] args)
        {
            Object[] state = this.state;
            CallPhoneActivity.onDestroy_aroundBody2((CallPhoneActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
