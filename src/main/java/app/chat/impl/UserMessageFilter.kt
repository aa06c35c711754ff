/*
 * Passes on only messages whose receiver is a User, and drops all others by returning null.
 */
package app.chat.impl

import com.syroren.im.model.chat.Message
import com.syroren.im.model.id.User
import tv.athena.live.hmr.base.filter.MessageFilter

internal class UserMessageFilter : MessageFilter {
    override fun filtrate(message: Message): Message? {
        return if (message.receiver is User) message else null
    }

}
