/*
 * Routes the turnover SDK's reporting calls to the WellatoSDK statistics singleton, mapping each
 * call onto its matching overload.
 */
package app.prop.turnover

import android.content.Context

import com.lorranex.turnover.baseapi.reporter.IReporter
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.mobile.config.BasicConfig

/**
 * Adapts the reporter interface onto the WellatoSDK statistics calls.
 */
class WellatoReporter : IReporter {
    /**
     * Uses the application context from BasicConfig, not the context passed in.
     */
    override fun getHidoDeviceId(context: Context): String {
        return WellatoSDK.g().b(BasicConfig.getInstance().appContext)
    }

    override fun reportCount(code: Int, uri: String, countName: String, count: Long) {
        WellatoSDK.g().a(code, uri, countName, count)
    }

    override fun reportCount(code: Int, uri: String, countName: String, count: Long, times: Int) {
        WellatoSDK.g().a(code, uri, countName, count)
    }

    override fun reportReturnCode(returnCode: Int, act: String, duration: Long, extra: String) {
        WellatoSDK.g().a(returnCode, act, duration, extra)
    }

    /**
     * Copies every entry into a StatisContent in map iteration order, then sends one report under
     * act. An empty map sends empty content.
     */
    override fun reportStatisticContent(act: String, map: Map<String, String>) {
        val content = StatisContent()
        val entrySet = map.entries
        for (entry in entrySet) {
            content.a(entry.key, entry.value)
        }
        WellatoSDK.g().a(act, content)
    }

}
