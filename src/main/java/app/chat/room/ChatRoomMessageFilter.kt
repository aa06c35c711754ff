/*
 * Passes a message on only when it is addressed to a chat room whose id equals the roomId given at
 * construction. It returns null to drop everything else.
 */
package app.chat.room

import com.syroren.im.model.chat.Message
import com.syroren.im.model.id.ChatRoom
import com.syroren.im.model.id.Identifiable
import tv.athena.live.hmr.base.filter.MessageFilter

internal class ChatRoomMessageFilter(val roomId: Long) : MessageFilter {

    /**
     * A receiver of any other type never matches, even with an equal id.
     */
    fun isCurrentRoom(message: Message): Boolean {
        if (message.receiver is ChatRoom) {
            val receiver: Identifiable = message.receiver
            if (receiver.id == roomId) {
                return true
            }
        }
        return false
    }

    override fun filtrate(message: Message): Message? {
        return if (isCurrentRoom(message)) {
            message
        } else {
            null
        }
    }

}
