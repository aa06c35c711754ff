/*
 * Times requests by their context string. startRequest stores a TimeoutTask in the pending map and
 * posts it on PbDispatcher to run five seconds later. endRequest takes that task back out, cancels
 * it, and sends the elapsed time and the code to the rate reporter under "appId-uri". If no end
 * arrives in time, the task removes its own entry and reports code "-1" with time 0, plus an
 * exception report. Empty contexts and contexts the heartbeat filter rejects are never tracked.
 */
package app.galvilio.monitor

import android.text.TextUtils
import app.core.CoreManager
import app.report2.ExceptionReporter
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.utils.PbDispatcher
import com.yy.mobile.util.SuggestUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.statistic.IMetricsReportCore
import com.garvato.business.strategy.srv.ContextHashMap

/**
 * 用于监控发包耗时
 */
object PbMonitor {
    private val TAG = "PbMonitor"

    /**
     * startTime defaults to when startRequest builds the task and is the baseline for useTime.
     */
    class TimeoutTask(val appId: Int, val context: String, val reqUri: String, val startTime: Long = System.currentTimeMillis()) :
        Runnable {
        override fun run() {
            // Removing the entry first means a later endRequest for this context finds nothing and
            // reports nothing.
            pendingRequests.remove(context)
            MLog.error(TAG, "5s timeout:${context} ${appId}-${reqUri}")
            rateReporter.send("${appId}-${reqUri}", "-1",0)
            ExceptionReporter.instance.reportErrorOnce(
                "pb_timeout",
                context,
                null,
                false
            )
        }

        override fun toString(): String {
            return "InnerRunnable(appId=$appId, context='$context')"
        }
    }

    private val pendingRequests = ContextHashMap<String, TimeoutTask>()
    private val rateReporter =
        CoreManager.getCore(IMetricsReportCore::class.java).pbRateReporter()
    private val filter = HeartbeatReportFilter()

    /**
     * end
     *
     * @param code 业务返回码
     */
    fun endRequest(context: String?, reqUri: String?, code: Int) {
        if (TextUtils.isEmpty(context)) {
            MLog.error(TAG, "end null context：", Throwable(""))
            return
        }
        // A null result means the context was never started, was filtered, or has already timed
        // out or ended. In that case nothing is sent.
        val runnable = pendingRequests.remove(context)
        if (runnable != null) {
            PbDispatcher.remove(runnable)
            var uri = reqUri
            // Only in debug builds, an empty uri at end posts a feedback task after 10 ms.
            // Removing the task first collapses repeated posts into one.
            if (TextUtils.isEmpty(uri)) {
                if (BasicConfig.getInstance().isDebuggable) {
                    //debug检测下
                    NormalHandler.remove(debugFeedbackTask)
                    NormalHandler.postDelay(debugFeedbackTask, 10)
                }
            }
            // reqUri is used only when the uri stored at start is empty.
            if (!TextUtils.isEmpty(runnable.reqUri)) {
                uri = runnable.reqUri
            }
            if (TextUtils.isEmpty(uri)) {
                MLog.error(TAG, "report err:$context")
                return
            }
            // For example, a task started at 1000 ms and ended at 1250 ms gives useTime 250, which
            // is sent with the code as text.
            val useTime = System.currentTimeMillis() - runnable.startTime
            val fullUri = "${runnable.appId}-$uri"
            rateReporter.send(fullUri, code.toString(), useTime)
            MLog.debug(TAG, "end time:$useTime code:$code uri:$fullUri context:$context")
        }
    }

    /**
     * uri 为空时采样上报反馈
     */
    private val debugFeedbackTask = Runnable { SuggestUtil.randomSampleFeedBack("pbmonitor-uri-null", "pbmonitor-uri-null", 1.0) }

    /**
     * start，5s 内未 end 则按超时上报
     */
    fun startRequest(context: String?, reqUri: String?, appId: Int) {
        if (TextUtils.isEmpty(context)) {
            MLog.error(TAG, "start null context：", Throwable(""))
            return
        }
        if (!filter.report(context)) {
            return
        }
        val uri = reqUri ?: "null"
        // context is non-empty at this point, so !! cannot throw.
        val runnable = TimeoutTask(appId, context!!, uri)
        pendingRequests.put(context, runnable)
        // The delay is 5 * 1000 = 5000 ms, which is the timeout after which TimeoutTask reports.
        PbDispatcher.postDelay(runnable, 5 * 1000)
        MLog.debug(TAG, "start $context")
    }
}
