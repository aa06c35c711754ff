/*
 * Applies a chat-bubble notice to the user core by storing its bubble, then logs the whole notice.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard.PbYypChatBubbleUC
import io.reactivex.functions.Consumer

class ChatBubbleConsumer(private val userCore: UserCoreImpl) :
    Consumer<PbYypChatBubbleUC> {
    override fun accept(uc: PbYypChatBubbleUC) {
        userCore.updateChatBubble(uc.chatBubble)
        MLog.info("UserCoreImpl", "PbYypChatBubbleUC[],bc = $uc")
    }

}
