/*
 * Decides at startup whether the new GSLB HTTP DNS is switched on, then initializes it and starts
 * following the web GSLB config. initHttpDns waits on a background coroutine for the first system
 * config update, for up to 3 seconds. Either that update or the timeout sets isGslbOpen and calls
 * GslbSdkInit.initHttpDns and then fetchWebGslb, once.
 */
package com.yy.mobile.dns

import app.auth.LoginManager
import app.dnscache.GslbDnsConfigManager
import app.service.ServiceLocator
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.yy.mobile.http.OkFetcher
import com.yy.mobile.http.dns.GslbSdkInit
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ConfigUpdateListener
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.HashMap

object GslbSdkInitHelper {
    private const val TAG = "GslbSdkInitHelper"
    /**
     * Written from background coroutines, and stays false until a config update or the timeout
     * sets it.
     */
    var isGslbOpen = false
    private const val KEY_GSLB_OPEN = "gslb_open"
    private const val KE__WEB_GSLB_CONFIG = "android_web_gslb_config"

    /**
     * True only when a response arrived and key is found under android_common_config; resp is
     * checked only for null.
     */
    private fun ISystemConfigCore.checkValue(
        resp: QueryMultiSysConfigResp?,
        key: String,
    ) = resp != null && containsSomething("android_common_config", key)

    @JvmStatic
    fun initHttpDns() {
        MLog.info(TAG, "initHttpDns")
        GlobalScope.launch {
            val result = runCatching {
                // Yields null when 3000 ms elapse, and also when the config service is missing;
                // the code below treats both the same way.
                withTimeoutOrNull(3000) {
                    val systemConfigCore =
                        ServiceLocator.getService(ISystemConfigCore::class.java) ?: return@withTimeoutOrNull null
                    systemConfigCore.addConfigUpdateListener(object : ConfigUpdateListener {
                        override fun onUpdate(resp: QueryMultiSysConfigResp) {
                            // isActive and cancel() refer to the timeout block's scope, so updates
                            // that arrive after cancellation are ignored.
                            if (!isActive) return
                            isGslbOpen = systemConfigCore.checkValue(resp, KEY_GSLB_OPEN)
                            MLog.info(TAG, "initHttpDns isGslbOpen:$isGslbOpen")
                            GslbSdkInit.initHttpDns(isGslbOpen)
                            fetchWebGslb()
                            // Cancelling makes delay throw CancellationException, which
                            // runCatching records as a failure, so the timeout branch below does
                            // not initialize a second time.
                            cancel()
                        }
                    })
                    // Keeps the block suspended so the listener has time to fire before the
                    // timeout.
                    delay(3000)
                }
            }
            // 超时了会返回null，表示要默认开启new gslb了
            val timeout = result.isSuccess && result.getOrNull() == null
            MLog.info(TAG, "initHttpDns isTimeout:$timeout,${result.isSuccess},${result.getOrNull()}")
            // Example: with no update within 3 s the result is success(null), so GSLB is forced
            // on. With an update the result is a cancelled failure, so this branch is skipped.
            if (timeout) {
                isGslbOpen = true
                GslbSdkInit.initHttpDns(true)
                fetchWebGslb()
            }
        }
    }

    private fun fetchWebGslb() {
        MLog.info(TAG, "initWebGslb")
        GlobalScope.launch {
            // Each value emitted for android_web_gslb_config re-initializes GslbDnsConfigManager.
            // If either service is missing, nothing is collected.
            ServiceLocator.getService(IGalvilioScope::class.java)?.getScopeService(IGalvilioRepo::class.java)?.flow(
                KE__WEB_GSLB_CONFIG
            )?.collect {
                MLog.info(TAG, "$KE__WEB_GSLB_CONFIG:$it")
                GslbDnsConfigManager.getInstance().init(
                    OkFetcher.fetch("webView-dns").build(),
                    it,
                    HashMap<String, String>().apply {
                        putAll(HttpManager.getInstance().defaultHeader)
                        put("otp", LoginManager.getInstanceLazy().getOtp())
                    }
                )
            }
        }
    }
}
