package app.sdk

import com.yy.mobile.util.log.MLog
import signal.base.SignalEvent
import signal.proto.SignalProtocol

object SignalLog {
    var enabled = false

    /**
     * Only TextSignal is printed as text; any other event, including null, is logged as an error.
     */
    fun log(event: SignalEvent?) {
        if (event is SignalProtocol.TextSignal) {
            MLog.info("SignalLog", event.text)
        } else {
            MLog.error("SignalLog", "print signal failed, event: %s", event)
        }
    }
}
