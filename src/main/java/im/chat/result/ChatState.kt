/*
 * Models a chat request's outcome as a closed set, so a when over ChatState needs only the
 * ChatError and ChatSuccess branches; ChatError keeps identity equality.
 */
package im.chat.result

import app.chat.impl.ChatMessageStore
import com.syroren.im.model.Chat
import tv.athena.live.hmr.chat.IAthChatMessage

sealed class ChatState {
    /**
     * 聊天失败
     *
     * @param code 错误码
     * @param errorMessage 错误信息
     * @param cause 异常原因
     */
    class ChatError(
        val code: Int = -1,
        val errorMessage: String = "",
        val cause: Throwable? = null
    ) : ChatState()


    /**
     * 聊天成功
     *
     * @param chat 聊天会话
     */
    class ChatSuccess(val chat: Chat) : ChatState() {
        /**
         * Built once per instance on first access, so a success that is never read creates no
         * ChatMessageStore.
         */
        val message: IAthChatMessage by lazy { ChatMessageStore(chat) }

        /**
         * Equality and hash use only chat; the lazy message is ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatSuccess) return false
            if (chat != other.chat) return false
            return true
        }

        override fun hashCode(): Int {
            return chat.hashCode()
        }

        override fun toString(): String {
            return "Success(chat=$chat)"
        }

    }


}
