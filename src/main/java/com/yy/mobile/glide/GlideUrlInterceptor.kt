/*
 * Rewrites image request URLs inside an OkHttp interceptor chain before the call proceeds. For
 * HOST1, the bucket prefix is swapped for a target host. Other hosts are looked up in urlMap, and
 * unmatched requests pass through unchanged. updateConfig can add entries to the map and turn
 * rewriting on or off.
 */
package com.yy.mobile.glide

import com.yy.mobile.util.log.MLog
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ConcurrentHashMap

object GlideUrlInterceptor : Interceptor {
    private const val TAG = "GlideUrlInterceptor"
    private const val HOST1 = "photos.example"
    private const val HOST_BUCKET1_ = "photos.example/bucket1"
    private const val HOST_BUCKET1_TARGET = "pictures.example"
    var enable = true
    private val urlMap = ConcurrentHashMap<String, String>().apply {
        put("store1.example", "pictures.example")
        put("store2.example", "pictures.example")
        put("store3.example", "pictures.example/path3")
        put("store4.example", "pictures.example/path4")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!enable) {
            return chain.proceed(chain.request())
        }
        //原url
        val originUrl = chain.request().url
        val host = originUrl.host
        val builder = chain.request().newBuilder()
        if (host == HOST1) {
            val urlBefore = originUrl.toString()
            val urlAfter = urlBefore.replace(HOST_BUCKET1_, HOST_BUCKET1_TARGET)
            builder.url(urlAfter)
            MLog.info(TAG, "replace before:$originUrl after:$urlAfter")
            return chain.proceed(builder.build())
        }
        val targetHost = urlMap[host]
        if (targetHost != null) {//替换
            val urlBefore = originUrl.toString()
            val urlAfter = urlBefore.replace(host, targetHost)
            builder.url(urlAfter)
            MLog.info(TAG, "replace before:$originUrl after:$urlAfter")
        }
        return chain.proceed(builder.build())
    }

    fun updateConfig(updateMap: Map<String, String>, open: Boolean) {
        // Entries are only added or overwritten, never removed. ConcurrentHashMap lets this run
        // while requests are reading the map.
        urlMap.putAll(updateMap)
        enable = open
        MLog.info(TAG, "config_back:$enable $urlMap")
    }

}
