/*
 * Application entry point that sets up process-wide state in attachBaseContext and onCreate, then
 * branches on which process is starting. attachBaseContext installs MultiDex first. onCreate then
 * publishes the context to shared holders and initializes logging, executors, hooks and push
 * before it splits. The main process hands the rest of startup to one Sifter run of four named
 * tasks, several of which queue further work on PrivacyQueue or NormalHandler. The two exactly
 * named push processes add only debug-build crash setup and the Wellato SDK, and the open methods
 * let subclasses replace individual steps.
 */
package com.yy.mobile

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDex
import core.init.attach.BaseContextHelper
import app.cache.DbManager
import app.scope.base.ScopeContextHolder
import core.support.launch.patch.StartupPatch
import core.hook.app.ApplicationHook
import app.util2.AppContextHolder
import app.amuse.preload.AmusePreloadModel
import app.service.ServiceLocator
import task.sifter.Sifter
import task.sifter.Task
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.crash.LooperCrashCatcher
import com.yy.mobile.dns.GslbSdkInitHelper
import com.yy.mobile.dns.JavaDnsHook
import com.yy.mobile.dns.WebViewDomainReplace
import com.yy.mobile.middleware.Logger
import com.yy.mobile.privacy.PrivacyQueue
import com.yy.mobile.router.Router
import com.yy.mobile.scope.ScopeContext
import com.yy.mobile.task.SYExecutors
import com.yy.mobile.task.TaskReplacer
import com.yy.mobile.ui.notify.NotifyCenter
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.ext.FixOperator
import com.yy.mobile.util.log.MLog
import com.yy.mobile.utils.Abi64WebViewCompat
import com.yy.mobile.utils.WatchDogKiller
import com.garvato.business.statistic.IWellatoStatisticCore
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

open class App : BaseApp() {

