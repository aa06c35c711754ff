/*
 * Implements IAthIMChat by forwarding to the chat store service and HmrManager. Queries and
 * listener registration call straight through. Each suspending operation wraps a callback-based
 * store call in suspendCancellableCoroutine and hands the continuation and a start time to a
 * callback class, which later resumes it with the outcome and reports the elapsed time.
 * getOrCreateChat can take two asynchronous steps: makeChat through MakeChatCallback, then addChat
 * through AddChatCallback.
 */
package app.chat.impl

import app.hmr.HmrManager
import app.hummer.services.getChatStoreService
import app.hummer.services.log
import im.chat.result.ChatState
import im.stats.ReturnCodeReporter
import com.syroren.im.model.Chat
import com.syroren.im.model.id.User
import com.syroren.im.service.ChatStoreService
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.hmr.chat.IAthIMChat
import tv.athena.live.hmr.chatroom.AthMessageListener
import java.util.Date
import kotlin.coroutines.resume

class AthIMChatImpl : IAthIMChat {

    companion object {}

    override fun addChatListener(listener: ChatStoreService.ChatListener) {
        getChatStoreService().addChatListener(listener)
    }

    override fun addMessageListener(listener: AthMessageListener) {
        log.i("IAthChatRoom", "[addMessageListener] listener:$listener")
        listener?.let {
            // Listeners are registered with a UserMessageFilter attached, while removal passes
            // only the listener.
            HmrManager.addMessageListener(it, UserMessageFilter())
        }
    }

    override fun filterChats(filterTag: String): List<Chat> {
        return getChatStoreService().getChatsByTag(filterTag)
    }

    /**
     * A chat already in the local store is returned at once, reported as code 0, with no store
     * call. Otherwise creation starts through MakeChatCallback, which resumes this coroutine
     * later.
     */
    override suspend fun getOrCreateChat(uid: Long): ChatState =
        suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            val user = User(uid)
            val localChat = getChatStoreService().getChat(user)
            if (localChat == null) {
                // The coroutine stays suspended until MakeChatCallback or AddChatCallback resumes
                // it.
                getChatStoreService().makeChat(user, MakeChatCallback(continuation, startTime))
            } else {
                ReturnCodeReporter.reportResult(
                    "getOrCreateChat",
                    Date().time - startTime,
                    0,
                    ""
                )
                continuation.resume(ChatState.ChatSuccess(localChat))
                log.i("IAthChat", "[getOrCreateChat] get success")
            }
        }

    override fun listChats(): List<Chat> {
        return getChatStoreService().getChats()
    }

    override suspend fun removeChat(chat: Chat): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            getChatStoreService().removeChat(
                chat,
                RemoveChatCallback(startTime, continuation)
            )
        }

    override fun removeChatListener(listener: ChatStoreService.ChatListener) {
        getChatStoreService().removeChatListener(listener)
    }

    override fun removeMessageListener(listener: AthMessageListener) {
        log.i("IAthChatRoom", "[removeMessageListener] listener:$listener")
        listener?.let {
            HmrManager.removeMessageListener(it)
        }
    }

    override suspend fun updateChat(chat: Chat): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val startTime = Date().time
            // UpdateChatCompletion receives the continuation and resumes it with the store's
            // result.
            getChatStoreService().updateChat(chat, UpdateChatCompletion(startTime, continuation))
        }
}
