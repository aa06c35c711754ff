/*
 * Implements the WellatoApi facade: appStartLaunchWithAppKey builds an AppConfig with
 * createAppConfig, then startSdk wires up the StatisReporter, session wrapper, crash monitor,
 * lifecycle callbacks and controller objects, and sets the static sdkInitialized flag as its last
 * step. Most report methods call isSdkInit and then forward to the StatisReporter or to
 * AthCacheConfig. Others wrap this instance in a task object and pass it to FaceDetector's
 * executor. launchState follows one launch cycle: onAppEnter moves it to 1 after
 * reportAppStartLaunch, and quitApp moves it to 2 after cleanupOnExit stops the two heartbeat
 * counters that post on the main-thread Handler.
 */
package com.yy.hiidostatis.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import api.ActLogCallback;
import api.AppListTask;
import api.AppRunTask;
import api.CrashCallback;
import api.DefaultRequestAdapterFactory;
import api.DefaultStatisListener;
import api.FaceVerifyControl;
import api.HdidTask;
import api.HeartbeatCallback;
import api.WellatoInitConfig;
import api.InitTask;
import api.LaunchTask;
import api.LifecycleCallbacks;
import api.LifecycleMonitorCallback;
import api.MetricsWorker;
import api.OnPauseTask;
import api.OnResumeTask;
import api.OnlineConfigListenerTask;
import api.QuitTask;
import api.ReportTimerTask;
import api.ScreenResumeTask;
import api.ShortHeartbeatCallback;
import api.UpdateOnlineConfigTask;
import api.UserCoreImpl;
import config.AppConfig;
import config.ConfigDefaults;
import config.ConfigFactory;
import message.provider.ProviderRegistry;
import message.session.model.SessionEntry;
import message.util.ContextHolder;
import message.util.TextUtil;
import report.AdapterFactoryProvider;
import report.StatisApi;
import report.StatisReporter;
import report.controller.ActionReporter;
import report.controller.AppInfoReporter;
import report.controller.BackgroundReporter;
import report.controller.BehaviorCollector;
import report.controller.EventCollector;
import report.controller.LaunchTracker;
import report.controller.OnlineConfigManager;
import report.controller.StartupReporter;
import report.controller.StatsTracker;
import report.metrics.AthCacheConfig;
import util.RunState;
import util.common.FaceDetector;
import util.common.StringUtil;
import util.common.crypto.HashUtil;
import util.common.hdid.HdidUtil;
import util.common.log.HttpEngineProvider;
import util.device.DeviceUtil;

import com.yy.hiidostatis.defs.controller.ActivityLifecycleController;
import com.yy.hiidostatis.defs.controller.CrashController;
import com.yy.hiidostatis.defs.controller.OaidController;
import com.yy.hiidostatis.defs.listener.ActListener;
import com.yy.hiidostatis.defs.listener.WellatoSdkAdditionDelegate;
import com.yy.hiidostatis.defs.monitor.ScreenMonitor;
import com.yy.hiidostatis.defs.monitor.TrafficMonitor;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.hiidostatis.defs.obj.ShareType;
import com.yy.hiidostatis.inner.util.ArdUtil;
import com.yy.hiidostatis.inner.util.Counter;
import com.yy.hiidostatis.inner.util.log.ActLog;
import com.yy.hiidostatis.message.AppInfo;
import com.yy.hiidostatis.message.SessionReportWrapper;
import com.yy.hiidostatis.message.module.sessionreport.CalAction;
import com.yy.hiidostatis.provider.GlobalProvider;
import com.yy.hiidostatis.testui.FloatingService;
import com.yy.hiidostatis.track.DataTrack;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * WellatoSDK impl.
 */
public class WellatoSDKNew implements WellatoApi {

    /**
     * 是否调用过appRun
     */
    public boolean appRunCalled = false;

    /**
     * Single-method callback that receives an hdid string. The getHdid overload in this class
     * takes WellatoSDK.HdidReceiver, not this nested type.
     */
    public interface HdidReceiver {
        void onHdidReceived(String hdid);
    }

    /**
     * Null until startSdk stores the application context here. resolveContext, cleanupOnExit and
     * the monitors use it as the fallback context when callers pass null.
     */
    public volatile Context appContext;
    /**
     * Static and created once in startSdk from appContext and the app key. StartupReporter,
     * LaunchTracker, OnlineConfigManager and EventCollector all receive this same instance.
     */
    public static AdapterFactoryProvider commonConfig;
    /**
     * Static and assigned in startSdk. getOnlineConfigParams reads it only after checking
     * sdkInitialized.
     */
    public static OnlineConfigManager configManager;
    //当前的应用配置
    public volatile AppConfig appConfig = null;


    /**
     * Besides holding the callback, a non-null value is the started flag for startHeartbeat.
     * cleanupOnExit resets it to null so that the next launch can start the heartbeat again.
     * shortHeartbeatCallback plays the same role for startShortHeartbeat.
     */
    public volatile Counter.Callback heartbeatCallback;
    public volatile Counter.Callback shortHeartbeatCallback;
    /**
     * Returned by isAppLaunched. In this class it is only written by quitApp, which sets it to
     * false on an abnormal quit.
     */
    public static volatile boolean appLaunched = false;

    /**
     * Static, so every instance shares it. It is set as the last step of startSdk and blocks a
     * second appStartLaunchWithAppKey. Every isSdkInit-gated method reads it. Because it is
     * volatile, a thread that sees true also sees the fields assigned before it.
     */
    public static volatile boolean sdkInitialized = false;
    /**
     * Set only by launch, on the manual resume path or from the lifecycle callbacks. onAppEnter
     * and reportMbsdkOddo do nothing until it is true.
     */
    public boolean launchStarted;

    /**
     * 启动状态：-1 未启动，1 已启动，2 已退出
     */
    public int launchState = -1;


    /**
     * 会话模式的一层包装类，隐藏执行细节。
     */
    public SessionReportWrapper sessionReportWrapper;

    /**
     * Shared main-thread Handler. Both heartbeat Counters, ReportTimer and the BehaviorCollector
     * post their work through it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 心跳计数器。
     */
    public final Counter heartbeatCounter = new Counter(mainHandler, 0, 15 * 60 * 1000, true);
    /**
     * Built like heartbeatCounter above, which ticks every 15 * 60 * 1000 = 900,000 ms, but this
     * one ticks every 60 * 1000 = 60,000 ms. It is started only when isShortHeartbeatOn is set.
     * resetHeartbeatShort restarts it with a custom first delay.
     */
    public final Counter shortHeartbeatCounter = new Counter(mainHandler, 0, 60 * 1000, true);

    /**
     * Starts as the shared defaultListener, and startSdk replaces it with the caller's listener.
     * It is volatile so tasks running on FaceDetector's executor see the replacement.
     */
    public volatile OnStatisListener listener = defaultListener;
    public volatile ReportTimer reportTimer = new ReportTimer();

    /**
     * Created once by startCrashMonitor, and a non-null value means the monitor is already
     * running. maybeFlushAndCheckCrash calls check on it only when it exists.
     */
    public CrashController crashController;

