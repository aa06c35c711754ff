/*
 * Keeps one process-wide list of event callbacks and delivers each dispatched event to all of them
 * in a coroutine on the main dispatcher. register and unregister edit the list under a lock.
 * dispatch only launches the delivery, so it returns before any listener has run.
 */
package app.channel.events

import common.log.tag.LogTags
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

object ChannelEventDispatcher {
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val listeners: CopyOnWriteArrayList<(ChannelEvent) -> Unit> = CopyOnWriteArrayList()

    fun register(observer: (ChannelEvent) -> Unit) {
        synchronized(listeners) {
            // Removing first means a callback that is already registered is kept once and moves to
            // the end of the list. Removal goes by equals, so unregister needs the same lambda
            // instance.
            listeners.remove(observer)
            listeners.add(observer)
        }
    }

    fun unregister(observer: (ChannelEvent) -> Unit) {
        synchronized(listeners) {
            listeners.remove(observer)
        }
    }

    fun dispatch(event: ChannelEvent) {
        scope.launch {
            try {
                // If one listener throws, the rest of the list is skipped for this event. The
                // error is logged and the event is still logged in finally.
                listeners.forEach {
                    it.invoke(event)
                }
            } catch (e: Throwable) {
                MLog.error(LogTags.tag(), "event:$e")
            } finally {
                MLog.info(LogTags.tag(), "event:$event")
            }
        }
    }
}
