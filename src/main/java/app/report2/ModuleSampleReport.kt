/*
 * A Runnable that sends desc alone as feedback under a tag built from the module, e.g.
 * "auto_report_video", at sample rate 1.0.
 */
package app.report2

import com.yy.mobile.util.SuggestUtil

class ModuleSampleReport(private val desc: String, private val module: String) : Runnable {

    override fun run() {
        SuggestUtil.randomSampleFeedBack(desc, "auto_report_${module}", 1.0)
    }
}
