package app.update.core2

import android.content.Context
import android.content.SharedPreferences
import app.update.UpdateManager
import com.duowan.appupdatelib.bean.UpdateEntity

/**
 * What the update library keeps between runs: the last update it was offered (rule, target
 * version, upgrade type, force flag, file name), the cache directory it downloads into and the
 * version that was running when it was set up. UpdateManager.init compares the stored target with
 * the running version to tell that an update was installed, then clears the record.
 */
class UpdatePref private constructor(private val pref: SharedPreferences) {

    val ruleId: Int
        get() = pref.getInt(KEY_RULE_ID, 0)

    val targetVer: String
        get() = pref.getString(KEY_TARGET_VER, "") ?: ""

    /** The same stored target version, under the name the result report sends it as. */
    val targetVersion: String
        get() = targetVer

    var sourceVersion: String
        get() = pref.getString(KEY_SOURCE_VERSION, "") ?: ""
        set(value) = pref.edit().putString(KEY_SOURCE_VERSION, value).apply()

    /** 0 full package, 1 diff patch. */
    var upgradeType: Int
        get() = pref.getInt(KEY_UPGRADE_TYPE, 0)
        set(value) = pref.edit().putInt(KEY_UPGRADE_TYPE, value).apply()

    /** 1 when the stored update is a forced one. */
    val force: Int
        get() = pref.getInt(KEY_FORCE, 0)

    val apkFileName: String
        get() = pref.getString(KEY_APK_FILE_NAME, "") ?: ""

    /** The directory name under the cache that updates are downloaded into (the package name). */
    val cacheDir: String
        get() = pref.getString(KEY_CACHE_DIR, "") ?: ""

    /** The nonce and time of the last check; nothing in this app stores them, so they read empty. */
    val nonce: String
        get() = pref.getString(KEY_NONCE, "") ?: ""

    val timestamp: String
        get() = pref.getString(KEY_TIMESTAMP, "") ?: ""

    fun isPopClose(): Boolean = pref.getBoolean(KEY_POP_CLOSE, false)

    fun setPackageName(packageName: String) {
        pref.edit().putString(KEY_CACHE_DIR, packageName).apply()
    }

    /** 0 for a full package, 1 for a patch (set by UpgradeTypeRunnable): the stored upgrade type. */
    fun setPacketSize(size: Int) {
        upgradeType = size
    }

    fun setUpdateInfo(entity: UpdateEntity) {
        pref.edit()
            .putInt(KEY_RULE_ID, entity.ruleId)
            .putString(KEY_TARGET_VER, entity.getVer() ?: "")
            .putInt(KEY_UPGRADE_TYPE, entity.upgradetype)
            .putInt(KEY_FORCE, if (entity.getIsForce()) 1 else 0)
            .putString(KEY_APK_FILE_NAME, entity.getTargetApkFileName())
            .apply()
    }

    fun clear() {
        pref.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "UpdatePref"
        private const val KEY_RULE_ID = "ruleId"
        private const val KEY_TARGET_VER = "targetVer"
        private const val KEY_SOURCE_VERSION = "sourceVersion"
        private const val KEY_UPGRADE_TYPE = "upgradeType"
        private const val KEY_FORCE = "force"
        private const val KEY_APK_FILE_NAME = "apkFileName"
        private const val KEY_CACHE_DIR = "cacheDir"
        private const val KEY_NONCE = "nonce"
        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_POP_CLOSE = "popClose"

        private var sInst: UpdatePref? = null

        @JvmStatic
        @Synchronized
        fun instance(): UpdatePref {
            if (sInst == null) {
                sInst = UpdatePref(UpdateManager.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE))
            }
            return sInst!!
        }
    }
}
