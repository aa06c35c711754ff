/*
 * Logs the text of a LoginMessage.TextSignal at info level. Any other event, null included, is
 * logged as an error along with the event itself.
 */
package app.sdk

import com.yy.mobile.util.log.MLog
import app.packet.Event2
import app.protocol.LoginMessage

object SignalLog {
    var enabled = false

    fun log(event: Event2?) {
        if (event is LoginMessage.TextSignal) {
            MLog.info("SignalLog", event.text)
        } else {
            MLog.error("SignalLog", "print signal failed, event: %s", event)
        }
    }
}
