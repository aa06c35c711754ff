/*
 * Coordinates an app update check and the APK download that follows. checkForUpdate builds a
 * RequestEntity from the config fields, rejects the call while a check or DownloadService is
 * running, and passes itself to the checker. The checker answers through findNewVersion,
 * noNewVersion and parseJson. checkType holds the value from the latest checkForUpdate call: 1
 * turns on the busy, no-update and manual dialogs, and 0 picks between the force dialog, the auto
 * dialog and a direct download. downloadApk resets the upgrade type and packet size, then hands
 * the source and target APK files to a FileVerifyTask on TaskExecutor.
 */
package app.update

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.update.base.context.ContextHolder
import app.update.config.UpdateConfig
import app.update.core.DefaultDownloader
import app.update.core.DefaultUpdateChecker
import app.update.core2.FileUtils2
import app.update.core2.JsonParser2
import app.update.core2.TaskExecutor
import app.update.core2.UpdatePref
import app.update.core2.UrlBuilder
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.RequestEntity
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.defaultimp.DownloadService
import com.duowan.appupdatelib.listener.ICheckListener
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.listener.IUpdateChecker
import com.duowan.appupdatelib.listener.IUpdateDialog
import com.duowan.appupdatelib.listener.IUpdateDownloader
import com.duowan.appupdatelib.listener.IUpdateHelper
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference

class UpdateHelper(builder: UpdateConfig) : IUpdateHelper {
    /**
     * Weak reference, so getContext falls back to the application context once the caller's
     * context is gone.
     */
    private val contextRef: WeakReference<Context> = WeakReference(builder.context)
    private var appId: String = builder.appId
    private var sourceVersion: String = builder.cdnUrl
    private var hdid: String = builder.channel
    private var yyNo: String = builder.ver
    private var channel: String = builder.hdid
    private var ispType: String = builder.yyno
    private var netType: String = builder.uid
    private var osVersion: String = builder.ispType
    private var appKey: String = "YOUR_UPDATE_APP_KEY"
    private var uid: String = builder.netType
    private var country: String = builder.osVersion
    private var flavor: String = builder.country
    /**
     * Used as the directory key for downloaded APK files and saved to UpdatePref on each check. It
     * falls back to the context's package name when no save path is given.
     */
    var packageName: String = builder.savePath
        private set
    /**
     * Every use checks this for null, so without a dialog the prompts are simply skipped.
     */
    var dialog: IUpdateDialog? = null
        private set
    var downloadListener: IFileDownloadListener?
        private set
    val appContext: Context
    override var networkService: INetWorkService?
        private set
    val handler: Handler
    /**
     * Only 1 turns on the busy and no-update dialogs. In findNewVersion, 0 takes the automatic
     * branch and any other value shows the manual dialog.
     */
    private var checkType: Int = 0 // 检查类型
    /**
     * ApkExistsRunnable reads this to choose between installing directly and showing a prompt.
     */
    @Volatile
    var isSilentDownload: Boolean
        private set
    /**
     * Passed as the second argument of startDownload on the automatic silent-download path.
     */
    private val installWhenDone: Boolean
    var downloader: IUpdateDownloader? = null
        private set
    private var checker: IUpdateChecker? = null
    var checking: Boolean = false
        private set
    private var checkListener: ICheckListener?

    init {
        ProxyLogger.i("UpdateHelper", "UpdateHelper constructor start...")
        // This handler is bound to the main looper, so anything posted to it runs on the UI
        // thread.
        this.handler = Handler(Looper.getMainLooper())
        this.downloadListener = builder.downloadListener
        this.networkService = builder.networkService
        this.dialog = builder.updateDialog
        this.downloader = DefaultDownloader()
        this.checker = DefaultUpdateChecker()
        this.installWhenDone = builder.silent
        this.checkListener = builder.checkListener
        this.isSilentDownload = builder.forceUpdate
        // 未指定保存路径时使用应用包名
        if (TextUtils.isEmpty(builder.savePath) && builder.context != null) {
            this.packageName = builder.context.packageName
        }

        this.appContext = UpdateManager.getAppContext()
        // Gives ContextHolder the application context instead of the caller's context.
        ContextHolder.getInstance().init(appContext)

        ProxyLogger.i("UpdateHelper", "UpdateHelper constructor end")
    }

    override fun onAfterCheck() {
        if (checkListener != null) {
            checkListener!!.afterCheck()
        }
    }

    @Throws(UnsupportedEncodingException::class)
    override fun checkForUpdate(checkType: Int) {
        ProxyLogger.i("UpdateHelper", "check")
        val url = UrlBuilder.getCheckUrl(appId)
        val entity = RequestEntity()
        entity.appid = appId
        entity.sourceVersion = sourceVersion
        entity.hdid = hdid
        entity.yyno = yyNo
        entity.channel = channel
        entity.ispType = ispType
        entity.netType = netType
        entity.osVersion = osVersion
        entity.appKey = appKey
        entity.manual = checkType
        entity.uid = uid
        entity.country = country
        entity.flavor = flavor
        // checkType is stored before isBusy runs, so a manual request arriving while busy shows
        // the is-downloading dialog.
        this.checkType = checkType
        if (isBusy()) {
            return
        }
        // Missing parameters only skip the listener; the version check below still runs.
        onBeforeCheck()
        UpdatePref.instance().setPackageName(packageName)
        if (checker != null)
            checker!!.checkVersion(url, entity, this)
        // Cleared in findNewVersion and noNewVersion; while set, isBusy rejects new checks.
        this.checking = true
    }