    /**
     * When this controller reports itself registered, both onResume and both onPause overloads
     * return early, so page events then come only from the registered monitor.
     */
    public ActivityLifecycleController lifecycleController = new ActivityLifecycleController();


    public EventCollector eventCollector;

    /**
     * 统计上报组件
     */
    public StatisReporter reporter = null;

    /**
     * Static fallback that startSdk uses when appStartLaunchWithAppKey receives a null listener.
     */
    public static OnStatisListener defaultListener = new DefaultStatisListener();

    //统计参数
    public volatile WellatoInitConfig statisOption = new WellatoInitConfig();
    // 心跳上报的字段。用于重置心跳入口时查看心跳字段改变与否，如果改变，则立即产生心跳
    public Map<String, String> heartbeatFields = new HashMap<String, String>();

    /**
     * statsTracker, backgroundReporter and appInfoReporter are created in initLaunchComponents.
     * startupReporter, launchTracker, actionReporter and eventCollector are created in startSdk.
     * All of them stay null before those calls.
     */
    public StatsTracker statsTracker;

    public BackgroundReporter backgroundReporter;

    /**
     * Created lazily by getBehaviorCollector with double-checked locking. getBehaviorReporterLazy
     * reads it without ever creating it.
     */
    public BehaviorCollector behaviorCollector;

    public AppInfoReporter appInfoReporter;

    public StartupReporter startupReporter;

    public LaunchTracker launchTracker;

    /**
     * Created in startSdk. Every metrics method (reportCount, reportSrcData, reportReturnCode,
     * flushMetric) goes through it, as do the app enter and quit hooks.
     */
    public AthCacheConfig athCacheConfig;

    public volatile boolean collectEnabled = true;
    public ActionReporter actionReporter;

    /**
     * add the metrics worker
     * @param eventId the event id
     * @param delayTime the work delay
     * @return the new metrics worker
     */
    @Override
    public MetricsWorker addMetricsWorker(String eventId, long delayTime) {
        // Before init this returns null instead of a worker, so callers must handle a null result.
        if (!isSdkInit()) {
            return null;
        }
        return athCacheConfig.addMetricsWorker(eventId, delayTime);
    }

    @Override
    public void flushMetric() {
        if (!isSdkInit()) {
            return;
        }
        athCacheConfig.flush();
    }

    @Override
    public synchronized void appRun() {
        appRunCalled = true;
        if (WellatoSDK.instance().isUserAgreed()
                && isOaidAvailable()
                ) {
            FaceDetector.getInstance().execute(new AppRunTask(this));

        }
    }

    @Override
    public void appStartLaunchWithAppKey(Context inputContext, WellatoInitConfig option, OnStatisListener statisListener) {
        // Because sdkInitialized is static, any second call is refused with only a warning,
        // including calls with a different app key.
        if (sdkInitialized) {
            HttpEngineProvider.warn(this, "sdk only be init once");
            return;
        }
        // A missing app key gives null here. startSdk is then skipped and sdkInitialized stays
        // false, so every isSdkInit-gated call remains a no-op.
        appConfig = createAppConfig(inputContext, option, statisListener);
        if (appConfig == null) {
            return;
        }

        startSdk(appConfig, statisListener);
    }

    @Override
    public synchronized void setBdCuid(String cuid) {
        // Calls appConfig directly, so it needs a prior successful appStartLaunchWithAppKey.
        appConfig.setBdCuid(cuid);
    }

    @Override
    public void onScreenResume(String screenName) {
        // Work is deferred to FaceDetector's executor. ScreenResumeTask gets this instance and the
        // screen name, and the caller's thread returns at once.
        FaceDetector.getInstance().execute(new ScreenResumeTask(this, screenName));
    }

    @Override
    public void onScreenPause(String screenName) {
        FaceDetector.getInstance().execute(new UserCoreImpl(this, screenName));
    }

    public final synchronized void onAppEnter() {
        // Runs only after launch has been called, and only when no launch cycle is active: -1
        // means never started and 2 means quit. Example: after quitApp sets 2, the next enter
        // reports a fresh start. While the state is 1, repeated enters do nothing.
        if (launchStarted && (launchState == 2 || launchState == -1)) {
            HttpEngineProvider.info(this, "app enter. it is a new appa begin");
            // This must run before launchState becomes 1 at the end of this block. reportRun
            // inside it reports only while the state is -1 or 2, so setting 1 first would suppress
            // the run report.
            reportAppStartLaunch(appContext, listener);
            BehaviorCollector.AppActionReporter reporter = getBehaviorReporter();
            athCacheConfig.onAppEnter();
            if (reporter != null) {
                reporter.onEnter();
            }
            // Marks the launch cycle as active. reportAppsflyer and reportLogin then also send
            // reportDo, and quitApp will run.
            launchState = 1;
        }

    }

