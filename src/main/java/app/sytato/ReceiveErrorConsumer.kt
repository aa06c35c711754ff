/*
 * Logs errors from the receive stream under the SytaToCore tag and does nothing else.
 */
package app.sytato

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object ReceiveErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MLog.error("SytaToCore", " revObservable err: ", throwable)
    }
}
