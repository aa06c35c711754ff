/*
 * Logs errors raised while checking the tip for one uid, and includes that uid in the message.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal class CheckCalviTiaTipErrorConsumer(private val uid: Long) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "checkCalviTiaTip $uid err:", t)
    }
}