    /**
     * Json转为UpdateEntity
     *
     * @param json 请求结果
     */
    override fun parseJson(json: String): UpdateEntity {
        // Unparseable json gives an empty entity: it has no config path, so the check ends in onError.
        return JsonParser2.parseUpdate(json) ?: UpdateEntity()
    }

    /**
     * 通知没有新版本
     *
     * @param updateHelper updateHelper
     */
    override fun noNewVersion(updateHelper: IUpdateHelper) {
        // The no-update dialog appears only for a manual check; automatic checks end silently.
        checking = false
        if (checkType != 1) {
            return
        }
        if (dialog != null) {
            dialog!!.showNoUpdateDialog(updateHelper)
        }
    }

    /**
     * 发起检查是否忙碌，需要区别主动检查还是被动检查
     *
     * @return true为忙，false非忙
     */
    fun isBusy(): Boolean {
        // The check counts as busy while a check is pending or DownloadService is running. A
        // manual check also tells the user through the dialog.
        if ((checking || DownloadService.isRunning()) && checkType == 1) {
            if (dialog != null)
                dialog!!.showIsDownloading(this)
            return true
        } else if (checking || DownloadService.isRunning()) {
            return true
        }
        return false
    }

    /**
     * 发起检查之前通过接口处理
     */
    override fun onBeforeCheck() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(sourceVersion) || TextUtils.isEmpty(hdid)) {
            ProxyLogger.e("UpdateHelper", "检查版本更新的请求参数不全")
            return
        }
        if (checkListener != null) {
            checkListener!!.beforeCheck()
        }
    }

    /**
     * 检测到新版本后的处理，需要区别主动检查还是被动检查<br></br>
     * 主动检查有最新版本也要回调
     *
     * @param updateEntity 更新实体类
     * @param updateHelper Update辅助类
     */
    override fun findNewVersion(updateEntity: UpdateEntity, updateHelper: IUpdateHelper) {
        // The checking flag is cleared before the network service is required, so a null
        // networkService throws an exception but does not leave the helper busy.
        checking = false
        cancelDownloadIfForced(updateEntity)
        UpdatePref.instance().setUpdateInfo(updateEntity)
        updateEntity.setNetworkService(networkService
                ?: throw NullPointerException())
        // Example: with checkType 0, a forced entity shows the force dialog, a non-silent one
        // shows the auto dialog, and a silent one downloads without any dialog.
        if (checkType == 0) {
            if (updateEntity.getIsForce()) {
                if (dialog != null)
                    dialog!!.showForceDialog(updateEntity, updateHelper)
            } else if (!updateEntity.isSilentDownload) {
                if (dialog != null)
                    dialog!!.showAutoUpdateDialog(updateEntity, updateHelper)
            } else {
                startDownload(updateEntity, installWhenDone)
            }
        } else {
            if (dialog != null)
                dialog!!.showManualUpdateDialog(updateEntity, updateHelper)
        }
    }

    /**
     * 下载应用Apk文件接口
     */
    override fun startDownload(updateEntity: UpdateEntity, isWifiOnly: Boolean, installCallback: IUpdateHelper.InstallCallback?) {
        downloadApk(updateEntity, isWifiOnly, installCallback)
    }

    private fun cancelDownloadIfForced(entity: UpdateEntity) {
        // A running download is cancelled only for a forced update while the popup is not marked
        // closed in UpdatePref.
        if (!UpdatePref.instance().isPopClose() && entity.getIsForce()) {
            downloader?.cancelDownload()
        }
    }

    /**
     * 后台下载Apk
     *
     * @param updateInfo       下载信息
     * @param isWifiOnly       是否只WiFi下下载
     * @param callback         安装回调
     */
    fun downloadApk(updateInfo: UpdateEntity, isWifiOnly: Boolean, callback: IUpdateHelper.InstallCallback?) {
        // The source file name gives a path passed to the task as a string, while the target file
        // name gives the file entity the task receives.
        val source = FileUtils2.getDownloadApk(packageName, updateInfo.getSourceApkFileName())
        val apkFilePath = source.path
        val entity = FileUtils2.getDownloadApk(packageName, updateInfo.getTargetApkFileName())
        ProxyLogger.i("UpdateHelper", "downloadApk exists download updateEntity = $updateInfo")
        // These values reset to 0 for each download; UpgradeTypeRunnable sets both to 1.
        updateInfo.upgradetype = 0
        UpdatePref.instance().setPacketSize(0)
        TaskExecutor.execute2(FileVerifyTask(this, entity, updateInfo, callback, apkFilePath, isWifiOnly))
    }

    fun isWifi(context: Context): Boolean {
        val wifiInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Returns true only when an active network exists, is connected and has type TYPE_WIFI.
        return !(wifiInfo == null || !wifiInfo.isConnected) && wifiInfo.type == ConnectivityManager.TYPE_WIFI
    }

    override fun getContext(): Context {
        // Returns the caller's context while it is still reachable, and the application context
        // after it has been collected.
        return contextRef.get() ?: appContext
    }

}
