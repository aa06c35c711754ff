/*
 * Declares chat list operations. getOrCreateChat returns a ChatState rather than a Result, while
 * updateChat and removeChat suspend and return Result. listChats and filterChats return plain
 * lists at once. Chat store chat listeners and AthMessageListener instances are registered
 * separately.
 */
package tv.athena.live.hmr.chat

import com.syroren.im.model.Chat
import com.syroren.im.service.ChatStoreService
import im.chat.result.ChatState
import tv.athena.live.base.Result
import tv.athena.live.hmr.chatroom.AthMessageListener

interface IAthIMChat {

    suspend fun getOrCreateChat(uid: Long): ChatState

    suspend fun updateChat(chat: Chat): Result<Unit>

    suspend fun removeChat(chat: Chat): Result<Unit>

    fun listChats(): List<Chat>

    fun addChatListener(listener: ChatStoreService.ChatListener)

    fun removeChatListener(listener: ChatStoreService.ChatListener)

    fun addMessageListener(listener: AthMessageListener)

    fun removeMessageListener(listener: AthMessageListener)

    fun filterChats(filterTag: String): List<Chat>
}
