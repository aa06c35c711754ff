/*
 * Reports the result of bringing up the HMR service: ServiceFailure holds its state with an error
 * code and description, while ServiceBundle holds the state and hands out the chat room, IM chat
 * and blacklist implementations.
 */
package im.chat.result

import app.chat.impl.AthIMChatImpl
import app.chat.room.ChatRoomImpl
import app.hummer.blacklist.BlacklistImpl
import com.syroren.im.HMR
import tv.athena.live.hmr.blacklist.IAthBlacklist
import tv.athena.live.hmr.chat.IAthIMChat
import tv.athena.live.hmr.chatroom.IAthChatRoom

sealed class ServiceResult {

    class ServiceFailure(val state: HMR.State, val code: Int, val desc: String) : ServiceResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ServiceFailure) return false

            // Two failures are equal only when state, code and desc all match.
            if (state != other.state) return false
            if (code != other.code) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + code.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }

        override fun toString(): String {
            return "Failure(state=$state, code=$code, desc=$desc)"
        }
    }

    class ServiceBundle(val state: HMR.State) : ServiceResult() {
        /**
         * Each service is created on first access and then reused for the life of this bundle.
         */
        val chatRoom: IAthChatRoom by lazy { ChatRoomImpl() }
        val imChat: IAthIMChat by lazy { AthIMChatImpl() }
        val blacklist: IAthBlacklist by lazy { BlacklistImpl() }
    }


}
