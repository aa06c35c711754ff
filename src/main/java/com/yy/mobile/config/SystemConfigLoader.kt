/*
 * Fetches system configuration over HTTP and keeps the latest result in memory. preloadConfigs
 * sends the requested keys, takes the response's data object, replaces the stored configs,
 * publishes them through multiConfigModel, and hands each entry to the parser registered for its
 * key in KeyMap, logging and skipping entries whose parser throws. getConfigObj and getConfigValue
 * read the stored object and return null before any successful load, or when a key is absent or
 * not an object.
 */
package com.yy.mobile.config

import android.util.Log
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.util.log.MLog
import org.json.JSONObject

object SystemConfigLoader {
    private const val TAG = "SystemConfigLoader"
    val multiConfigModel = ConfigObservable<JSONObject>()
    /**
     * Starts empty and is replaced wholesale on each successful load, never merged.
     */
    private var mSysConfigs = JSONObject()
    private var retry = 0

    @JvmStatic
    fun getConfigObj(key: String): JSONObject? {
        try {
            // A missing key makes get throw, which is logged before returning null; a non-object
            // value becomes null through the safe cast.
            return mSysConfigs[key] as? JSONObject
        } catch (e: Exception) {
            MLog.error(TAG, "err:${e.message}")
        }
        return null
    }

    @JvmStatic
    fun getConfigValue(key: String): String? {
        try {
            val obj = mSysConfigs.get(key) as? JSONObject
            return obj?.getString("configValue")
        } catch (e: Exception) {
            MLog.error(TAG, "err： $e")
        }
        return null
    }

    private fun getQueryKey(keys: Map<String, String>, url: String): String {
        val builder = StringBuilder()
        keys.keys.forEach {
            builder.append(it).append(keys[it])
        }
        return builder.append(url).toString()
    }

    @JvmStatic
    fun preloadConfigs(url: String, keys: Array<String>) {
        val map = hashMapOf<String, String>()
        // Every key gets a trailing comma, so keys a and b become "a,b,".
        val str = with(StringBuilder()) {
            keys.forEach {
                append(it).append(",")
            }
            toString()
        }
        map["sysKeys"] = str
        map["platform"] = "android"
        map["version"] = ""
        map["topSid"] = "0"
        HttpManager.getInstance().get()
            .url(url)
            .param(map)
            .build()
            .executeMaybe()
            .subscribe({
                it.response.body?.string()?.let { str ->
                    val value = try { JSONObject(str).opt("data") } catch (e: Exception) { MLog.error(TAG, "body err", e); null }
                    (value as? JSONObject)?.let { obj ->
                        mSysConfigs = obj
                        // Runs after mSysConfigs is replaced, so observers calling getConfigObj
                        // already see the new data.
                        multiConfigModel.value = obj

                        mSysConfigs.keys().forEach { key ->
                            val obj = mSysConfigs.optJSONObject(key)
                            obj?.let {
                                try {
                                    KeyMap.keyMap[key]?.parse(obj)
                                } catch (e: Exception) {
                                    MLog.error(TAG, "parse config err:$key", e)
                                }
                            }
                        }

                        Log.d(TAG, "data：$obj")
                    }
                }
            }) {
                MLog.error(TAG, " get err:$retry", it)
            }
    }
}