    /**
     * 初始化统计相关组件
     */
    public final void initLaunchComponents() {
        // Errors in the app-info setup are only printed. The finally block still initialises the
        // reporter, so reporting works even if this part fails.
        try {
            //Update app info
            ((AppInfo) GlobalProvider.instance.get(AppInfo.class, appConfig)).updateAppInfo(appConfig);

            appInfoReporter = new AppInfoReporter(appContext, appConfig.getAppInfoHost(), appConfig.getAppInfoPath(),
                    appConfig.getAppInfoVersion(), appConfig.getAppInfoFlag());
            //testui
            FloatingService.INSTANCT.setFilterAppkey(appConfig.getAppkey());
            statsTracker = new StatsTracker(reporter, appContext, listener);
            com.yy.hiidostatis.inner.AppInfo.INSTANCE.init(appContext);
            HttpEngineProvider.init(appContext);
            // When no channel was configured, it falls back to the WELLATO_CHANNEL manifest
            // meta-data.
            if (StringUtil.isEmpty(appConfig.getFrom())) {
                // The lookup result is stored even if the meta-data is missing, in which case from
                // may stay empty.
                String channel = ArdUtil.getMetaDataParam(appContext, "WELLATO_CHANNEL");
                appConfig.setFrom(channel);
            }
            // When the options gave no version, the package version name is used. It is copied
            // into athCacheConfig because that object received the empty version in startSdk. A
            // version given in the options is not copied again.
            if (StringUtil.isEmpty(appConfig.getVer())) {
                appConfig.setVer(ArdUtil.getVersionName(appContext));
                athCacheConfig.setVer(appConfig.getVer());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            reporter.init();
        }

        // DataTrack gets a FaceVerifyControl wrapping this instance. These steps run outside the
        // try, so an exception here reaches the caller.
        DataTrack.instance.init(appContext, statisOption, new FaceVerifyControl(this));
        backgroundReporter = new BackgroundReporter(reporter, appContext);
        AppInfoReporter.init(appContext);

        // Log output follows the global options, not appConfig's own log setting. The three info
        // lines then record the effective server settings.
        HttpEngineProvider.setLogOn(WellatoSDK.instance().getOptions().isLogOn);
        //输出配置信息
        HttpEngineProvider.info(this, "testServer = %s", WellatoSDK.instance().getOptions().testServer);
        HttpEngineProvider.info(this, "isAbroad = %b", WellatoSDK.instance().getOptions().isAbroad);
        HttpEngineProvider.info(this, "isLogOn = %b", WellatoSDK.instance().getOptions().isLogOn);
    }

    /**
     * 判断是否已经初始化，并打印异常
     */
    public final boolean isSdkInit() {
        // Logs a notice on every gated call made before init, then returns the static flag.
        if (!sdkInitialized) {
            HttpEngineProvider.notice(this, "The SDK is NOT init");
        }
        return sdkInitialized;
    }

    /**
     * 获取行为上报器
     */
    public final BehaviorCollector.AppActionReporter getBehaviorReporter() {
        // Unlike getBehaviorReporterLazy, this path goes through getBehaviorCollector, which
        // creates the collector on first use. It returns null only when no context can be
        // resolved.
        BehaviorCollector collector = getBehaviorCollector(resolveContext(appContext));
        return collector == null ? null : collector.getAppActionReporter();
    }

    @Override
    public void getHdid(final Context context, final WellatoSDK.HdidReceiver hdidCallback) {
        // Uses submit rather than execute, and drops the returned handle. The callback receives
        // the result from HdidTask.
        FaceDetector.getInstance().submit(new HdidTask(this, context, hdidCallback));
    }

    /**
     * 获取页面分析收集器
     */
    public final BehaviorCollector.PageActionReporter getPageReporter() {
        BehaviorCollector collector = getBehaviorCollector(resolveContext(appContext));
        return collector == null ? null : collector.getPageActionReporter();
    }

    /**
     * 不需要等待appRun，或者已经调用过appRun
     */
    public final boolean isLaunchReportRequired() {
        // Returns true unless the options ask to wait for appRun and appRun has not been called
        // yet. Example: with waitAppRun on and appRunCalled false, it returns false.
        return !WellatoSDK.instance().getOptions().isWaitAppRun() || appRunCalled;
    }

    public final synchronized void updateLaunchState() {
        // With user agreement and a launch report required, LaunchTask is queued. Otherwise, if
        // appRun is still pending but an OAID is already known, reportMbsdkOddo is sent with the
        // listener's uid, or 0 when no listener is set.
        if (WellatoSDK.instance().isUserAgreed()
                && isLaunchReportRequired()
                ) {
            FaceDetector.getInstance().execute(new LaunchTask(this));
        } else if (!appRunCalled && !TextUtil.isEmpty(OaidController.INSTANCE.oaid())) {
            //没有调用过appRun，但已经取到OAID
            reportMbsdkOddo(appContext, getOnStatisListener() != null ? getOnStatisListener().getCurrentUid() : 0);
        }
    }

    public final boolean isOaidAvailable() {
        // Returns true in three cases: the options do not wait for an OAID, OaidController says to
        // ignore it for this context, or the OAID has been loaded.
        return !WellatoSDK.instance().getOptions().isWaitOaid() || OaidController.ignore(appContext) || OaidController.INSTANCE.isLoaded();
    }

    /**
     * 获取已创建的行为上报器，不会创建收集器
     */
    public final BehaviorCollector.AppActionReporter getBehaviorReporterLazy() {
        // First reads the field without taking the lock, then reads it again under the instance
        // lock so that a collector set by another thread is seen. It never creates a collector,
        // which keeps cleanupOnExit from building one during exit.
        BehaviorCollector collector = behaviorCollector;
        if (collector != null) {
            return collector.getAppActionReporter();
        }
        synchronized (WellatoSDKNew.this) {
            collector = behaviorCollector;
            return collector == null ? null : collector.getAppActionReporter();
        }
    }

    public final void startCrashMonitor() {
        // Does nothing unless appConfig enables crash monitoring. Calling it again after a
        // successful start only logs a warning.
        if (!appConfig.isCrashMonitorOn()) {
            return;
        }
        if (crashController != null) {
            HttpEngineProvider.warn(this, "crash monitor has been started.");
        } else {
            // Built with getContext, which is appConfig's context, plus the reporter and listener.
            // startSdk therefore calls this only after assigning those fields.
            crashController = new CrashController(getContext(), reporter, listener, new CrashCallback(this));
            crashController.start();
        }
    }

    public final void startHeartbeat() {
        if (heartbeatCallback != null) {
            HttpEngineProvider.warn(this, "heart beat as for mbsdkdo has been started.");
        } else {
            // The new callback is stored in the field and in a local in one statement. The
            // counter's own interval is passed to start, the same parameter that
            // resetHeartbeatShort uses for a custom delay.
            Counter.Callback cb = heartbeatCallback = new HeartbeatCallback(this);
            heartbeatCounter.setCallback(cb);
            heartbeatCounter.start(heartbeatCounter.getInterval());
            HttpEngineProvider.debug(this, "start heart beat invoker for mbsdkdo.");
        }
    }

    public final void startShortHeartbeat() {
        if (shortHeartbeatCallback != null) {
            HttpEngineProvider.warn(this, "heart beat as for mbsdkdo short has been started.");
        } else {
            Counter.Callback cb = shortHeartbeatCallback = new ShortHeartbeatCallback(this);
            shortHeartbeatCounter.setCallback(cb);
            shortHeartbeatCounter.start(shortHeartbeatCounter.getInterval());
            HttpEngineProvider.debug(this, "start heart beat invoker for mbsdkdo short.");
        }
    }

    /**
     * 添加act额外参数的监听实现
     *
     * @param l
     */
    @Override
    public void addActAdditionListener(ActListener l) {
        // The add, remove and delegate setters below all need init because the reporter they
        // forward to is created in startSdk.
        if (!isSdkInit()) {
            return;
        }
        reporter.addActAdditionListener(l);
    }

    /**
     * 删除某个act额外参数的监听实现
     *
     * @param l
     */
    @Override
    public void removeActAdditionListerner(ActListener l) {
        if (!isSdkInit()) {
            return;
        }
        reporter.removeActAdditionListener(l);
    }

    /**
     * 设置额外参数的实现
     *
     * @param delegate 实现
     */
    @Override
    public void setAdditionParamsDelegate(WellatoSdkAdditionDelegate delegate) {
        if (!isSdkInit()) {
            return;
        }
        reporter.setAdditionParamsDelegate(delegate);
    }

    @Override
    public void onScreenMonitor(MotionEvent event) {
        // Touch events go to ScreenMonitor whether or not the SDK is initialised.
        ScreenMonitor.instance.onTouchEvent(event);
    }

    /**
     * 页面resume时调用，已注册生命周期监听时忽略
     *
     * @param frontTime
     * @param pageNo    页面标识，如Activity中的名字
     */
    @Override
    public void onResume(long frontTime, String pageNo) {
        // The manual resume entry point. It is ignored when the lifecycle monitor is registered.
        // Otherwise launch sets launchStarted and queues OnResumeTask.
        if (lifecycleController.isRegistered()) {
            return;
        }
        this.launch(frontTime, pageNo);
    }

    /**
     * @param activity
     * @param frontTime
     */
    @Override
    public void onResume(long frontTime, Activity activity) {
        if (lifecycleController.isRegistered()) {
            return;
        }
        // A null activity maps to the page name "", otherwise to the activity's fully qualified
        // class name.
        this.onResume(frontTime, getActivityName(activity));
    }

    /**
     * 页面pause时调用，已注册生命周期监听时忽略
     *
     * @param pageNo 页面标识，如Activity中的名字
     * @param option
     */
    @Override
    public void onPause(String pageNo, WellatoSDK.PageActionReportOption option) {
        if (lifecycleController.isRegistered()) {
            return;
        }
        // Forwards to reportPageAction, which queues OnPauseTask.
        this.reportPageAction(pageNo, option);
    }

    /**
     * 页面pause时调用，已注册生命周期监听时忽略
     *
     * @param activity
     * @param option
     */
    @Override
    public void onPause(Activity activity, WellatoSDK.PageActionReportOption option) {
        if (lifecycleController.isRegistered()) {
            return;
        }
        this.onPause(getActivityName(activity), option);
    }

    /*
     * 注册Activity生命周期监听，返回是否注册成功
     */
    @Override
    public boolean registerActivityLifecycleMonitor(Context context) {
        // Registers a LifecycleMonitorCallback and returns the resulting registration state. This
        // is separate from the LifecycleCallbacks that startSdk registers on the Application.
        lifecycleController.register(context, new LifecycleMonitorCallback(this));
        HttpEngineProvider.info(this, "registerActivityLifecycleMonitor = %b", lifecycleController.isRegistered());
        return lifecycleController.isRegistered();
    }

    @Override
    public void reportApplist() {
        FaceDetector.getInstance().execute(new AppListTask(this));
    }

    /**
     * 直接上报appsflyer的信息。
     *
     * @param appsFlyer appsflyer 实现的customer_userId
     */
    @Override
    public void reportAppsflyer(String appsFlyer) {
        // After forwarding, a heartbeat is sent immediately only during an active launch (state
        // 1). The uid falls back to 0 when no listener is set.
        if (!isSdkInit()) {
            return;
        }
        reporter.reportAppsflyer(appsFlyer);
        if (launchState == 1) {
            reportHeartbeat(appContext, listener == null ? 0 : listener.getCurrentUid());
        }
    }

    @Override
    public void reportReg(String account, String token, String platform, Map<String, String> delegate) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportReg(account, token, platform, delegate);
    }

