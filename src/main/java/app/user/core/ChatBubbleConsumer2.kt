/*
 * Stores the chat bubble from a successful response on UserCoreImpl, then clears the core's handle
 * to the finished subscription.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard

import io.reactivex.functions.Consumer

internal class ChatBubbleConsumer2(
    private val userCore: UserCoreImpl
) : Consumer<YypCard.PbYypChatBubbleResp> {
    override fun accept(t: YypCard.PbYypChatBubbleResp) {
        userCore.chatBubble = t.chatBubble
        MLog.info("UserCoreImpl", "PbYypChatBubbleReq[],resp = $t")
        // Runs after the bubble is stored, so the core holds the data before it drops the handle.
        userCore.chatBubbleDisposable = null
    }
}
