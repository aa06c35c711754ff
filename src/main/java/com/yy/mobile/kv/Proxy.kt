/*
 * Adapts an MMKV instance to the combined SharedPreferences and Editor interface. Each read,
 * write, commit and listener call is passed straight to MMKV, so one Proxy acts as both the
 * preferences and their editor. importFromSharedPreferences copies an old preferences map in and
 * records each value's type under a "<key>_type" entry. getAll relies on those entries to rebuild
 * typed values.
 */
package com.yy.mobile.kv

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.yy.mobile.util.log.MLog

internal class Proxy(val mmkv: MMKV) :
    MMKVEditorPrefs {
    override fun edit(): SharedPreferences.Editor {
        return mmkv.edit()
    }

    /**
     * Returns only keys that have a "<key>_type" entry, so imported values appear. Keys written
     * later through put methods without a type entry are left out, as are the "_type" keys
     * themselves. Example: an imported Int key "n" has "n_type" = 1 and is read back with getInt.
     */
    override fun getAll(): MutableMap<String, *> {
        val allKey = mmkv.allKeys()
        val ret = hashMapOf<String, Any>()
        allKey?.forEach {
            val type = mmkv.getInt("${it}_type", -1)
            if (-1 == type) return@forEach
            when (type) {
                0 -> ret[it] = mmkv.getBoolean(it, false)
                1 -> ret[it] = mmkv.getInt(it, 0)
                2 -> ret[it] = mmkv.getLong(it, 0)
                3 -> ret[it] = mmkv.getFloat(it, 0F)
                // A null string read back becomes an empty string, so the returned map holds no
                // null values.
                4 -> ret[it] = mmkv.getString(it, "") ?: ""
                5 -> ret[it] = mmkv.getStringSet(it, hashSetOf<String>()) ?: hashSetOf<String>()
            }
        }
        return ret
    }

    override fun getString(key: String?, defValue: String?): String? {
        return mmkv.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return mmkv.getStringSet(key, defValues)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return mmkv.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return mmkv.getLong(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return mmkv.getFloat(key, defValue)
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mmkv.getBoolean(key, defValue)
    }

    override fun contains(key: String?): Boolean {
        return mmkv.contains(key)
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        return mmkv.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        return mmkv.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Each put returns what MMKV returns as the Editor, so chained calls keep writing into the
     * same store.
     */
    override fun putString(key: String?, value: String?): SharedPreferences.Editor {
        return mmkv.putString(key, value)
    }

    override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor {
        return mmkv.putStringSet(key, values)
    }

    override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
        return mmkv.putInt(key, value)
    }

    override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
        return mmkv.putLong(key, value)
    }

    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
        return mmkv.putFloat(key, value)
    }

    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
        return mmkv.putBoolean(key, value)
    }

    override fun remove(key: String?): SharedPreferences.Editor {
        return mmkv.remove(key)
    }

    override fun clear(): SharedPreferences.Editor {
        return mmkv.clear()
    }

    /**
     * Puts already go straight to MMKV rather than to a pending batch held here, so commit and
     * apply only delegate.
     */
    override fun commit(): Boolean {
        return mmkv.commit()
    }

    override fun apply() {
        return mmkv.apply()
    }

    // Each imported value is stored with a "<key>_type" entry so getAll() can restore its type.
    fun importFromSharedPreferences(name: String, preferences: SharedPreferences): Int {
        // The count is the source map's size on success, including null values that are skipped.
        // It is 0 for an empty or null map and 0 if any step throws, while entries written before
        // a failure stay in MMKV. Example: three entries with one null value write two and return
        // 3.
        val startTime = System.currentTimeMillis()
        val all = preferences.all
        val result = runCatching {
            if (!all.isNullOrEmpty()) {
                all.forEach { (key, value) ->
                    value?.let {
                        when (it) {
                            is Boolean -> {
                                mmkv.putBoolean(key, it)
                                mmkv.putInt("${key}_type", 0)
                            }
                            is Int -> {
                                mmkv.putInt(key, it)
                                mmkv.putInt("${key}_type", 1)
                            }
                            is Long -> {
                                mmkv.putLong(key, it)
                                mmkv.putInt("${key}_type", 2)
                            }
                            is Float -> {
                                mmkv.putFloat(key, it)
                                mmkv.putInt("${key}_type", 3)
                            }
                            is String -> {
                                mmkv.putString(key, it)
                                mmkv.putInt("${key}_type", 4)
                            }
                            is Set<*> -> {
                                // A Set that is not a HashSet fails this cast, and runCatching
                                // turns that into a result of 0.
                                @Suppress("UNCHECKED_CAST")
                                mmkv.putStringSet(key, it as HashSet<String>)
                                mmkv.putInt("${key}_type", 5)
                            }
                            else -> MLog.error(MMKVLogLevel.LevelError, "unknown type: ${it::class.java}")
                        }
                    }
                }
                all.size
            } else {
                0
            }
        }
        val count = result.getOrNull() ?: 0
        val costTime = System.currentTimeMillis() - startTime
        // Logs the thread, name, success flag, elapsed milliseconds, and either the exception or
        // the count.
        MLog.info(
            TAG,
            "importFromSharedPreferences ${Thread.currentThread().name} $name ${result.isSuccess},${costTime}ms,${result.exceptionOrNull() ?: count}"
        )
        return count
    }
}
