/*
 * A Runnable that, when run, sends module and desc joined as one feedback entry tagged
 * "auto_report" with sample rate 1.0.
 */
package app.report2

import com.yy.mobile.util.SuggestUtil

class DelayedErrorReport(private val module: String, private val desc: String) : Runnable {

    override fun run() {
        SuggestUtil.randomSampleFeedBack(module + desc, "auto_report", 1.0)
    }
}
