/*
 * Serves WebView resource requests through a GSLB DNS interceptor when it yields a response, and
 * otherwise falls back to the base client's handling. Any throwable from the interceptor is logged
 * and treated like a null result, so a failed lookup never aborts page loading.
 */
package com.yy.mobile.ui.webview

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import app.dnscache.GslbWebInterceptor

import com.yy.mobile.ui.web.BaseWebViewClient
import com.yy.mobile.util.log.MLog

/**
 * GSLB DNS webView拦截器
 */
open class DnsWebViewClient : BaseWebViewClient() {
    /**
     * A new interceptor is created for each request.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        try {
            GslbWebInterceptor().interceptRequest(view, request, false)?.let {
                return it
            }
        } catch (ignore: Throwable) {
            MLog.error("GslbDnsBiz", "doGslbInterceptIfNeeded err:", ignore)
        }
        return super.shouldInterceptRequest(view, request)
    }
}
