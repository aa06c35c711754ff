/*
 * Runs app-wide start-up work from a lazily created singleton. onCreate waits until start-up
 * finishes, then subscribes to call-state changes, hooks up rich-text at-member clicks and records
 * the start time. checkNewCallIncoming separately looks up the latest call invitation and either
 * recovers it or reports it expired. onDestroy drops the singleton and disposes both
 * subscriptions, so the next getInstance builds a fresh instance.
 */
package com.yy.mobile.ui.home;

import app.core.CoreManager;
import app.viewpair.ViewPair;
import app.talrelor.CallState;
import app.talrelor.ConnectingState;
import app.talrelor.IdleState;
import app.channel.stub.CallTimer;

import com.yy.mobile.RxBus;
import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.personaltag.dialog.PersonalTagShowManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.CallInviteInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class StartupManager {
    public static final String TAG = "StartupManager";

    public static StartupManager sInstance = null;

    /**
     * Subscription for the latest-call lookup; checkNewCallIncoming reuses it while it is still
     * live.
     */
    public Disposable disposable;

    /**
     * Subscription to the call-state flow; it is set by registerCallState and disposed in dispose.
     */
    private Disposable callStateDisposable;

    /**
     * Double-checked creation. The first check, outside the lock, skips locking once an instance
     * exists. The second check, inside the lock, stops two threads from both creating one.
     */
    public static StartupManager getInstance() {
        if (sInstance == null) {
            synchronized (StartupManager.class) {
                if (sInstance == null) {
                    sInstance = new StartupManager();
                }
            }
        }
        return sInstance;
    }
    // 注册电话信息观察者
    private void registerCallState() {
        // States are observed on the main thread and dropped while no main activity exists, so the
        // navigation below has an activity to start from.
        callStateDisposable = CoreManager.getCore(ITalreLorCore.class).getPhoneStateFlow()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CallState>() {
                    @Override
                    public boolean test(CallState callState) throws Exception {
                        return GlobalActivityManager.INSTANCE.getMainActivity() != null;
                    }
                })
                .subscribe((Consumer<CallState>)callState -> {
                    // A connecting state opens the call room for the opposite uid in the current
                    // top channel. An idle state clears the call id and resets the state id in
                    // CallTimer. Other states are ignored.
                    if (callState instanceof ConnectingState) {
                        NavigationUtils.toCallRoomActivity(GlobalActivityManager.INSTANCE.getMainActivity(),
                                CoreManager.getSydeDexCore().getCurrentTopSid(),
                                callState.getOppositeUid(), true);
                    }
                    if (callState instanceof IdleState) {
                        // 处理挂断事件
                        CallTimer.getInstance().clearCallId();
                        CallTimer.getInstance().resetStateId();
                    }
                }, throwable -> {
                    MLog.error(TAG, "registerCallState", throwable);
                });
    }

    public void checkNewCallIncoming() {
        // Subscribes only when there is no subscription or the last one is disposed, so repeated
        // calls while a lookup is pending do not start a second one.
        if(disposable == null || disposable.isDisposed()) {
            disposable = CoreManager.getCore(ITalreLorCore.class).getLatestCall()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<CallInviteInfo>) aBoolean -> {
                        // A null invitation is ignored. A still-processing one is handed back to
                        // the core for recovery, and any other shows an expired toast.
                        if (aBoolean == null) {
                            return;
                        }
                        if(aBoolean.isProcessing()) {
                            CoreManager.getCore(ITalreLorCore.class)
                                    .recoveryTalreLor(aBoolean);
                        }else{
                            SingleToastUtil.showToast("连麦已过期..");
                        }
                        MLog.info(TAG, "checkNewCallIncoming %s", aBoolean);
                    }, throwable -> {
                        MLog.error(TAG, "checkTalreLor", throwable);
                    });
        }
    }


    public void onCreate() {
        // All three steps run after start-up finishes, not during onCreate itself. The at-member
        // span click posts a ViewPair of the clicked view and its tag on RxBus.
        NormalHandler.INSTANCE.postAfterStartFinish(() -> {
            // 注册电话信息观察者
            registerCallState();

            // 初始化图文混排SDK
            RichTextManager.getInstance().setSpanClickListener(RichTextManager.Feature.ATMEMBER,
                    (v, tag) -> RxBus.getDefault().post(new ViewPair(v, tag)));

            // 记录启动时间
            PersonalTagShowManager.INSTANCE.recordStartTime();
        });
    }

    private void dispose() {
        // Disposes only a subscription that is still live. The call-state subscription from
        // registerCallState is disposed as well.
        RxExtKt.safeDispose(disposable, callStateDisposable);
    }

    /**
     * sInstance is cleared first, so any later getInstance call returns a new instance. This
     * instance still disposes its subscriptions and resets the personal-tag data.
     */
    public void onDestroy() {
        sInstance = null;
        dispose();
        PersonalTagShowManager.INSTANCE.resetData();
    }
}
