/*
 * Filters and throttles error reports per module. A JSON whitelist, installed by
 * ReportConfigListener, maps module names to arrays of substrings; a description containing one of
 * them is posted as a delayed feedback report. The reportedModules map is the shared state that
 * limits these reports to once per module for the life of the object. Every reporting path can
 * also send a metrics common log whether or not it matched.
 */
package app.report2

import android.text.TextUtils
import android.util.Log
import app.core.CoreManager
import com.yy.mobile.utils.NormalHandler
import com.garvato.business.config.ISystemConfigCore
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * 优化异常上报逻辑
 */
object ExceptionReporter {
    /**
     * The object itself, for callers that reach it as ExceptionReporter.instance.
     */
    @JvmField
    val instance: ExceptionReporter = this

    /**
     * 该配置项控制哪些模块的异常上报以及通过字符串匹配白名单
     */
    private var reportConfig: JSONObject? = null

    fun setReportConfig(config: JSONObject) {
        reportConfig = config
    }

    /**
     * The listener is registered when the object is first touched; until a config update arrives,
     * reportConfig is null and no description matches.
     */
    init {
        val systemConfigCore = CoreManager.getCore(ISystemConfigCore::class.java)
        systemConfigCore.addConfigUpdateListener(ReportConfigListener())
    }

    /**
     * 过滤模块中可以上报的异常信息
     * 先获取该模块的白名单列表，再进行字符串匹配，匹配成功表示可上报，否则不上报
     * [reportConfig]
     */
    private fun matchesReportFilter(module: String, desc: String): Boolean {
        try {
            val filterArray: JSONArray? = reportConfig?.optJSONArray(module)
            // A module with no array gives length 0 and an empty filter, so the loop ends on its
            // first pass with false.
            val len = filterArray?.length() ?: 0
            var i = 0
            while (true) {
                var filter = filterArray?.getString(i)?.trim() ?: ""
                // Entries that are blank after trimming never match.
                if (!TextUtils.isEmpty(filter) && desc.contains(filter)) {
                    return true
                }
                if (i == len) {
                    break
                }
                i++
            }
            return false
        } catch (e: Exception) {
            // Any exception counts as no match, so the module is not reported.
            Log.d("", "")
            return false
        }
    }

    /**
     * Module name to "already reported". Because checks use != true, a stored false (from
     * sampling) still lets the module report again.
     */
    private val reportedModules: ConcurrentHashMap<String, Boolean> =
        ConcurrentHashMap()

    fun report(module: String, desc: String) {
        reportError(module, desc, null)
    }

    /**
     * 一次性上报，且不用命中白名单，如果sampling参数为true，则批量日志随机上报
     */
    fun reportWithSample(module: String, desc: String, sampling: Boolean) {
        if (sampling) {
            // Sampling posts a ModuleSampleReport after 3000 ms whatever the whitelist or earlier
            // reports say; the common log is always sent.
            NormalHandler.postDelay(ModuleSampleReport(desc, module), 3000)
        }
        sendCommonLog(module, desc, null)
    }

    /**
     * 白名单中的模块异常，批量上报一份，且只上报一份，且只上报一份
     */
    fun reportError(module: String, desc: String, t: Throwable?) {
        reportErrorOnce(module, desc, t, false)
    }

    /**
     * 如果commonLog标记为true，则无论该模块是否在白名单内都上报，否则只上报命中白名单的异常内容
     * 如果commonLog为false，则只上报一份，且命中白名单，不走common日志上报
     */
    fun reportErrorOnce(
        module: String,
        desc: String,
        t: Throwable?,
        commonLog: Boolean
    ) {
        if (reportedModules[module] != true &&
            matchesReportFilter(module, desc)
        ) {
            // put returns the previous value, so when two threads pass the first check only the
            // one that stored true first posts the report.
            if (reportedModules.put(module, true) != true) {
                NormalHandler.postDelay(DelayedReport(module, desc), 6_000)
            }
        }
        if (commonLog) {
            sendCommonLog(module, desc, t)
        }
    }

    fun sendCommonLog(module: String, desc: String, t: Throwable?) {
        if (t != null) {
            val sw = StringWriter()
            try {
                t.printStackTrace(PrintWriter(sw))
            } catch (e: Exception) {
                // 打印异常栈失败时忽略
            } finally {
                try {
                    sw.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        CoreManager.getMetricsReportCore().reportCommonLog(50159, "0",
            module, desc, "", 0, t)
    }

    /**
     * 命中白名单也一次性上报
     * 未命中白名单则根据sampling参数决定是否走三方上报
     * @param module 模块
     * @param desc 异常信息
     * @param t 异常栈信息，可传可不传
     * @param sampling 是否采样，true则未命中白名单也走三方上报
     * @param commonLog 传true则产生大数据日志通道
     */
    fun reportErrorFiltered(
        module: String,
        desc: String,
        t: Throwable?,
        sampling: Boolean,
        commonLog: Boolean
    ) {
        if (reportedModules[module] != true &&
            (matchesReportFilter(module, desc) || sampling)
        ) {
            // Sampled reports store false, so later calls for the module can post again;
            // whitelist-only reports store true and block further ones. E.g. sampling=true posts
            // now and stores false, and the next call posts again.
            reportedModules[module] = !sampling
            NormalHandler.postDelay(DelayedErrorReport(module, desc), 6_000)
        }
        if (commonLog) {
            sendCommonLog(module, desc, t)
        }
    }
}