    @Override
    public void reportFailure(long appId, String sessionId, String failureAt, String failureType, String failureCode, String failureSummary) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportFailure(appId, sessionId, failureAt, failureType, failureCode, failureSummary);
    }

    @Override
    public boolean reportFeedBack(String content, String contactInfo, String remark) {
        String feedbackId;
        try {
            // The feedback id is a hash of a random UUID and is computed before the init check. If
            // hashing throws, null is passed on as the id.
            feedbackId = HashUtil.hash(UUID.randomUUID().toString());
        } catch (Throwable thr) {
            HttpEngineProvider.error(this, thr.getMessage());
            feedbackId = null;
        }
        if (!isSdkInit()) {
            return false;
        }
        // The uid comes from listener, which startSdk always sets to a non-null value.
        reporter.reportFeedback(listener.getCurrentUid(), feedbackId, content, contactInfo, remark, null);
        return true;
    }

    @Override
    public void reportCountEvent(long uid, final String eventId, final double value, final String label) {
        // Both shorter overloads delegate here with a null Property.
        reportCountEvent(uid, eventId, value, label, null);
    }

    @Override
    public void reportCountEvent(long uid, String eventId, double value, String label, Property property) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportCountEvent(uid, eventId, value, label, property);
    }

    @Override
    public void reportCount(int appId, String serverName, String type, long count) {
        if (!isSdkInit()) {
            return;
        }
        // The default metrics worker is created on first use, with metricsInterval from the global
        // options. reportSrcData and reportReturnCode with an appId do the same. The overloads
        // that take a metrics name or no appId expect the worker to exist already.
        if (!athCacheConfig.hasMetricsWorker("DEFAULT_METRICS")) {
            athCacheConfig.addMetricsWorker("DEFAULT_METRICS", WellatoSDK.instance().getOptions().metricsInterval);
        }
        athCacheConfig.reportCount("DEFAULT_METRICS", appId, serverName, type, count);
    }

    @Override
    public void reportCount(int appId, String serverName, String type, long retCode, int count) {
        if (!isSdkInit()) {
            return;
        }
        if (!athCacheConfig.hasMetricsWorker("DEFAULT_METRICS")) {
            athCacheConfig.addMetricsWorker("DEFAULT_METRICS", WellatoSDK.instance().getOptions().metricsInterval);
        }
        athCacheConfig.reportCount("DEFAULT_METRICS", appId, serverName, type, retCode, count);
    }

    @Override
    public void reportSrcData(int type, String serverName, String path, long durationMs, Map<String, String> params) {
        if (!isSdkInit()) {
            return;
        }
        if (!athCacheConfig.hasMetricsWorker("DEFAULT_METRICS")) {
            athCacheConfig.addMetricsWorker("DEFAULT_METRICS", WellatoSDK.instance().getOptions().metricsInterval);
        }
        athCacheConfig.reportSrcData("DEFAULT_METRICS", type, serverName, path, durationMs, params);
    }

    @Override
    public void reportSrcData(String metricsName, int type, String serverName, String path, long durationMs, Map<String, String> params) {
        if (!isSdkInit()) {
            return;
        }
        // Does not create a worker for metricsName. Register it first with addMetricsWorker.
        athCacheConfig.reportSrcData(metricsName, type, serverName, path, durationMs, params);
    }

    @Override
    public void reportReturnCode(int appId, String serverName, long retCode, String resultFrom, Map<String, String> params) {
        if (!isSdkInit()) {
            return;
        }
        if (!athCacheConfig.hasMetricsWorker("DEFAULT_METRICS")) {
            athCacheConfig.addMetricsWorker("DEFAULT_METRICS", WellatoSDK.instance().getOptions().metricsInterval);
        }
        athCacheConfig.reportReturnCode("DEFAULT_METRICS", appId, serverName, retCode, resultFrom, params);
    }

    @Override
    public void reportReturnCode(String serverName, int retCode, String resultFrom, long durationMs, String path,
                                 Map<String, String> params) {
        if (!isSdkInit()) {
            return;
        }
        // This overload passes no metrics worker name, unlike the appId variant above.
        athCacheConfig.reportReturnCode(serverName, retCode, resultFrom, durationMs, path, params);
    }

    /**
     * 上报发生次数
     *
     * @param uid
     * @param eventId    事件ID
     * @param eventLabel 事件标签
     */
    @Override
    public void reportTimesEvent(long uid, String eventId, String eventLabel) {
        if (!isSdkInit()) {
            return;
        }
        // The init check is repeated in the four-argument overload, so an uninitialised call logs
        // two notices.
        reportTimesEvent(uid, eventId, eventLabel, null);
    }

    @Override
    public void reportTimesEvent(long uid, String eventId, String eventLabel, Property property) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportTimesEvent(uid, eventId, eventLabel, property);
    }

    @Override
    public void reportSuccess(long uid, String eventId, String eventLabel, long duration, String resultDesc) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportSuccess(uid, eventId, eventLabel, duration, resultDesc);
    }

    @Override
    public void reportErrorEvent(long uid, String type, String code, String message) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportError(uid, type, code, message);
    }

    @Override
    public void reportStatisticContentTemporary(final String eventId, StatisContent reportContent) {
        if (!isSdkInit()) {
            return;
        }
        // Both boolean flags are passed as true. The sensitivePeriod overload below adds a fifth
        // flag.
        reporter.reportStatisticContentTemporary(eventId, reportContent, true, true);
    }

    @Override
    public void reportStatisticContentWithNoComm(Context context, String eventId, StatisContent reportContent) {
        if (!isSdkInit()) {
            return;
        }
        // A null context falls back to appContext through resolveContext.
        reporter.reportStatisticContentWithNoComm(resolveContext(context), eventId, reportContent);
    }

    @Override
    public void reportStatisticContentWithNoComm(Context context, String eventId, StatisContent reportContent, boolean sensitivePeriod) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportStatisticContentWithNoComm(resolveContext(context), eventId, reportContent, sensitivePeriod);
    }

    @Override
    public void reportStatisticContent(final String eventId, StatisContent reportContent) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportStatisticContent(eventId, reportContent, true, true);
    }

    @Override
    public void reportStatisticContent(String eventId, StatisContent reportContent, boolean sensitivePeriod) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportStatisticContent(eventId, reportContent, true, true, sensitivePeriod);
    }

    @Override
    public void reportCustomContent(long uid, String token, String content) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportCustomContent(uid, token, content);
    }

    @Override
    /**
     * 上报IM消息
     */
    public void reportIM(String owner, String toUid, String msgId, Date sendTime, Date recvTime,
                         String sendType, int msgType, String msgContent) {
        // Unlike most methods here, this one and reportShare wrap the call in the init check
        // instead of returning early. The effect is the same.
        if (isSdkInit()) {
            reporter.reportIM(owner, toUid, msgId, sendTime, recvTime, sendType, msgType, msgContent);
        }
    }

    /**
     * 上报分享事件
     */
    @Override
    public void reportShare(String url, int status, String channel, ShareType type, String owner,
                            String filePath, String shareUrl) {
        if (isSdkInit()) {
            reporter.reportShare(url, status, channel, type, owner, filePath, shareUrl);
        }
    }

    /*
     * 上报登录
     */
    @Override
    public void reportLogin(long uid) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportLogin(uid);
        // During an active launch, a login also sends a reportDo for the new uid.
        if (launchState == 1) {
            reporter.reportDo(uid);
        }
    }

    @Override
    public void reportLocation(double lat, double lon, double accuracy) {
        if (!isSdkInit()) {
            return;
        }
        // The uid comes from the listener. The trailing argument is passed as null.
        reporter.reportLocation(listener.getCurrentUid(), lat, lon, accuracy, null);
    }

    @Override
    public void reportCrash(long uid, Throwable thr) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportCrash(uid, thr);
    }

    @Override
    public void reportCrash(long uid, String crashInfo) {
        if (!isSdkInit()) {
            return;
        }
        reporter.reportCrash(uid, crashInfo);
    }

    /**
     * 上报Push token
     *
     * @param token
     */
    @Override
    public void reportPushToken(String token) {
        if (!isSdkInit()) {
            return;
        }
        // The token is tagged with the listener's current uid.
        reporter.reportPushToken(listener.getCurrentUid(), token);
    }

    // session code ----------------------------------------------------------

    /**
     * 会话开始
     *
     * @param appKey    业务app_key
     * @param sessionId 会话唯一id
     * @param uid
     * @param apiType
     */
    @Override
    public void beginSession(String appKey, String sessionId, long uid, Map<String, Long> apiType) {
        // There is no isSdkInit check in this block of session methods. They need startSdk to have
        // run, because sessionReportWrapper is assigned there.
        sessionReportWrapper.beginSession(appKey, sessionId, uid, apiType);
    }

    /**
     * 关闭该app的所有session
     *
     * @param appKey 业务app_key
     */
    @Override
    public void closeSession(String appKey) {
        sessionReportWrapper.closeSession(appKey);
    }

    /*
     * 批量发送session信息
     */
    @Override
    public boolean flushSessionAll(String appKey, final Set<String> sessionCodes) {
        return sessionReportWrapper.flushSessionAll(appKey, sessionCodes);
    }

    @Override
    public boolean flushSession(String appKey, String sessionCode) {
        return sessionReportWrapper.flushSession(appKey, sessionCode);
    }

    @Override
    public boolean pushToSession(String appKey, String sessionCode, CalAction action,
                                 String param, Number value, Map<String, String> opt,
                                 Map<String, String> stringStringMap) {
        return sessionReportWrapper.pushToSession(appKey, sessionCode, action, param, value, opt, stringStringMap);
    }

    @Override
    public boolean pushToSession(String appKey, String sessionCode, List<SessionEntry> actionList,
                                 Map<String, String> opt, Map<String, String> stringStringMap) {
        return sessionReportWrapper.pushToSession(appKey, sessionCode, actionList, opt, stringStringMap);
    }

    // ----------------------------------------------------------

    /**
     * 创建实例的辅助方法
     *
     * @return
     */
    @Override
    public StatisApi createNewStatisApi() {
        // Each call builds a new StatisApi from the global options: abroad flag, test server and
        // business type.
        StatisApi api = new StatisApi();
        api.setAbroad(WellatoSDK.instance().getOptions().isAbroad);
        api.setTestServer(WellatoSDK.instance().getOptions().testServer);
        api.setBusinessType(WellatoSDK.instance().getOptions().businessType);
        return api;
    }

    @Override
    public void setCurPageParam(final String eventLable) {
        // Both the check and the setter call getPageReporter, which creates the behavior collector
        // on first use.
        if (getPageReporter() != null)
            getPageReporter().setCurPageParam(eventLable);
    }

    public final String getActivityName(Activity activity) {
        String activityName = "";
        if (activity != null)
            activityName = activity.getClass().getName();
        return activityName;
    }

    @Override
    public void onUserAgreed(final boolean isAppStart) {
        // Queues DefaultRequestAdapterFactory with this instance.
        FaceDetector.getInstance().execute(new DefaultRequestAdapterFactory(this));
    }

    /**
     * 设置在线配置的listener
     *
     * @param onLineConfigListener
     */
    @Override
    public void setOnLineConfigListener(final OnLineConfigListener onLineConfigListener) {
        FaceDetector.getInstance().execute(new OnlineConfigListenerTask(this, onLineConfigListener));
    }

    @Override
    public OnStatisListener getOnStatisListener() {
        return this.listener;
    }

    public final Context resolveContext(Context context) {
        // Returns the given context, or appContext when it is null. The result can still be null
        // before startSdk.
        return context == null ? appContext : context;
    }

    /**
     * 手动更新在线配置
     *
     * @param context
     */
    @Override
    public void updateOnlineConfigs(Context context) {
        FaceDetector.getInstance().execute(new UpdateOnlineConfigTask(this, context));
    }

    /**
     * 获取在线参数
     *
     * @param context
     * @param key
     * @return
     */
    @Override
    public String getOnlineConfigParams(Context context, String key) {
        // Checks happen in order: fall back to appContext, return null if there is still no
        // context, return null before init, and only then read the static configManager.
        if (context == null) {
            context = appContext;
        }

        if (context == null) {
            HttpEngineProvider.warn(this, "getOnlineConfigParams error,Input context is null");
            return null;
        }
        if (!sdkInitialized) {
            HttpEngineProvider.warn(this, "getOnlineConfigParams error,not init sdk?");
            return null;
        }
        return configManager.getParam(context, key);
    }

    /**
     * @param eventId
     * @param what
     * @param name
     * @param retCode
     * @param value
     * @param success
     */
    @Override
    public void reportCount(String eventId, int what, String name, String retCode, long value, int success) {
        if (!isSdkInit()) {
            return;
        }
        // Passes the event id straight through as the metrics name, with no default worker
        // creation.
        athCacheConfig.reportCount(eventId, what, name, retCode, value, success);
    }

    /**
     * 获取Context
     */
    @Override
    public Context getContext() {
        // These getters call appConfig directly, so they need a successful
        // appStartLaunchWithAppKey first.
        return appConfig.getContext();
    }

    /**
     * 获取AppId
     */
    @Override
    public String getAppId() {
        return appConfig.getAppId();
    }

    @Override
    public String getAppKey() {
        return appConfig.getAppkey();
    }

    /**
     * 获取渠道号
     */
    @Override
    public String getFrom() {
        return appConfig.getFrom();
    }


    /**
     * 获取统计参数
     */
    @Override
    public WellatoInitConfig getStatisOption() {
        return statisOption;
    }

    /**
     * 获取MAC地址
     */
    @Override
    public String getMac(Context mContext) {

        return DeviceUtil.getMac(mContext);
    }

    /**
     * 本方法返回的是hdid
     *
     * @deprecated 请使用hdid返回结果
     */
    @Override
    @Deprecated
    public String getHdid(Context mContext) {
        // Delegates directly to HdidUtil without any init check.
        return HdidUtil.getHdid(mContext);
    }

    /**
     * 获取设备ID
     */
    @Override
    public String getDeviceId(Context mContext) {

        return DeviceUtil.getDeviceId(mContext);
    }

    /**
     * 创建App配置信息
     *
     * @param context
     * @param option
     * @param statisListener
     * @return
     */
    public final AppConfig createAppConfig(Context context, WellatoInitConfig option, OnStatisListener statisListener) {
        // The app key from the options wins. If it is empty, the WELLATO_APPKEY manifest meta-data
        // is used.
        String appKey = option.getAppkey();
        if (StringUtil.isEmpty(appKey)) {
            appKey = ArdUtil.getMetaDataParam(context, "WELLATO_APPKEY");
        }
        //基本参数的合法性检测
        if (StringUtil.isEmpty(appKey)
        ) {
            // With neither an option key nor a WELLATO_APPKEY meta-data value there is no config,
            // and appStartLaunchWithAppKey stops.
            return null;
        }
        AppConfig appConfig = ConfigFactory.create(context, appKey);
        // Version, app id and channel come from the per-call options. Basic, URL and device
        // config, the log flag and bdCuid come from WellatoSDK's global options.
        appConfig.setVer(option.getVer());
        appConfig.setAppId(option.getAppId());
        appConfig.setVer(option.getVer());
        appConfig.setFrom(option.getFrom());
        appConfig.setBasicConfig(WellatoSDK.instance().getOptions().getBasicConfig());
        appConfig.setUrlConfig(WellatoSDK.instance().getOptions().getUrlConfig());
        appConfig.setLogOn(WellatoSDK.instance().getOptions().isLogOn);
        appConfig.setDeviceConfig(WellatoSDK.instance().getOptions().getDeviceConfig());
        appConfig.setUrlConfig(WellatoSDK.instance().getOptions().getUrlConfig());
        appConfig.setStatisListener(statisListener);
        appConfig.setBdCuid(WellatoSDK.instance().getOptions().getBdCuid());
        return appConfig;
    }

    public void startSdk(AppConfig appConfig, OnStatisListener listener) {
        //使用生命周期长的ApplicationContext
        appContext = (Application) appConfig.getContext().getApplicationContext();
        ContextHolder.init(appContext);
        ConfigDefaults.load();
        //init the global provider.
        ProviderRegistry.init(appConfig.getContext());
        //保存当前的应用配置
        this.appConfig = appConfig;
        // 外部设置的OnStatisListener
        if (listener == null) {
            // A null listener is replaced with the shared default, so listener is never null after
            // this point.
            HttpEngineProvider.verbose("the Input listener is null ,so get the default listener instead", new Object[0]);
            this.listener = defaultListener;
        } else {
            this.listener = listener;
        }
        // The reporter and listener must be set before startCrashMonitor and the controllers
        // below, all of which receive them.
        reporter = new StatisReporter(appConfig);
        sessionReportWrapper = (SessionReportWrapper) GlobalProvider.instance.get(SessionReportWrapper.class, appConfig);

        startCrashMonitor();

        Application app = (Application) appContext;
        // Registered on each successful init. The static guard keeps this to a single
        // registration.
        app.registerActivityLifecycleCallbacks(
                new LifecycleCallbacks(this));

        commonConfig = new AdapterFactoryProvider(appContext, this.appConfig.getAppkey());

        startupReporter = new StartupReporter(reporter, commonConfig);
        launchTracker = new LaunchTracker(commonConfig);
        actionReporter = new ActionReporter(reporter);
        configManager = new OnlineConfigManager(commonConfig);
        eventCollector = new EventCollector(reporter, commonConfig);

        // Receives the version as it is now. initLaunchComponents later pushes in the package
        // version if this one was empty.
        athCacheConfig = new AthCacheConfig(
                appContext,
                appConfig.getAppkey(),
                appConfig.getVer(),
                appConfig.getFrom(),
                appConfig.getAppId(),
                WellatoSDK.instance().getOptions().getUrlConfig()
        );
        // InitTask is queued while sdkInitialized is still false. The flag is written last, and
        // because it is volatile, any thread that sees true also sees every field assigned above.
        FaceDetector.getInstance().execute(new InitTask(this));

        sdkInitialized = true;
    }

    public static boolean isAppLaunched() {
        return appLaunched;
    }

    /**
     * 运行中的短心跳按新的延迟重新开始
     *
     * @param delay
     */
    public final void resetHeartbeatShort(long delay) {
        // Restarts only a counter that is already running. A stopped short heartbeat stays
        // stopped. Example: setHeartbeatField passes 1000, so the next short beat comes about 1 s
        // later instead of waiting the full 60 s. Exceptions are logged and not thrown.
        try {

            if (shortHeartbeatCounter != null && shortHeartbeatCounter.isRunning()) {
                shortHeartbeatCounter.stop();
                shortHeartbeatCounter.start(delay);
            }
        } catch (Throwable e) {
            HttpEngineProvider.error(this, "resetHeartbeatReportShort exception = %s", e);
        }
    }

    public final void launch(final long frontTime, final String pageNo) {
        // The flag is set on the caller's thread before the task is queued, so onAppEnter and
        // reportMbsdkOddo see it at once.
        launchStarted = true;
        FaceDetector.getInstance().execute(new OnResumeTask(this, pageNo, frontTime));
    }

    public final void reportPageAction(final String pageNo, final WellatoSDK.PageActionReportOption option) {
        FaceDetector.getInstance().execute(new OnPauseTask(this, pageNo, option));
    }

    public final void reportHeartbeat(final Context context, final long uid) {
        try {
            // Failures are caught and logged, so a heartbeat error does not escape to the Counter
            // callback or to reportAppsflyer.
            reporter.reportDo(uid);
            HttpEngineProvider.debug(this, "report heart beat for %d", uid);
        } catch (Throwable thr) {
            HttpEngineProvider.error(this, "report heart beat for %d.exception=%s", uid, thr);
        }
    }

    public final void reportHeartbeatShort(final Context context, final long uid) {
        try {
            // With no heartbeat fields set, it returns after a verbose log.
            if (heartbeatFields.size() == 0) { // 如果心跳字段为空，则不发送心跳日志
                HttpEngineProvider.verbose("report heart beat short for %d do nothing , mDoShortProp size  = 0",
                        uid);
                return;
            }

            HttpEngineProvider.debug(this, "report heart beat short for %d", uid);
        } catch (Throwable thr) {
            HttpEngineProvider.error(this, "report heart beat short for %d.exception=%s", uid, thr);
        }
    }

    public final void reportMbsdkOddo(final Context context, final long uid) {
        try {
            // Nothing is sent before the first launch call. After that, HdidUtil.shouldReportOddo
            // chooses between a high-priority MBSDK_ODDO event and a plain reportDo for the uid.
            if (!launchStarted) {
                return;
            }
            boolean channelValid = HdidUtil.shouldReportOddo(context);
            if (channelValid) {
                StatisContent content = new StatisContent(Act.MBSDK_ODDO.toString());
                content.setPriority(StatisContent.Priority.PRIORITY_HIGH);
                reporter.reportStatisticContent(Act.MBSDK_ODDO.toString(), content, true, true);
                HttpEngineProvider.debug(this, "report mbsdkoddo for %d", uid);
            } else {
                reporter.reportDo(uid);
                //上报do
                HttpEngineProvider.debug(this, "report heart beat  for %d", uid);
            }
        } catch (Throwable thr) {
            HttpEngineProvider.error(this, "report mbsdkoddo for %d.exception=%s", uid, thr);
        }
    }

    /**
     * 每次启动只上报一次run
     *
     * @param context
     * @param uid
     */
    public final void reportRun(Context context, long uid) {
        try {
            // One run report per launch cycle. It is sent only while the state is -1 or 2, and
            // onAppEnter sets 1 right after, so a second call in the same cycle only logs a
            // warning.
            if (launchState == -1 || launchState == 2) {
                reporter.reportRun(uid);
                HttpEngineProvider.debug(this, "reportRun call");
            } else {
                HttpEngineProvider.warn(this, "reportRun has been called, one launch only one call!");
            }

        } catch (Throwable e) {
            HttpEngineProvider.error(this, "reportRun exception=%s", e);
        }
    }

    /**
     * app退出
     */
    public final void quitApp(boolean isNormal) {
        try {
            // Acts only during an active launch. On an abnormal quit it first clears the current
            // page and resets appLaunched, then reports the page quit with the uid or 0. If
            // something throws before the state update, the catch logs it and launchState stays 1.
            if (launchState == 1) {
                BehaviorCollector.PageActionReporter pageReporter = getPageReporter();
                if (pageReporter != null) {
                    if (!isNormal) {
                        pageReporter.clearCurPage(null, null);
                        appLaunched = false;
                    }
                    pageReporter.onQuit(listener == null ? 0 : listener.getCurrentUid(), null, true);
                }
                athCacheConfig.onAppQuit();
                // 重置数据
                cleanupOnExit(isNormal);
                launchState = 2;
                HttpEngineProvider.info(this, "app quit. it is one appa finish. isNormal quit is [%b]。", isNormal);
            }

        } catch (Throwable e) {
            HttpEngineProvider.error(this, "quitApp exception =%s", e);
        }

    }

    /**
     * 退出清除核心逻辑
     */
    public final void cleanupOnExit(boolean isQuitNormally) {
        // Returns early before startSdk, because appContext is still null then.
        if (appContext == null) {
            HttpEngineProvider.error(this, "No context, cannot do quit things properly, data lost.");
            return;
        }
        Counter heartbeat = heartbeatCounter;
        Counter shortHeartbeat = shortHeartbeatCounter;
        if (heartbeat != null) {
            heartbeat.stop();
        }
        if (shortHeartbeat != null) {
            shortHeartbeat.stop();
        }
        // Clearing both callbacks lets startHeartbeat and startShortHeartbeat run again on the
        // next onAppEnter.
        heartbeatCallback = null;
        shortHeartbeatCallback = null;
        TrafficMonitor.instance.end();
        // Uses the lazy getter so that exit never creates a behavior collector. A null result is
        // logged, and the remaining steps still run.
        BehaviorCollector.AppActionReporter behaviorReporter = getBehaviorReporterLazy();
        if (behaviorReporter != null) {
            behaviorReporter.onExit(false, isQuitNormally);
        } else {
            HttpEngineProvider.error(this, "No behavior reporter to report app action, sdk not initialized.");
        }
        reporter.exit();
        // The quit kind is always saved. Only a normal quit also stores a delay of 1800000 ms,
        // which is 30 minutes, and submits QuitTask.
        RunState.saveQuit(getContext(), isQuitNormally);
        if (isQuitNormally) {
            if (getContext() != null) {
                RunState.saveQuitDelay(getContext(), Long.valueOf(1800000L));
            }
            FaceDetector.getInstance().submit(new QuitTask(this));
        }
    }

    public final void reportUrlScheme(Uri uri) {
        // A null uri returns silently, before the init check and its notice.
        if (uri == null) {
            return;
        }
        if (!isSdkInit()) {
            return;
        }
        try {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // Android's Uri.getPort returns -1 when the uri has no explicit port, and that value
            // is logged and reported as is.
            int port = uri.getPort();
            String path = uri.getPath();
            String query = uri.getQuery();
            HttpEngineProvider.debug(this, "URL SCHEME:%s://%s:%d/%s?%s", scheme, host, port, path, query);
            reporter.reportUrlScheme(scheme, host, port, path, query);
        } catch (Throwable thr) {
            HttpEngineProvider.error(this, thr.getMessage());
        }
    }

    /**
     * 上报启动相关数据并启动心跳
     */
    public final void reportAppStartLaunch(final Context mContext, final OnStatisListener listener) {
        // The whole sequence shares one try block. If any step throws, for example
        // getBehaviorReporter returning null, the rest is skipped and the error is only logged.
        try {
            TrafficMonitor.instance.init(appContext);
            TrafficMonitor.instance.start();
            ScreenMonitor.instance.reset();
            // A new session is generated before any of the reports below.
            launchTracker.track(mContext);
            // 日志上报 init session
            reporter.generateSession();
            getBehaviorReporter().onLaunch();
            maybeFlushCrashData(mContext);
            // Sends one immediate heartbeat and the run report, then the background, app-info and
            // startup reports, all using the listener's current uid.
            reportHeartbeat(mContext, listener.getCurrentUid());
            reportRun(mContext, listener.getCurrentUid());
            backgroundReporter.reportLaunch(mContext, listener.getCurrentUid());
            appInfoReporter.report(mContext);
            startupReporter.report(mContext, listener.getCurrentUid());
            //启动心跳，间隔15分钟
            startHeartbeat();
            //配置打开时才启动短心跳，间隔1分钟
            if (WellatoSDK.instance().getOptions().isShortHeartbeatOn) {
                // The short heartbeat is sent once and then scheduled, only when the global option
                // is on.
                reportHeartbeatShort(mContext, listener.getCurrentUid());
                startShortHeartbeat();
            }
            // The start record is saved before checkLastRun runs, then act log tracking is
            // started.
            RunState.saveStart(mContext);
            RunState.checkLastRun(mContext);
            //start act log run
            DataTrack.instance.triggerTrack(true);
            ActLog.start(appContext, new ActLogCallback(this));
        } catch (Throwable e) {
            HttpEngineProvider.error(this, "reportOnAppStartLaunch exception =%s", e);
        }
    }

    /**
     * 上报发生次数
     *
     * @param timeNs
     * @param eventId
     */
    @Override
    public void reportTimesEvent(long timeNs, String eventId) {
        if (!isSdkInit()) {
            return;
        }
        // Delegates to the label overload with a null label. That overload checks init again.
        reportTimesEvent(timeNs, eventId, null);
    }

    @Override
    public void reportCountEvent(long uid, final String eventId, final double value) {
        if (!isSdkInit()) {
            return;
        }
        reportCountEvent(uid, eventId, value, null);
    }

    // 检测心跳字段是否发生变化，如果有变化，做立即上传
    @Override
    public void setHeartbeatField(final String key, final String value) {
        // The old sid, subsid and auid are captured before the map changes, so the comparisons
        // below see the previous values. A null value removes the key.
        boolean change = false;
        String oldSid = heartbeatFields.get("sid");
        String oldSubsid = heartbeatFields.get("subsid");
        String oldAuid = heartbeatFields.get("auid");
        if (value == null) {
            heartbeatFields.remove(key);
        } else {
            heartbeatFields.put(key, value);
        }
        // A change counts when either side is non-null and the two differ. Examples: "a" to "b"
        // changes, "a" to null changes, null to null does not. Keys other than sid, subsid and
        // auid are stored but never trigger a reset.
        if ("sid".equals(key) && ((value != null && !value.equals(oldSid)) || (oldSid != null && !oldSid.equals(value)))) {
            change = true;
        }
        if ("subsid".equals(key) && ((value != null && !value.equals(oldSubsid)) || (oldSubsid != null && !oldSubsid.equals(value)))) {
            change = true;
        }
        if ("auid".equals(key) && ((value != null && !value.equals(oldAuid)) || (oldAuid != null && !oldAuid.equals(value)))) {
            change = true;
        }
        if (change) {
            // Only restarts a short heartbeat that is already running, with a one-second first
            // delay.
            resetHeartbeatShort(1000);
        }
    }

    /**
     * Posts ReportTimerTask on the main handler after flushInterval from the global options.
     * cancel removes every pending post of that same Runnable.
     */
    public class ReportTimer {

        public final Runnable task = new ReportTimerTask(this);

        public void cancel() {

            WellatoSDKNew.this.mainHandler.removeCallbacks(task);
        }

        public void schedule() {

            WellatoSDKNew.this.mainHandler.postDelayed(task, WellatoSDK.instance().getOptions().flushInterval);
        }
    }

    public final BehaviorCollector getBehaviorCollector(Context context) {
        Context inputContext = resolveContext(context);
        // Returns null only when both the argument and appContext are null. The error is logged.
        if (inputContext == null) {
            HttpEngineProvider.error(this, "Input context is null when getBehaviorCollector");
            return null;
        }
        // Double-checked creation under the instance lock. The first resolved context becomes the
        // collector's context for good, and later calls with other contexts return the same
        // collector.
        BehaviorCollector collector = behaviorCollector;
        if (collector == null) {
            synchronized (WellatoSDKNew.this) {
                collector = behaviorCollector;
                if (collector == null) {
                    HttpEngineProvider.verbose("mOnStatisListener is %s", listener);
                    collector = new BehaviorCollector(
                            inputContext,
                            mainHandler,
                            listener,
                            reporter,
                            WellatoSDK.instance().getOptions().flushInterval,
                            WellatoSDK.instance().getOptions().behaviorLimit,
                            10);
                    behaviorCollector = collector;
                }
            }
        }

        return collector;
    }

    public final void maybeFlushCrashData(Context context) {
        Context inputContext = resolveContext(context);
        // Returns before init, or when no context resolves, or when actionReporter has not been
        // created yet. Otherwise it calls actionReporter.report.
        if (inputContext == null || actionReporter == null) {
            HttpEngineProvider.error(this, "Input context is null,sdk is not init?");
            return;
        }
        if (!isSdkInit()) {
            return;
        }
        actionReporter.report(inputContext);
    }

    // 按一半的概率执行
    public final void maybeFlushAndCheckCrash(Context context) {
        // nextInt(2) yields 0 or 1 and % 2 leaves it unchanged, so the branch runs when the value
        // is 0, about half the time. In that case it cleans the run state and asks the crash
        // controller to check.
        if (new Random().nextInt(2) % 2 == 0) {
            if (context != null) {
                RunState.clean(context);
            }
            if (crashController != null) {
                crashController.check();
            }
        }
    }

    @Override
    public void onAppStateChanged(AppState state) {
        // Reports only on a move to BACKGROUND with the background option on, and only after
        // initLaunchComponents has created backgroundReporter. The uid falls back to 0.
        if (state == AppState.BACKGROUND && WellatoSDK.instance().getOptions().isBackgroundReportOn()) {
            if (backgroundReporter != null) {
                long uid = listener == null ? 0 : listener.getCurrentUid();
                backgroundReporter.reportBackground(appContext, uid);
            }
        }
    }

}
