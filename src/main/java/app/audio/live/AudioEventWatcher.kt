/*
 * Watcher that passes only events whose type is 6 to SignalLog.log and ignores all others.
 */
package app.audio.live

import app.sdk.SignalLog
import com.elretec.base.IWatcher
import app.packet.Event2

/**
 * 事件watcher，类型为6的事件交给SignalLog
 */
object AudioEventWatcher : IWatcher {
    override fun onEvent(event: Event2) {
        if (event.getType() == 6) {
            SignalLog.log(event)
        }
    }
}
