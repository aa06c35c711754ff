/*
 * A chat filter that rejects every message by always returning false.
 */
package app.channel.hummer

import com.syroren.im.model.chat.Message
import com.syroren.im.service.ChatStoreService

object RejectAllFilter : ChatStoreService.Filter {
    override fun shouldAcceptMessage(message: Message): Boolean {
        return false
    }
}
