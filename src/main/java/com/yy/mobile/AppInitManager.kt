/*
 * Runs the app's startup setup: init wraps five named steps in Task objects, passes them all to
 * one Sifter and then flushes it. initBasic sets storage paths and starts core services, and
 * queues privacy-gated work on PrivacyQueue, some of which is posted again to NormalHandler.
 * initLowPriorityTask posts directory, bootstrap and switch loading to NormalHandler. Debug builds
 * may start leak detection, and screenshot observation goes through
 * NormalHandler.postAfterStartFinish; initCrash is separate and is not called from init.
 */
package com.yy.mobile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Build
import app.auth.HydraHelper
import app.auth.LoginManager
import app.channel.hummer.HummerCore
import app.sysconfig.SwitchConfig
import app.sydedex.core.common.CommonBootstrap
import app.core.CoreManager
import app.sydedex.core.request.DefaultRequestAdapterFactory
import app.sdk.SdkInitializer
import com.garvato.business.config.INewSystemConfigCore
import task.sifter.Sifter
import task.sifter.Task
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.crash.CrashSdk
import com.yy.mobile.helper.ExceptionCatchHelper
import com.yy.mobile.helper.RefreshHeaderFooterHelper
import com.yy.mobile.leak.LeakInit
import com.yy.mobile.privacy.PrivacyQueue
import com.yy.mobile.richtext.media.ImCacheSetting
import com.yy.mobile.ui.login.OneTouchLoginHelper
import com.yy.mobile.ui.shotscreen.ShotScreenCallback
import com.yy.mobile.ui.shotscreen.ShotScreenManager
import com.yy.mobile.ui.update.AppUpdateProxy
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.FP
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.Env
import com.garvato.business.auth.Nav2LoginPage
import com.garvato.business.prop.service.IRevenuerProxy
import app.service.ServiceLocator
import java.io.File
import java.io.IOException

/**
 * Application 初始化代码注册
 */
object AppInitManager {

    const val TAG = "AppInitManager"

    fun init(context: Application) {
        val sifter = Sifter("AppInitManager#")
        sifter.run(
            Task({
                initBasic(context)
            }, false, 0, "initBasic"),
            Task({
                initDebugSettings(context)
                // getCore here depends on CoreManager.initCores, which is called inside initBasic,
                // the first task in the list.
                CoreManager.getCore(INewSystemConfigCore::class.java).init()
            }, false, 0, "initDebugSettings"),
            Task({
                initLowPriorityTask(context)
            }, false, 0, "initLowPriorityTask"),
            Task({
                initLowOnMain()
            }, false, 0, "initLowOnMain"),
            Task({
                // Registration is not done inside the task itself; it is handed to
                // postAfterStartFinish, so the content observer is set up only when that callback
                // fires.
                NormalHandler.postAfterStartFinish({ observeShotScreen(context) })
            }, false, 0, "observeShotScreen")
        )
        sifter.flush()
    }

    /**
     * Kept outside init, so the caller decides when crash reporting starts; the second argument is
     * passed as null.
     */
    fun initCrash(context: Context) {
        CrashSdk.initCrashSDK(context, null)
    }


