/*
 * Callbacks for a message this side sent and for one it received.
 */
package tv.athena.live.hmr.chatroom

import com.syroren.im.model.chat.Message

interface AthMessageListener {
    fun onMessageSent(message: Message)
    fun onMessageReceived(message: Message)
}
