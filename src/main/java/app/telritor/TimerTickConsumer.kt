/*
 * On each timer tick, cancels any pending current-user tag request and starts a new one, so one
 * request stays in flight; the tick value is only logged.
 */
package app.telritor

import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class TimerTickConsumer(private val telriTorCore: TelriTorCore) : Consumer<Long> {
    override fun accept(time: Long) {
        MLog.info("TelriTorCoreImp", "Countdown timer , current time $time")
        safeDispose(telriTorCore.tagRequestDisposable)
        telriTorCore.tagRequestDisposable = telriTorCore.reqCurrentUserValueTag()
    }
}
