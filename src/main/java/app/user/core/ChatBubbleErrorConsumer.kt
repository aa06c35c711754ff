/*
 * Logs a failed chat-bubble request through RxUtils and clears the core's stored disposable, as
 * ChatBubbleConsumer2 does on success.
 */
package app.user.core

import com.yy.mobile.util.RxUtils

import io.reactivex.functions.Consumer

internal class ChatBubbleErrorConsumer(
    private val userCore: UserCoreImpl
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        RxUtils.errorConsumer("UserCoreImpl", "PbYypChatBubbleReq[] error").accept(t)
        userCore.chatBubbleDisposable = null
    }
}