    /**
     * Resolved once on first read, which is Logger.initLog in onCreate, then reused for push setup
     * and the push-process checks.
     */
    private val pName: String by lazy { CommonUtils.getProcessName() }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must follow super.attachBaseContext and run before classes from secondary dex files are
        // loaded, which is why it sits here rather than in onCreate.
        MultiDex.install(this)
        BaseContextHelper.attach(this)
    }

    val TAG = "AppKt"
    /**
     * Push service process names: initPush matches all three as prefixes, while onCreate matches
     * only the first two, and exactly.
     */
    val PUSH_PROCESS_NAME = "com.duowan.sydedex:yyPushService"
    val PUSH_PROCESS_NAME2 = "com.duowan.sydedex:pushservice"
    val PUSH_PROCESS_CHANNEL = "com.duowan.sydedex:channel"

    /**
     * 关闭android p的对于反射的管制
     */
    open fun closeAndroidPDialog() {
        // Each reflective step has its own try, so a failed PackageParser lookup does not stop the
        // ActivityThread step; errors are only printed.
        try {
            val clazz = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor = clazz.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val cls = Class.forName("android.app.ActivityThread")
            val declaredMethod = cls.getDeclaredMethod("currentActivityThread")
            declaredMethod.isAccessible = true
            val activityThread = declaredMethod.invoke(null)
            val mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            // Sets the current ActivityThread's mHiddenApiWarningShown flag to true, the flag the
            // platform checks before showing its hidden API warning dialog.
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun closeDaemonWatchDog() {
        WatchDogKiller.stopWatchDog()
    }

    open fun initPush(processName: String, isMainProcess: Boolean) {
        MLog.info(TAG, "initPush：$processName")
        // The main process queues push manager setup on PrivacyQueue using the context from
        // BasicConfig, which onCreate assigns before calling here; push-side processes initialize
        // at once with this.
        if (isMainProcess) {
            TaskReplacer.setupWellatoExecutors()
            PrivacyQueue.addTask({
                NotifyCenter.getInstance()
                    .initPushMgr(BasicConfig.getInstance().appContext)
            }, "push")
        } else if (processName.startsWith(PUSH_PROCESS_CHANNEL)
            || processName.startsWith(PUSH_PROCESS_NAME)
            || processName.startsWith(PUSH_PROCESS_NAME2)
        ) {
            // Reached by any process whose name starts with one of the three constants; every
            // other non-main process gets no push setup.
            NotifyCenter.getInstance().initPushMgr(this)
        }
    }

    /**
     * Android uses the package name as the default process name, so only the default process
     * counts as main.
     */
    fun isMainProcess(): Boolean =
        TextUtils.equals(CommonUtils.getProcessName(), packageName)

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "main process onCreateStart")
        // Assigned first because initPush and several startup tasks read the context back through
        // BasicConfig.
        BasicConfig.getInstance().appContext = this
        AppContextHolder.initialized = BasicConfig.getInstance().isDebuggable
        AppContextHolder.setAppContext(this)
        ScopeContextHolder.init(ScopeContext(this))

        // Init SY Executors
        SYExecutors.init()
        ApplicationHook.install(this)

        // Runs before initPush, whose first step logs through MLog.
        Logger.initLog(pName)
        // Computed once and passed to both initPush and the branch below, so both act on the same
        // answer.
        val isMainProcess = isMainProcess()

        FixOperator.fixOperatorPrivacyBefore()
        initPush(pName, isMainProcess)
        JavaDnsHook.hook()
        StartupPatch.apply()
        //多进程支持
        if (isMainProcess) {
            MLog.info(TAG, "versionCode:10504,apk:${CommonUtils.getApkAbi()} cpu:${CommonUtils.cpuAbi()}")
            Sifter("AppInit#")
                .run(
                    Task({
                            // Crash handling is set up in the first listed task here, while push
                            // processes get the same call only in debuggable builds.
                            AppInitManager.initCrash(this@App)
                            // 注册发送hiido的服务
                            ServiceLocator.register(IWellatoStatisticCore::class.java)
                        }, false, priority = 0, name = "crash-wellato"),
                    Task({
                            // Without a handler, RxJava passes undeliverable errors to the
                            // thread's uncaught exception handler; logging them here stops those
                            // errors from crashing the app.
                            RxJavaPlugins.setErrorHandler(Consumer<Throwable> { t ->
                                MLog.info(TAG, "RxJavaPlugins.errorHandler: %s:", t)
                            })
                            //监听异常
                            LooperCrashCatcher.start()
                            closeAndroidPDialog()
                            closeDaemonWatchDog()
                            Abi64WebViewCompat.compat()
                            // Router, the funny-channel prequery and the network broadcast
                            // registration are posted, so they run after this task body returns;
                            // the prequery is then queued again on PrivacyQueue.
                            NormalHandler.post {
                                Router.getInstance()
                            }
                            NormalHandler.post {
                                PrivacyQueue.addTask({
                                    AmusePreloadModel.preQueryFunnyChannel()
                                }, "preQueryFunnyChannel")
                            }
                            NormalHandler.post { NetworkUtils.registerNetBroadcast() }
                        }, false, priority = 0, name = "misc"),
                    Task({
                            DbManager.init(this@App)
                        }, false, priority = 0, name = "db"),
                    Task({
                            // This task only enqueues; HTTP DNS, AppInitManager.init and
                            // WebViewDomainReplace.init run later, in that order, when
                            // PrivacyQueue executes the "basic" task.
                            PrivacyQueue.addTask({
                                //http dns
                                GslbSdkInitHelper.initHttpDns()
                                AppInitManager.init(this@App)
                                //域名兼容处理
                                WebViewDomainReplace.init()
                            }, "basic")
                        }, false, priority = 0, name = "AppInitManager")
                )
                .flush()
        } else {
            // Exact match here, unlike the prefix match in initPush, so the channel process skips
            // crash and Wellato setup.
            if (PUSH_PROCESS_NAME == pName || PUSH_PROCESS_NAME2 == pName) {
                // In push processes, crash handling is limited to debuggable builds, while the
                // Wellato SDK is set up in every build.
                if (BasicConfig.getInstance().isDebuggable) {
                    AppInitManager.initCrash(this@App)
                }
                MLog.info(TAG, "PUSH  debuggable:%b", BasicConfig.getInstance().isDebuggable)
                NotifyCenter.getInstance().intiWellatoSDK(this@App);
            }
        }
        Log.d(TAG, "main process onCreateEnd")
    }
}
