/*
 * Exposes message operations scoped to one chat. Every method passes the held chat to the chat
 * store service, except sendMessage, which goes through the chat service with only the message.
 * Each suspending method suspends with suspendCancellableCoroutine and gives the continuation and
 * a start time to its own callback class. That callback resumes with a Result and reports the
 * operation's duration.
 */
package app.chat.impl

import app.hummer.services.getChatService
import app.hummer.services.getChatStoreService
import app.hummer.services.log
import com.syroren.im.model.Chat
import com.syroren.im.model.chat.Message
import com.syroren.im.model.chat.store.FetchingClauses
import com.syroren.im.model.chat.store.RemovingClauses
import com.syroren.im.service.ChatStoreService
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.hmr.chat.IAthChatMessage
import java.util.Date

/**
 * chat is public so ResetUnreadCallback can read its unread count after a reset.
 */
class ChatMessageStore(val chat: Chat) : IAthChatMessage {
    override fun addMessageListener(listener: ChatStoreService.MessageListener) {
        getChatStoreService().addMessageListener(chat, listener)
    }

    override suspend fun addOrUpdateMessage(message: Message): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            getChatStoreService().addOrUpdateMessage(
                chat,
                message,
                AddMessageCallback(startTime, continuation)
            )
        }

    /**
     * A null list from the service comes back as a success holding an empty list.
     */
    override suspend fun listMessages(clauses: FetchingClauses): Result<List<Message>> =
        suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            // ListMessagesCallback resumes this with the fetched list or a Failure.
            getChatStoreService().fetchMessages(
                chat,
                clauses,
                ListMessagesCallback(startTime, continuation)
            )
        }

    override fun removeMessageListener(listener: ChatStoreService.MessageListener) {
        getChatStoreService().removeMessageListener(chat, listener)
    }

    override suspend fun removeMessages(clauses: RemovingClauses): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            getChatStoreService().removeMessages(
                chat,
                clauses,
                RemoveMessagesCallback(startTime, continuation)
            )
        }

    override suspend fun resetUnread(): Result<Unit> {
        // Logs the unread count before the reset, and the callback logs it again on success, so
        // the two values can be compared.
        log.i("IAthChat", "resetUnread unreadCount = ${chat.unreadNum}")
        return suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            getChatStoreService().resetUnread(
                chat,
                ResetUnreadCallback(startTime, continuation, this)
            )
        }
    }

    override suspend fun sendMessage(message: Message): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            // This call goes to the chat service rather than the store and does not pass the held
            // chat.
            getChatService().send(message, SendMessageCallback(startTime, continuation))
        }
}
