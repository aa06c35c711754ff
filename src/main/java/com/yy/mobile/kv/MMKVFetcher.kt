/*
 * Hands out MMKV-backed preference objects by name and keeps a file marker in the cache directory
 * that records whether MMKV should be used. fetchMMkv maps the Android mode to an MMKV process
 * mode and opens one store per name. On first use it copies the old SharedPreferences into that
 * store, then caches the result under a lock so later calls return the same object.
 */
package com.yy.mobile.kv

import android.content.Context
import app.storage.UserCoreImpl
import com.tencent.mmkv.MMKV
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import java.io.File

const val TAG = "MMKVFetcher"

object MMKVFetcher {
    // MMKV is enabled for preferences while this marker file exists in the cache dir.
    private val useMMkv by lazy {
        try {
            val file = File("${BasicConfig.getInstance().appContext.cacheDir}/useMMkv")
            file.exists()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Reads return the marker check made on first access and cached by lazy; the setter only
     * creates or deletes the marker file, which that check sees in a later process.
     */
    @JvmStatic
    var mmkvForPref: Boolean = false
        get() = useMMkv
        set(use) {
            markUseMMkv(use)
            field = use
        }

    private fun markUseMMkv(use: Boolean) {
        val file = File("${BasicConfig.getInstance().appContext.cacheDir}/useMMkv")
        try {
            MLog.info(
                TAG, "mark usemmkv:" +
                        if (use) {
                            // Logs true when the marker already exists, otherwise the
                            // createNewFile result; when use is false, logs the delete result.
                            if (!file.exists()) file.createNewFile() else true
                        } else {
                            file.delete()
                        }
            )
        } catch (e: Exception) {
            MLog.error(TAG, "err", e)
        }
    }

    /**
     * Maps a name to its Proxy and MMKV mode; it is read and written only inside
     * synchronized(this) in fetchMMkv.
     */
    private val set = hashMapOf<String, Pair<Proxy, Int>>()

    @JvmStatic
    fun fetchMMkv(name: String, newMode: Int): MMKVEditorPrefs {
        // MODE_PRIVATE maps to single-process; any other mode value maps to multi-process.
        val mode = if (newMode == Context.MODE_PRIVATE) {
            MMKV.SINGLE_PROCESS_MODE
        } else {
            MMKV.MULTI_PROCESS_MODE
        }
        synchronized(this) {
            val pair = set[name]
            if (pair != null) {
                // A cached entry is returned even if its mode differs, and the conflict is logged
                // only in debuggable builds.
                if (mode != pair.second && BasicConfig.getInstance().isDebuggable) {
                    MLog.error(TAG, "mmkv mode conflict ${pair.second} new_mode:$mode $name")
                }
                return pair.first
            }
            // The mode is part of the ID, so one name opened in both modes would use two distinct
            // stores.
            val mmkv = MMKV.mmkvWithID(
                "${name}_$mode", mode
            )
            val mmkvEditorPrefs = Proxy(
                mmkv
            )
            // Copy the old SharedPreferences content into MMKV only once.
            if (!mmkvEditorPrefs.getBoolean("hasImport", false)) {
                val release = UserCoreImpl.getSharedPreferences(
                    BasicConfig.getInstance().appContext,
                    name, newMode
                )
                mmkvEditorPrefs.importFromSharedPreferences(name, release)
                // Set even when the import fails, because importFromSharedPreferences catches
                // errors and returns 0.
                mmkvEditorPrefs.putBoolean("hasImport", true)
            }
            val created = Pair(mmkvEditorPrefs, mode)
            set[name] = created
            return created.first
        }
    }

}
