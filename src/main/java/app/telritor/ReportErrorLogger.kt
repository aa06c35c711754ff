/*
 * Logs any failure of the event-report chain, including a failed or timed-out tag lookup.
 */
package app.telritor

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object ReportErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MLog.info("TelriTorCoreImp", "reportTelriTorChannelEvent error, msg: $error")
    }
}
