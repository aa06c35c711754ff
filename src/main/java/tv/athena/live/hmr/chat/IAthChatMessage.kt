/*
 * Declares chat message operations on the HMR chat store types. Chat store message listeners are
 * added and removed directly. Suspending calls send, add or update, remove by clauses, reset the
 * unread count and list by clauses, all returning Result.
 */
package tv.athena.live.hmr.chat

import com.syroren.im.model.chat.Message
import com.syroren.im.model.chat.store.FetchingClauses
import com.syroren.im.model.chat.store.RemovingClauses
import com.syroren.im.service.ChatStoreService
import tv.athena.live.base.Result

interface IAthChatMessage {
    fun addMessageListener(listener: ChatStoreService.MessageListener)

    fun removeMessageListener(listener: ChatStoreService.MessageListener)

    suspend fun sendMessage(message: Message): Result<Unit>

    suspend fun addOrUpdateMessage(message: Message): Result<Unit>

    suspend fun removeMessages(clauses: RemovingClauses): Result<Unit>

    suspend fun resetUnread(): Result<Unit>

    suspend fun listMessages(clauses: FetchingClauses): Result<List<Message>>
}
