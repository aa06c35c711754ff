/*
 * Configures the update library once and starts update checks, sending automatic checks through a
 * business rule and a per-process timestamp. init reads the local version, strips the snapshot
 * suffix in debuggable builds, and picks the app id flavor and an abi string. It pushes these
 * settings into UpdateManager, then sets the init flag and reports a pending install failure.
 * checkForUpdate runs on a GlobalScope coroutine and tries the platform helper up to three times.
 * If init has not completed, the check is posted through NormalHandler first. The shared state is
 * the init flag, helper.checkTime and AppUpdatePref's install-failed status.
 */
package com.yy.mobile.ui.update

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.core.CoreManager
import app.update.UpdateManager
import app.update.core2.ResultReporter
import app.update.core2.UpdatePref
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.GarvaToApp
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.Env
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.sydedex.api.ConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppUpdateProxy {
    const val INSTALL_DOWNLOAD = 1
    const val INSTALL_FAILED = 2
    private const val SNAPSHOT_EXT = "-snapshot"
    private const val APP_ID = "sydedex-android"
    private const val APP_CACHE_DIR = "sydedex/update"
    private const val TAG = "UpdateLibLog-AppUpdateProxy"
    /**
     * Set only after UpdateManager.init returns without throwing; checkForUpdate reads it to
     * choose between a direct check and a deferred one.
     */
    private var init = false
    var mCheckUpdateBusiness: ICheckUpdateBusiness? = null
    /**
     * Its checkTime is written after each successful check, so a nonzero value means a check has
     * completed in this process.
     */
    private var helper = Helper()


    fun init(context: Context) {
        mCheckUpdateBusiness = DayCheckUpdateBusiness()
        var version: String = VersionUtil.getLocalVer(context).originalVersion
        if (BasicConfig.getInstance().isDebuggable) {
            // Lowercasing comes first, so "1.2.0-SNAPSHOT" becomes "1.2.0".
            version = version.toLowerCase().replace(SNAPSHOT_EXT, "")
        }
        try {
            val apkAbi = CommonUtils.getApkAbi()
            //先判断Flavor -x86，然后再判断其他Flavor
            val flavor = (if (apkAbi.contains("x86")) "-x86" else "")
            var abi = ""
            val config: ConfigInfo? =
                CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")
            // The CPU abi is taken only on non-x86 CPUs when the config value contains the flag
            // text; an arm64 APK then overrides it with the APK abi.
            if (!CommonUtils.isCpuX86() && config != null && !TextUtils.isEmpty(config.configValue)) {
                if (config.configValue.contains("enableUpdateFlavorNew")) {
                    abi = CommonUtils.cpuAbi()
                }
            }
            if (CommonUtils.isApkArm64()) {
                abi = CommonUtils.getApkAbi()
            }
            // Hyphens become underscores, so "arm64-v8a" becomes "arm64_v8a"; an untouched abi
            // passes an empty flavor.
            val finalApkAbi = abi.replace("-", "_")
            UpdateManager.setAppId("$APP_ID$flavor")
            UpdateManager.setSourceVersion(version)
            UpdateManager.setHdid(WellatoSDK.instance().getHdid(context))
            UpdateManager.setAutoRetry(true)
            UpdateManager.setCacheDir(APP_CACHE_DIR)
            UpdateManager.setCacheDir(Env.instance().dir)
            UpdateManager.setFlavor(finalApkAbi)
            UpdateManager.setForceInstall(false) //不强制下载
            UpdateManager.setAutoRetry(true)
            val channel = AppMetaDataUtil.getChannelID(context)
            if (channel != null) {
                UpdateManager.setChannel(channel)
            }
            UpdateManager.setLogger(AppUpdateLog())
            UpdateManager.setEnabled(true)
            UpdateManager.init(context)
            init = true
            // Runs after the version is final, so the comparison with the stored target uses the
            // suffix-free version.
            reportInstallFailed(version)
        } catch (e: Exception) {
            MLog.error(TAG, "err,", e)
        }
    }

    /**
     * @param manual 是否手动检查升级
     */
    fun checkForUpdate(context: Context, manual: Boolean) {
        if (!manual) { //不是手动调用，需要看次数是否达到
            // An automatic call stops only when the rule refuses and a check has already
            // succeeded; until the first success, automatic checks proceed regardless of the rule.
            if (mCheckUpdateBusiness != null && !mCheckUpdateBusiness!!.reallyCheckUpdate() && helper.check()) {
                MLog.info(TAG, "reallyCheckUpdate:$helper")
                return
            }
        }
        if (context is Activity) {
            if (AppHelperUtils.isActivityDestroyed(context)) {
                return
            }
        }
        MLog.info(TAG, "checkForUpdate")
        val dialogImpl = AppUpdateDialogImpl(context)
        LifecycleUtils.addObserver(context, dialogImpl)
        suspend fun update(){
            // At most three attempts; the first one without an exception breaks out, and each
            // failure waits 500 ms.
            for (i in 0..2) {
                try {
                    val builder = UpdateManager.createPlatformHelper(context)
                        .setSavePath(APP_CACHE_DIR)
                    // The download listener gets the application context, not the caller's
                    // context.
                    val context1 = GarvaToApp.getContext()
                    val downloadListener: AppUpdateDownloadListener =
                        AppUpdateDownloadListener(context1)
                    builder.setDownloadListener(downloadListener)
                        .setUpdateDialog(dialogImpl)
                        .build()
                        .checkForUpdate(if (manual) 1 else 0)
                    helper.checkTime = System.currentTimeMillis()
                    break
                } catch (e: Exception) {
                    MLog.error(TAG, "err", e)
                    //不应该执行完init后马上就调用checkForUpdate
                    //checkForUpdate多执行几次，解决这个问题
                    delay(500)
                }
            }
        }
        GlobalScope.launch {
            try {
                // A network type of 0 is logged as unavailable, and the check is dropped without
                // any retry.
                if (NetworkUtils.getNetworkType() == 0) {
                    MLog.info(TAG, "net not available")
                    return@launch
                }
                //执行init之前，可能会执行checkForUpdate
                if (init) {
                    update()
                } else {
                    // The init flag is not read again on this path; the check runs later on a
                    // main-dispatcher coroutine after the handler post.
                    NormalHandler.post {
                        GlobalScope.launch(Dispatchers.Main){
                            update()
                        }
                    }
                }
            } catch (e: Exception) {
                MLog.error(TAG, "checkForUpdate failed", e)
            }
        }
    }


    /**
     * Reports once: the stored target is set and differs from the running version, and the status
     * is INSTALL_DOWNLOAD. For example, target "2.0", running "1.9" and status 1 give a report and
     * status 2, which blocks repeats.
     */
    private fun reportInstallFailed(currentVersion: String) {
        val status: Int = AppUpdatePref.instance().getLastReportInstallFailedStatus()
        if (currentVersion.isNotEmpty()
            && UpdatePref.instance().targetVer.isNotEmpty()
            && currentVersion != UpdatePref.instance().targetVer
            && status.toLong() == INSTALL_DOWNLOAD.toLong()
        ) {
            ResultReporter.reportInstallError()
            AppUpdatePref.instance().setLastReportInstallFailedStatus(INSTALL_FAILED)
            MLog.info(TAG, "reportInstallFailed")
        }
    }

    internal class Helper {
        var checkTime: Long = 0
        fun check(): Boolean {
            return checkTime != 0L
        }

    }
}
