/*
 * Builds the AthCacheConfig that WellatoStatistics uses for return-code metrics. Its context and
 * fourth argument are read from the WellatoSDK instance, and the given appkey and version are
 * passed through. It then sets the expiry for DEFAULT_METRICS before returning.
 */
package app.statistics.wellato

import android.content.Context
import com.yy.hiidostatis.api.WellatoSDK
import report.metrics.AthCacheConfig
import com.yy.mobile.util.log.Logger2

/**
 * Shared key that ties this expiry setting to WellatoStatistics.reportReturnCode.
 */
const val DEFAULT_METRICS = "DEFAULT_METRICS"

/**
 * 创建Metrics统计工具
 */
fun createMetricsHandler(
    appkey: String,
    version: String
): AthCacheConfig {
    val ctx: Context = WellatoSDK.instance().b()
    val option = WellatoSDK.instance().f()
    val metricsHandler = AthCacheConfig(
        ctx,
        appkey,
        version,
        option.c()
    )

    // WellatoStatistics.reportReturnCode reports under DEFAULT_METRICS, so this 900 expiry applies
    // to all its return codes.
    metricsHandler.setMetricsExpire(DEFAULT_METRICS, 900L)
    // The value logged as defaultMetricsExpire is the same option.c() passed to the constructor.
    Logger2.info("WellatoStatistics", "createMetricsHandler defaultMetricsExpire:${option.c()},appKey:$appkey, version:$version")
    return metricsHandler
}
