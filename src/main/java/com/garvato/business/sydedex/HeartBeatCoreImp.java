/*
 * Sends heartbeat reports to the server through IPbServiceCore. Each report is a
 * PbYypSyReportHeartbeatReq holding one BizHeartbeat of type LOGIN, HB or STAYHOME. A successful
 * login sends a LOGIN report on an IO thread and then starts a repeating HB timer every 60
 * seconds, which logout and kick-off stop. Separately, a 100 ms tick adds to stayHomeElapsed until
 * the configured number of seconds is reached, then sends one STAYHOME report. A host Lifecycle
 * pauses and resumes that tick, and stayHomeReported keeps the tick from restarting once set.
 */
package com.garvato.business.sydedex;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.CoreClient;
import app.core.CoreManager;
import app.common.ParseUtils;
import app.channel.permission.GalvilioDataFetcher;
import app.mapping.PbRequest;

import com.yy.hiidostatis.defs.controller.OaidController;
import com.yy.mobile.task.SYExecutors;
import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypReport;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.active.IUserActive;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.service.ServiceLocator;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class HeartBeatCoreImp extends GalvilioDataFetcher implements IHeartBeatCore, LifecycleObserver {


    /**
     * Disposable of the running HB interval. startHeartBeat replaces it under the instance lock,
     * and stopHeartBeat clears it.
     */
    public Disposable heartBeatTimer;
    // Bumped by stopHeartBeat so a queued login task started earlier does not start the timer.
    private final AtomicInteger heartBeatSession = new AtomicInteger(0);

    public Disposable stayHomeDisposable;
    /**
     * Subscription of the 100 ms stay-home tick. It is disposed on pause, on every stop and before
     * each restart, so a restart does not leave a second tick running.
     */
    public Disposable countTimer;
    /**
     * Stay time in milliseconds, grown by 100 per tick and kept across pause and resume; only
     * startReportStayHome resets it to 0.
     */
    public AtomicInteger stayHomeElapsed = new AtomicInteger(0);
    /**
     * While true, startCountTime returns without starting a tick. It is set after the STAYHOME
     * report and by every stop, and cleared only by startReportStayHome.
     */
    public AtomicBoolean stayHomeReported = new AtomicBoolean(false);

    // 登录上报时 oaid 为空则记录
    public static Pair<Long, Boolean> pendingLoginReport = null;

    public HeartBeatCoreImp() {
        // Adds this instance as a client of CoreManager; the methods marked @CoreClient below are
        // its handlers for login, logout, kick-off and join callbacks.
        CoreManager.addClient(this);
    }

    /**
     * Sends a LOGIN heartbeat with the given oaid, but only once onLoginSucceed has set
     * pendingLoginReport because its own LOGIN report went out with an empty oaid; otherwise it
     * only logs. Only the oaid length is logged, so the argument must be non-null.
     */
    public static void reportOaid(String oaid) {
        MLog.info("HeartBeatCoreImp", "reportOaid:" + oaid.length());
        if (pendingLoginReport != null) {
            CoreManager.getCore(IPbServiceCore.class).sentToServer(
                new PbRequest(YypReport.PbYypSyReportHeartbeatReq.newBuilder()
                    .addBizHeartbeat(
                        YypReport.BizHeartbeat.newBuilder()
                            .setHbType(YypReport.HbType.LOGIN)
                            .setOaid(oaid)
                            .build())
                    .build())
            );
        }
    }


    /**
     * Disposes any live timer before scheduling, so repeated calls do not stack HB streams. It
     * shares the instance lock with stopHeartBeat and with the session check in onLoginSucceed.
     */
    @Override
    public synchronized void startHeartBeat(int interval) {
        if (heartBeatTimer != null && !heartBeatTimer.isDisposed()) {
            heartBeatTimer.dispose();
        }
        heartBeatTimer = scheduleHeartBeat(interval);
    }

    /**
     * Emits at once and then every interval seconds, sending an HB report with the current oaid
     * and the app active-times count on the io scheduler. With interval 60, reports go out at 0 s,
     * 60 s and 120 s. An error is logged and ends the stream, as RxJava does after onError.
     */
    public final Disposable scheduleHeartBeat(int interval) {
        return Observable.interval(0L, interval, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribe((Consumer<Long>) aLong -> {
                MLog.info("HeartBeatCoreImp", "heart beating....");
                CoreManager.getCore(IPbServiceCore.class).sentToServer(
                    new PbRequest(YypReport.PbYypSyReportHeartbeatReq.newBuilder()
                        .addBizHeartbeat(
                            YypReport.BizHeartbeat.newBuilder()
                            .setHbType(YypReport.HbType.HB)
                            .setOaid(OaidController.INSTANCE.oaid())
                            .setAppActiveTimes(getAppActiveTimes())
                            .build())
                        .build())
                );
            }, (Consumer<Throwable>) throwable -> MLog.error("HeartBeatCoreImp", "send heart beat error" + throwable.getMessage()));
    }

    /**
     * Increments the session first, even when no timer is running, so a login task that read the
     * old value skips startHeartBeat; it then disposes and nulls the timer.
     */
    @Override
    public synchronized void stopHeartBeat() {
        heartBeatSession.incrementAndGet();
        if (heartBeatTimer != null && !heartBeatTimer.isDisposed()) {
            heartBeatTimer.dispose();
            heartBeatTimer = null;
        }
    }


    /**
     * Cancels only the tick; the elapsed time and the reported flag are kept, so startCountTime
     * continues from the same count.
     */
    public final void disposeCountTimer() {
        if (countTimer != null && !countTimer.isDisposed()) {
            countTimer.dispose();
        }
    }

    /**
     * Passes no Lifecycle, so the observer stays registered. The reported flag that
     * stopReportStayHome sets still keeps later resumes idle.
     */
    public final void stopStayHome() {
        stopReportStayHome(null);
    }

    /**
     * Restarts the tick from the current elapsed value. Once the report has been sent or counting
     * stopped, it does nothing, which is why onResume then stays idle.
     */
    @Override
    public void startCountTime() {
        disposeCountTimer();
        if (stayHomeReported.get()) {
            return;
        }
        // 每 100ms 累加一次停留时长
        countTimer = Flowable.interval(0L, 100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((Consumer<Long>) tick -> {
                    // Adds 100 ms per tick, and the first tick fires at 0 ms. With a 4 s config,
                    // elapsed first reaches 4000 on the 40th tick after a fresh start.
                    int currentTime = stayHomeElapsed.get();
                    int setValue = currentTime + 100;
                    stayHomeElapsed.set(setValue);
                    // Fetches the config again on every tick and checks the threshold against the
                    // new count.
                    triggerReportStayHome();
                    MLog.debug("HeartBeatCoreImp", "currentTime :" + currentTime + ",setValue:" + setValue);
                }, throwable -> { });
    }

    // 停留时长达到配置的秒数后上报一次 STAYHOME，配置小于 0 时停止计时
    public final void triggerReportStayHome(){
        fetchGalvilioData("joinroom_recommend_timeStep", defaultValue -> {
            // A missing config value falls back to 4 seconds.
            if (defaultValue == null) {
                defaultValue = String.valueOf(4);
                MLog.info("HeartBeatCoreImp", "triggerReportStayHome set value default:" + defaultValue);
            }

            // A value of 0 gives a 0 ms threshold, so the first check reports at once; a negative
            // value stops counting without any report.
            int maxTime = ParseUtils.parseIntOrZero(defaultValue);
            if(maxTime < 0){
                stopStayHome();
                MLog.info("HeartBeatCoreImp", "stopReportStayHome maxTime<0:" + maxTime);
                return Unit.INSTANCE;
            }
            // Converts seconds to milliseconds to match stayHomeElapsed; a config of 4 gives 4000.
            maxTime = maxTime*1000;
            if(stayHomeElapsed.get() >= maxTime){
                // Ticks keep arriving until stopStayHome disposes the timer, so this flag keeps
                // overlapping checks from sending a second STAYHOME.
                if(!stayHomeReported.get()) {
                    MLog.info("HeartBeatCoreImp", "startReportStayHome really maxTime:" + maxTime);
                    PbRequest  req = new PbRequest(YypReport.PbYypSyReportHeartbeatReq.newBuilder()
                            .addBizHeartbeat(YypReport.BizHeartbeat.newBuilder()
                                    .setHbType(YypReport.HbType.STAYHOME)
                                    .build())
                            .build());
                    CoreManager.getCore(IPbServiceCore.class).sentToServer(req);
                    stayHomeReported.set(true);
                }
                // Runs whether or not this check sent the report, ending the tick once the
                // threshold is met.
                stopStayHome();
            }
            return null;
        });
    }

    /**
     * Registers this observer on the given lifecycle so that pause, resume and destroy drive the
     * tick, then starts counting from zero. A null lifecycle just starts counting.
     */
    @Override
    public void startReportStayHome(Lifecycle lifecycle) {
        if(lifecycle != null) {
            lifecycle.addObserver(this);
            MLog.info("HeartBeatCoreImp", "startReportStayHome addObserver");
        }

        // The flag must be cleared before startCountTime, which returns early while it is set.
        stayHomeReported.set(false);
        stayHomeElapsed.set(0);
        startCountTime();
    }

    /**
     * Sets the reported flag first so a later onResume or startCountTime stays idle. It then
     * unregisters from the lifecycle if one is given, and cancels the tick.
     */
    @Override
    public void stopReportStayHome(Lifecycle lifecycle) {
        stayHomeReported.set(true);
        if(lifecycle != null) {
            lifecycle.removeObserver(this);
            MLog.info("HeartBeatCoreImp", "stopReportStayHome removeObserver");
        }
        disposeCountTimer();

        if (stayHomeDisposable != null) {
            if (!stayHomeDisposable.isDisposed()) {
                stayHomeDisposable.dispose();
                MLog.info("HeartBeatCoreImp", "stopReportStayHome");
            }
        }
    }



    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        // Reads the session on the calling thread before queueing, so a stop that happens before
        // the IO task runs is detected.
        final int session = heartBeatSession.get();
        SYExecutors.enqueueIO(()-> {
            String oaid = OaidController.INSTANCE.oaid();
            MLog.info("HeartBeatCoreImp", "heart beating, report login success event....");
            CoreManager.getCore(IPbServiceCore.class).sentToServer(
                    new PbRequest(YypReport.PbYypSyReportHeartbeatReq.newBuilder()
                            .addBizHeartbeat(
                                    YypReport.BizHeartbeat.newBuilder()
                                            .setHbType(YypReport.HbType.LOGIN)
                                            .setImei(CommonUtils.getImei())
                                            .setOaid(oaid)
                                            .build())
                            .build())
            );
            // An empty oaid marks the login report as pending, so reportOaid can resend it once an
            // oaid is known.
            if(TextUtils.isEmpty(oaid)) {
                pendingLoginReport = new Pair<>(uid, false);
            }
            // Holds the same lock as startHeartBeat and stopHeartBeat, so the session check and
            // the start cannot interleave with a stop.
            synchronized (this) {
                if (session == heartBeatSession.get()) {
                    startHeartBeat(60);
                }
            }
        });

    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        MLog.info("HeartBeatCoreImp", "on logout, stop heart beat");
        stopHeartBeat();
    }

    /**
     * Joining a channel ends stay-home counting until startReportStayHome is called again.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoin(long topSid, long subSid, String guildId) {
        stopStayHome();
    }

    /**
     * Pausing only cancels the tick; the elapsed time is kept, so onResume continues the count.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        MLog.info("HeartBeatCoreImp", "onPause");
        disposeCountTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        MLog.info("HeartBeatCoreImp", "onResume");
        startCountTime();
    }

    /**
     * Stops counting, but without the Lifecycle it does not remove this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        MLog.info("HeartBeatCoreImp", "onDestroy");
        stopStayHome();
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onKickOff(byte[] msg, int channelSsid) {
        MLog.info("HeartBeatCoreImp", "on kickoff, stop heart beat");
        stopHeartBeat();
    }

    /**
     * Returns the active-times count from IUserActive, or 0 when ServiceLocator returns no such
     * service.
     */
    public static long getAppActiveTimes() {
        IUserActive active = ServiceLocator.INSTANCE.getService(IUserActive.class);
        if (active != null) {
            return active.getActiveTimes();
        } else {
            return 0L;
        }
    }
}
