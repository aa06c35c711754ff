/*
 * Provides one process-wide ISp backed by the private SharedPreferences file "content_disk_cache",
 * created from the application context on first call.
 */
package com.yy.mobile.request.cache

import android.content.Context
import android.content.SharedPreferences
import app.util2.AppContextHolder
import com.yy.mobile.util.pref.YSharedPref

class SpDiskCache {
    companion object {
        /**
         * The method lock and the inner class lock both guard creation, so concurrent first calls
         * build only one Proxy.
         */
        @Synchronized
        fun instance(): ISp {
            if (sInst == null) {
                synchronized(SpDiskCache::class) {
                    if (sInst == null) {
                        val context = AppContextHolder.getAppContext()
                        val pre = context.getSharedPreferences("content_disk_cache", Context.MODE_PRIVATE)
                        val p = Proxy(pre)
                        sInst = p
                    }
                }
            }
            return sInst!!
        }

        private var sInst: ISp? = null
    }
}

/** The SharedPreferences file behind SpDiskCache, seen as an ISp. */
private class Proxy(pref: SharedPreferences) : YSharedPref(pref), ISp
