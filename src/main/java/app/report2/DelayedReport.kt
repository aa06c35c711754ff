/*
 * A Runnable posted by ExceptionReporter that sends the concatenated module and desc as feedback
 * tagged "auto_report" at sample rate 1.0.
 */
package app.report2

import com.yy.mobile.util.SuggestUtil

/**
 * 监听的模块，异常情况时led批量上报一次，且只报一次
 */
class DelayedReport(private val module: String, private val desc: String) : Runnable {

    override fun run() {
        SuggestUtil.randomSampleFeedBack(module + desc, "auto_report", 1.0)
    }
}
