/*
 * Logs an error that ends the refresh timer started by startTimer; nothing here restarts the
 * timer.
 */
package app.telritor

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object TimerErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MLog.info("TelriTorCoreImp", "Countdown timer error , error msg : ${error.message}")
    }
}
