/*
 * Extracts the chat-bubble user notice from a push event as its typed payload.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC
import app.mapping.PbEvent
import io.reactivex.functions.Function

object ChatBubbleMapper : Function<PbEvent, PbYypChatBubbleUC> {
    override fun apply(obj: PbEvent): PbYypChatBubbleUC {
        return obj.getData<PbYypChatBubbleUC>()
    }
}
