package com.duowan.appupdatelib.bean

import android.text.TextUtils
import app.update.log.ProxyLogger
import com.duowan.appupdatelib.listener.INetWorkService
import java.io.File

class UpdateEntity {

    /**
     * cdn 地址列表
     */
    private var cdnList: List<String?>? = null

    /**
     * 更新策略id
     */
    var ruleId = 0

    /**
     * Exposed through getVer/setVer and getMd5/setMd5; both stay null until set.
     */
    private var targetVer: String? = null
    private var md5: String? = null

    /**
     * 下载apk的地址
     */
    private var apkUrl: String? = null

    /**
     * 是否静默更新
     */
    var isSilentDownload = false

    /**
     * 升级的类型：全量(=0) ，增量(=1)
     */
    var upgradetype = 0

    /**
     * 是否强制升级
     */
    private var isForce = false

    /**
     * 升级的描述信息
     */
    private var description: String = ""

    /**
     * 网络实现，包括各种接口实现
     */
    private var networkService: INetWorkService? = null

    /**
     * The source fields default to empty; sourcePkgUri feeds getSourceApkFileName.
     */
    var sourceVerMd5 = ""

    var sourceVersion = ""

    var sourcePkgUri = ""

    var sourceChannel = ""

    /**
     * 配置文件的相对地址
     */
    private var configPath: String? = null

    /*保存增量更新的地址和md5值*/
    var diffPatchUrl: String? = null
    /**
     * diffPatchUrl is the relative path used when upgradetype is 1, through getCdnApkUrl and
     * getDownloadFileName.
     */
    var diffPatchMd5: String? = null

    fun getCdnList(): List<String?>? {
        return cdnList
    }

    /**
     * Stored as given; getCdnAddr indexes into this list, and its entries may themselves be null.
     */
    fun setCdnList(cdnList: List<String?>) {
        this.cdnList = cdnList
    }

    fun getVer(): String? {
        return targetVer
    }

    fun setVer(ver: String) {
        targetVer = ver
    }

    fun getMd5(): String? {
        return md5
    }

    fun setMd5(md5: String) {
        this.md5 = md5
    }

    fun setApkUrl(apkUrl: String) {
        this.apkUrl = apkUrl
    }

    fun getIsForce(): Boolean {
        return isForce
    }

    fun setIsForce(isforce: Boolean) {
        isForce = isforce
    }

    fun getDes(): String {
        return description
    }

    fun setDes(des: String) {
        description = des
    }

    fun getNetworkService(): INetWorkService? {
        return networkService
    }

    fun setNetworkService(service: INetWorkService) {
        networkService = service
    }

    fun setConfigPath(configPath: String) {
        this.configPath = configPath
    }

    /**
     * 获取cdn的patch地址
     */
    private fun getCdnDiffPatchUrl(whichServer: Int): String? {
        val cdnAddr = getCdnAddr(whichServer)
        // Returns null when diffPatchUrl is null or empty, whatever host was found.
        return if (!TextUtils.isEmpty(diffPatchUrl)) "https://" + cdnAddr + diffPatchUrl else null
    }

    /**
     * 取第 which 个 cdn 地址，越界时取第一个，没有 cdn 时为 null
     */
    fun getCdnAddr(which: Int): String? {
        // Example with hosts [a, b]: which = 1 gives b, and which = 2 gives a.
        return if (cdnList == null || cdnList!!.isEmpty()) {
            null
        } else if (cdnList!!.size > which) {
            cdnList!![which]
        } else {
            cdnList!![0]
        }
    }

    /**
     * cdn中apk的地址
     */
    fun getCdnApkUrl(whichServer: Int): String? {
        val cdnAddr = getCdnAddr(whichServer)
        return if (upgradetype == 0) {
            if (!TextUtils.isEmpty(apkUrl)) "https://" + cdnAddr + apkUrl else null
        } else if (upgradetype == 1) {
            getCdnDiffPatchUrl(whichServer)
        } else null
    }


    /**
     * cdn中配置文件的地址
     */
    fun getCdnConfigPath(whichServer: Int): String? {
        val cdnAddr = getCdnAddr(whichServer)
        // Follows the same pattern as the apk URL, returning null when no config path is set.
        return if (!TextUtils.isEmpty(configPath)) "https://" + cdnAddr + configPath else null
    }

    /**
     * 增量更新的文件名
     */
    fun getDiffPatchFileName(): String {
        return getDownloadFileName(diffPatchUrl)
    }

    /**
     * 需要下载的文件名
     */
    fun getDownloadFileName(): String {
        // The file name follows upgradetype in the same way as getCdnApkUrl; any other value gives
        // an empty name.
        return when (upgradetype) {
            0 -> {
                getDownloadFileName(apkUrl)
            }
            1 -> {
                getDiffPatchFileName()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * sourcePkgUri 对应的 apk 文件名
     */
    fun getSourceApkFileName(): String {
        return getDownloadFileName(sourcePkgUri)
    }

    /**
     * apkUrl 对应的 apk 文件名
     */
    fun getTargetApkFileName(): String {
        return getDownloadFileName(apkUrl)
    }

    /**
     * On Android, File.separatorChar is '/'. Example: "dir/sub/a.apk" gives "sub/a.apk" because
     * only the first separator is cut. A path with no separator, or a null or empty one, gives "".
     * Every call logs the result through ProxyLogger.
     */
    fun getDownloadFileName(url: String?): String {
        var filename = ""
        if (url != null && !TextUtils.isEmpty(url)) {
            val index = url.indexOf(File.separatorChar)
            if (index != -1) {
                filename = url.substring(index + 1)
            }
        }
        ProxyLogger.i(TAG, "filename = $filename")
        return filename
    }

    /**
     * Leaves out upgradetype, the source fields and the diff patch fields.
     */
    override fun toString(): String {
        return "UpdateEntity(cdnList=$cdnList, ruleId=$ruleId, md5=$md5, targetVer=$targetVer, apkUrl=$apkUrl, isSilentDownload=$isSilentDownload, isForce=$isForce, description='$description', networkService=$networkService, configPath=$configPath)"
    }

    companion object {
        /**
         * Tag passed to ProxyLogger by getDownloadFileName.
         */
        const val TAG = "UpdateEntity"
    }
}
