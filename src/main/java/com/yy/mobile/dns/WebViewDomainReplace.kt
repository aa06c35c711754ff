/*
 * Rewrites WebView URLs using a host config fetched from the server. init watches the connection
 * state, and on each connected state it disposes any pending request, requests the config again
 * with two retries, and posts the result into cacheData. filterUrl looks up the URL's host in that
 * cache and, on a match, swaps the host and sets the scheme.
 */
package com.yy.mobile.dns

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.auth.HydraHelper
import app.pb.rx.request
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypConfig
import io.reactivex.disposables.Disposable
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object WebViewDomainReplace {

    private const val TAG = "WebViewDomainReplace"
    private var disposable: Disposable? = null
    /**
     * Read directly by getDataOrNull; because of postValue, a new response is seen only after the
     * main thread applies it.
     */
    private val cacheData = MutableLiveData<YypConfig.PbYypHostConfResp>()

    @JvmStatic
    fun filterUrl(original: String?): String? = filterUrlReally(original).apply {
        MLog.debug(TAG, "filterUrl equals:${original?.equals(this)},original:$original,newUrl:$this")
    }

    /**
     * Returns the input unchanged when it is null, cannot be parsed as an HTTP URL, has no
     * matching entry, or throws.
     */
    private fun filterUrlReally(url: String?): String? {
        if (url == null) {
            return url
        }
        return try {
            val urlBuilderOrNull = url.toHttpUrlOrNull()
            var ret = url
            if (urlBuilderOrNull != null) {
                val originalHost = urlBuilderOrNull.host
                getDataOrNull(originalHost)?.apply {
                    val enabled: Boolean = enabled
                    val hostKey: String = hostKey
                    val urlBuilder = urlBuilderOrNull.newBuilder()
                    // An empty hostKey keeps the original host, but the scheme is still rewritten.
                    if (!TextUtils.isEmpty(hostKey)) {
                        urlBuilder.host(hostKey)
                    }
                    urlBuilder.scheme(if (enabled) "https" else "http")
                    ret = urlBuilder.toString()
                    MLog.info(TAG, "filterUrlReally $originalHost,$hostKey,$enabled")
                }
            }
            ret
        } catch (t: Throwable) {
            MLog.error(TAG, "filterUrlReally $url err:", t)
            url
        }
    }

    private fun getDataOrNull(host: String?): YypConfig.PbHostConfItem? {
        host ?: return null
        val currentConf = cacheData.value?.hostConfsList ?: return null
        // The first item whose historyList contains the host is used.
        return currentConf.find {
            it.historyList?.contains(host) == true
        }
    }

    fun init() {
        MLog.info(TAG, "init")
        HydraHelper.connectionStateLive.observeForever {
            if (!HydraHelper.isConnectedState(it)) {
                return@observeForever
            }
            MLog.info(TAG, "request config after connected")
            // Drops any in-flight request so that an older response cannot overwrite the cache
            // after a reconnect.
            disposable?.safeDispose()
            val req = YypConfig.PbYypHostConfReq.newBuilder().build()
            disposable = req.request(YypConfig.PbYypHostConfResp::class.java)
                .retry(2)
                .subscribe({
                    cacheData.postValue(it)
                    MLog.info(TAG, "request config suc")
                }, {
                    MLog.error("PbExt", "request " + YypConfig.PbYypHostConfResp::class.java.simpleName + " err:", it)
                })
        }
    }
}
