/*
 * Turns a counted value into one statistics report once it reaches 6, then empties LoginReporter's
 * queue.
 */
package app.auth

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

import app.core.CoreManager

object ReportCountConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        // A null or non-numeric value throws at this cast.
        consumeReport((t as Number).toLong())
    }

    fun consumeReport(num: Long) {
        MLog.debug(LoginReporter.TAG,"consumeReport num:$num")
        // report only once at least 6 items have been counted
        if (num >= 6) {
            // Only the first queued report is sent. For example, num 7 with two queued reports
            // sends the first and clears both. An empty queue sends nothing.
            val report = LoginReporter.reportQueue.firstOrNull()
            if (report != null) {
                MLog.info(LoginReporter.TAG, "consumeReport")
                CoreManager.getWellatoStatisticCore()
                    .reportEvent0404_0033(report.key1, report.key2)
                LoginReporter.clearReports()
            }
        }
    }

}
