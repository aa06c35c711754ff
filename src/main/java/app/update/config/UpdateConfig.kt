/*
 * Collects the settings for one update check and download into a single object and passes it to
 * UpdateHelper through build(). Every property has a private setter. Most values are copied once
 * from UpdateManager getters in the init block, so a config keeps the values it read when it was
 * constructed. The network service, dialog and check listener start as DefaultNetworkService,
 * DefaultUpdateDialog and EmptyCheckListener. Callers can replace only the dialog, the save path
 * and the download listener, through chained setters that each return this.
 */
package app.update.config

import android.content.Context
import app.update.UpdateHelper
import app.update.UpdateManager
import app.update.core.DefaultDownloadListener
import app.update.core.DefaultNetworkService
import app.update.core.DefaultUpdateDialog
import app.update.core.EmptyCheckListener
import com.duowan.appupdatelib.listener.ICheckListener
import com.duowan.appupdatelib.listener.IFileDownloadListener
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.listener.IUpdateDialog

class UpdateConfig(val context: Context) {
    var appId: String = ""
        private set
    var cdnUrl: String = ""
        private set
    var channel: String = ""
        private set
    var ver: String = ""
        private set
    var hdid: String = ""
        private set
    var yyno: String = ""
        private set
    var uid: String = ""
        private set
    var ispType: String = ""
        private set
    var netType: String = ""
        private set
    var osVersion: String = ""
        private set
    var country: String = ""
        private set
    /**
     * Evaluated at construction, before the init block runs, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    var savePath: String = UpdateManager.getCacheDir()
        private set
    var downloadListener: IFileDownloadListener = DefaultDownloadListener()
        private set
    /**
     * Has no initializer, so the init block must assign it, as it must the three properties below.
     */
    var silent: Boolean
        private set
    var networkService: INetWorkService
        private set
    var updateDialog: IUpdateDialog
        private set
    var checkListener: ICheckListener
        private set
    var forceUpdate: Boolean
        private set
    /**
     * Returns this so calls can be chained, for example
     * setSavePath(dir).setUpdateDialog(d).build().
     */
    fun setUpdateDialog(updateDialog: IUpdateDialog): UpdateConfig {
        this.updateDialog = updateDialog
        return this
    }

    fun setSavePath(dir: String): UpdateConfig {
        savePath = dir
        return this
    }

    fun setDownloadListener(downloaderListener: IFileDownloadListener): UpdateConfig {
        downloadListener = downloaderListener
        return this
    }

    /**
     * UpdateHelper receives this same instance, not a copy.
     */
    fun build(): UpdateHelper {
        return UpdateHelper(this)
    }

    /**
     * Runs after the declared initializers above, so savePath and downloadListener already hold
     * their defaults here.
     */
    init {
        appId = UpdateManager.getAppId()
        cdnUrl = UpdateManager.getSourceVersion()
        channel = UpdateManager.getHdid()
        ver = UpdateManager.getDeviceTag()
        netType = UpdateManager.getScheme()
        silent = UpdateManager.isForceInstall()
        hdid = UpdateManager.getChannel()
        yyno = UpdateManager.getTag()
        uid = UpdateManager.getUserAgent()
        ispType = UpdateManager.getPlatform()
        networkService = DefaultNetworkService()
        updateDialog = DefaultUpdateDialog()
        osVersion = UpdateManager.getRegion()
        checkListener = EmptyCheckListener()
        forceUpdate = UpdateManager.isEnabled()
        country = UpdateManager.getFlavor()
    }
}