    /**
     * 基础初始化任务
     */
    private fun initBasic(context: Application) {
        // The root dir and the log dir beneath it (sydedex plus the platform separator plus logs)
        // are set before any SDK in this method is initialized.
        BasicConfig.getInstance().setRootDir("sydedex")
        BasicConfig.getInstance().setLogDir("sydedex" + File.separator + "logs")

        // Callbacks are registered here, synchronously, while SdkInitializer.init itself runs
        // later from the PrivacyQueue task below.
        SdkInitializer.registerCallback()
        Env.instance().init()
        HydraHelper.init(context)
        HummerCore.initSdk()

        PrivacyQueue.addTask(Runnable {
            LoginManager.getInstanceLazy().init(context)
        }, "LoginManager-init")
        // The login-page hook is assigned right away through getInstanceLazy, although
        // LoginManager.init is only queued above, so navigation to login is wired before init
        // runs.
        LoginManager.getInstanceLazy().loginPage = object : Nav2LoginPage { override fun jump() {
            val callback = GarvaToApp.getLifecycleCallback()
            val aliveActivities: List<Activity>? = callback?.getAliveActivities()
            // With no lifecycle callback or no alive activities the jump does nothing; otherwise
            // the first entry of the list is used.
            if (aliveActivities != null && FP.size(aliveActivities) > 0) {
                val curActivity: Activity? = aliveActivities.get(0)
                if (curActivity == null) {
                    MLog.error(TAG, "jump-to-login-failed")
                    return
                }
                NavigationUtils.toLogin(curActivity, false, false, "AppInitManager_initBasic_setNav2LoginPage")
            }
        } }

        // 异步初始化
        PrivacyQueue.addTask(Runnable {
            // The queued task does not call init directly; it posts it to NormalHandler, so the
            // SDK starts only when that handler dispatches it.
            NormalHandler.post {
                SdkInitializer.init()
            }
        }, "SdkAdapter")

        // The !! throws NullPointerException if instance is null, which stops the rest of
        // initBasic.
        ExceptionCatchHelper.instance!!.init(context)
        DefaultRequestAdapterFactory.getInstance().init()
        CoreManager.initCores()

        PrivacyQueue.addTask(Runnable {
            NormalHandler.post {
                AppUpdateProxy.init(context)
            }
        }, "update-init")
        PrivacyQueue.addTask(Runnable {
            OneTouchLoginHelper.init(context)
        }, "one-touch")

        PrivacyQueue.addTask(Runnable {
            // The returned service is not kept; only the lookup happens, once the queue runs this
            // task.
            ServiceLocator.instance.getService(IRevenuerProxy::class.java)
        }, "revenuer")
    }

    /**
     * 调试环境下的 debug初始化
     */
    private fun initDebugSettings(context: Application) {
        // Leak detection is considered only in debuggable builds; the OPEN_LEAK preference counts
        // as true when unset.
        if (BasicConfig.getInstance().isDebuggable()) {
            val isOpenLeak = CommonPref.instance().getBoolean("OPEN_LEAK", true)
            if (isOpenLeak) {
                val model: String? = Build.MODEL
                val mu = "MuMu"
                // For example, a model string containing MuMu returns here, and LeakInit.init is
                // never called.
                if (model != null && model.contains(mu)) {
                    // 基本是虚拟机
                    return
                }
                LeakInit.init()
            }
        }
    }

    /**
     * 目录初始化
     */
    private fun initDirs(context: Application) {
        BasicConfig.getInstance().setConfigDir("sydedex" + File.separator + "config")
        ImCacheSetting.instance().init(CoreManager.imageDirPath, CoreManager.voiceDirPath)

        try {
            val httpCacheDir = File(context.getCacheDir(), "http")
            // 128 * 1024 * 1024 = 134,217,728 bytes (128 MiB) for the HTTP response cache under
            // cacheDir/http.
            val httpCacheSize: Long = 128 * 1024 * 1024
            HttpResponseCache.install(httpCacheDir, httpCacheSize)
        } catch (e: IOException) {
            // A failed install is only logged, so startup goes on without an HTTP response cache.
            android.util.Log.d(TAG, "IOException ex: " + e.message)
        }
    }

    private fun initLowOnMain() {
        RefreshHeaderFooterHelper.setDefaultStyle()
    }

    /**
     * 不需要保证最先执行的任务
     */
    private fun initLowPriorityTask(context: Application) {
        // All three steps share one posted block and run in this order: directories first, then
        // CommonBootstrap, then switch loading.
        NormalHandler.post {
            // 需要在线程中执行的任务
            initDirs(context)

            CommonBootstrap.init()
            initAppSettings()
        }
    }

    /**
     * Suppresses the lint warning about an ignored return value; loadSwitches is called without
     * using any result.
     */
    @SuppressLint("CheckResult")
    private fun initAppSettings() {
        SwitchConfig.loadSwitches()

    }

    private fun observeShotScreen(context: Application) {
        ShotScreenManager.get().registerContentObserver(context, ShotScreenCallback(context))
    }
}
