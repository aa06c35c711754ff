package app.update

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import app.update.config.UpdateConfig
import app.update.core2.FileUtils2
import app.update.core2.ResultReporter
import app.update.core2.UpdatePref
import app.update.log.LogcatLogger
import app.update.log.ProxyLogger
import app.update.stats.HiStatReporter
import app.update.stats.ProgressLevels
import com.duowan.appupdatelib.logs.ILogger
import com.yy.hiidostatis.api.StatisContent

/**
 * A process-wide singleton that holds the update settings and keeps the application Context, which
 * is why the static-field-leak lint warning is suppressed. Each setter returns the object itself,
 * so calls can be chained before init.
 */
@SuppressLint("StaticFieldLeak")
object UpdateManager {
    private var debug: Boolean = false
    private var forceInstall: Boolean = false
    /**
     * Stays null until init runs; getAppContext throws if it is read before then.
     */
    private var appContext: Context? = null
    private var appId: String = ""
    private var sourceVersion: String = ""
    private var hdid: String = ""
    /**
     * deviceTag, tag, userAgent, platform, scheme, region, statusCode, showDialog, mode and
     * maxRetries have no setter here, so their getters always return these initial values.
     */
    private var deviceTag: String = ""
    private var channel = "official"
    private var tag = ""
    private var userAgent = ""
    private var platform = ""
    private var scheme = ""
    private var region: String = "cn"
    private var flavor: String = ""
    private var cacheDir = ""
    private var statusCode = -1
    private var showDialog = true
    private var autoRetry = true
    private var enabled = true
    private var mode = 1
    private var maxRetries = 3
    private var logger: ILogger = LogcatLogger()

    /**
     * Stored only and not used by init, which reads the cache directory name from UpdatePref
     * instead.
     */
    fun setCacheDir(dir: String): UpdateManager {
        this.cacheDir = dir
        return this
    }

