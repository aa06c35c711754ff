/*
 * Forwards every message the SDK reports as received or sent to each listener in
 * HummerCore.listeners, in the order they were registered.
 */
package app.channel.hummer

import com.syroren.im.model.chat.Message
import tv.athena.live.hmr.chatroom.AthMessageListener

internal class ListenerBroadcaster : AthMessageListener {

    override fun onMessageReceived(athMessage: Message) {
        for (listener in HummerCore.listeners) {
            listener.onMessageReceived(athMessage)
        }
    }

    override fun onMessageSent(athMessage: Message) {
        for (listener in HummerCore.listeners) {
            listener.onMessageSent(athMessage)
        }
    }
}