    /**
     * Call this after setSourceVersion, because it compares the stored target version against the
     * current source version to detect that a pending upgrade was installed. It returns whether
     * WRITE_EXTERNAL_STORAGE is granted.
     */
    fun init(context: Context): Boolean {
        appContext = context
        HiStatReporter.init(context)
        ProxyLogger.i(
            "UpdateManager",
            "sourceVersion = $sourceVersion, targetVer = ${UpdatePref.instance().targetVer}"
        )
        // Example: targetVer "2.0" was saved before the upgrade and the app now reports
        // sourceVersion "2.0", so the upgrade counts as installed; an empty sourceVersion never
        // matches.
        if (sourceVersion.isNotEmpty() && UpdatePref.instance().targetVer == sourceVersion) {
            ResultReporter.reportInstallSuccess(this)
            val apkFileName = UpdatePref.instance().apkFileName
            val cacheDirName = UpdatePref.instance().cacheDir
            val file = FileUtils2.getCacheDir(context, cacheDirName)
            try {
                // Deletes every file in the cache directory except the stored apk name; if the
                // directory is missing, listFiles returns null and the safe calls skip the
                // cleanup.
                file.listFiles()?.filter { it.name != apkFileName }?.forEach {
                    ProxyLogger.i("UpdateManager", "detele file ${it.path}")
                    it.delete()
                }
            } catch (e: Exception) {
                ProxyLogger.w("UpdateManager", "detele apk fail: ${e.message}")
            }
            ProxyLogger.i("UpdateManager", "report = ${"report success".also { }}")
            // Any stored type other than 1 is reported as 0, which also selects the full-upgrade
            // log text below.
            val upgradeType = if (UpdatePref.instance().upgradeType == 1) 1 else 0
            try {
                val statisContent = StatisContent()
                statisContent.a(HiStatReporter.ruleIdKey, UpdatePref.instance().ruleId)
                statisContent.a(HiStatReporter.targetVerKey, UpdatePref.instance().targetVer)
                statisContent.a(HiStatReporter.sourceVerKey, UpdatePref.instance().sourceVersion)
                statisContent.a(HiStatReporter.upgradeTypeKey, upgradeType)
                statisContent.a(HiStatReporter.stateKey, 1)
                statisContent.a(
                    HiStatReporter.stageKey,
                    ProgressLevels.stepFourValue
                )
                val text = StringBuilder().apply {
                    if (upgradeType == 1) {
                        append("差分升级成功")
                    } else {
                        append("升级成功")
                    }
                    append(" ").append(UpdatePref.instance().sourceVersion)
                        .append(" to ").append(UpdatePref.instance().targetVer)
                }.toString()
                ProxyLogger.i("UpdateManager", text)
                HiStatReporter.report(statisContent)
            } catch (e: Exception) {
                ProxyLogger.e("UpdateManager", e)
            }
            // Cleared only after the report, because the report reads ruleId, the versions and the
            // upgrade type from these preferences.
            UpdatePref.instance().clear()
        }
        // Written after any clear so the value survives into the next launch, where it becomes the
        // sourceVer of the next install report.
        UpdatePref.instance().sourceVersion = sourceVersion
        // The permission result only informs the caller; init has already finished its work
        // whatever it returns.
        return context.checkCallingOrSelfPermission(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    fun setForceInstall(force: Boolean): UpdateManager {
        forceInstall = force
        return this
    }

    fun setAutoRetry(retry: Boolean): UpdateManager {
        autoRetry = retry
        return this
    }

    /**
     * Throws NullPointerException if init has not run yet.
     */
    fun getAppContext(): Context = appContext!!

    fun isDebug(): Boolean = debug

    fun getFlavor(): String = flavor

    fun getHdid(): String = hdid

    fun isEnabled(): Boolean = enabled

    fun isAutoRetry(): Boolean {
        return autoRetry
    }

    fun getTag(): String {
        return tag
    }

    fun getLogger(): ILogger {
        return logger
    }

    fun getMaxRetries(): Int {
        return maxRetries
    }

    fun getUserAgent(): String {
        return userAgent
    }

    fun getPlatform(): String = platform

    fun getStatusCode(): Int {
        return statusCode
    }

    fun isForceInstall(): Boolean {
        return forceInstall
    }

    fun getSourceVersion(): String {
        return sourceVersion
    }

    fun getMode(): Int = mode

    fun getScheme(): String = scheme

    fun setDebug(debug: Boolean): UpdateManager {
        this.debug = debug
        return this
    }

    fun setChannel(channel: String): UpdateManager {
        this.channel = channel
        return this
    }

    fun getChannel(): String {
        return channel
    }

    fun setHdid(hdid: String): UpdateManager {
        this.hdid = hdid
        return this
    }

    fun setSourceVersion(version: String): UpdateManager {
        sourceVersion = version
        return this
    }

    fun getCacheDir(): String {
        return cacheDir
    }

    fun getRegion(): String {
        return region
    }

    fun setFlavor(flavor: String): UpdateManager {
        this.flavor = flavor
        return this
    }

    fun setLogger(logger: ILogger): UpdateManager {
        this.logger = logger
        return this
    }

    /**
     * Returns a new UpdateConfig on every call; nothing here caches it.
     */
    fun createPlatformHelper(context: Context): UpdateConfig {
        return UpdateConfig(context)
    }

    fun setAppId(appId: String): UpdateManager {
        this.appId = appId
        return this
    }

    fun getAppId(): String = appId

    fun setEnabled(enabled: Boolean): UpdateManager {
        this.enabled = enabled
        return this
    }

    fun getDeviceTag(): String = deviceTag

    fun isShowDialog(): Boolean = showDialog

    /**
     * Tuning of the multi-thread download: retries of one chunk per CDN and how many CDN restarts
     * are allowed. 0 (nothing in the app sets them) keeps the downloader's own defaults.
     */
    object ThreadConfig {
        private var multiDownPerRetry = 0
        private var cdnCount = 0

        /**
         * Both getters return 0 because nothing in the object ever changes these fields.
         */
        fun getMultiDownPerRetry(): Int = multiDownPerRetry

        fun getCdnCount(): Int = cdnCount
    }
}
