/*
 * Declares chat room operations. join takes a region and a room id, while leave and dismiss take
 * no room id at all. Text can be sent with optional key-value extras, or also with moon fields,
 * whose extra maps are keyed by Int and hold nullable byte arrays. Member listeners and message
 * listeners each have add, remove and clear-all calls, and message history is fetched with
 * FetchingParams.
 */
package tv.athena.live.hmr.chatroom

import com.syroren.im.model.fetch.FetchingParams
import com.syroren.im.model.fetch.FetchingResult
import tv.athena.live.base.Result
import tv.athena.live.hmr.chatroom.member.AthChatRoomMemberListener

interface IAthChatRoom {

    suspend fun join(region: String, roomId: Long): Result<Unit>

    suspend fun leave(): Result<Unit>

    suspend fun dismiss(): Result<Unit>

    suspend fun sendTextMessage(textMessage: String, kvExtra: Map<String, String>?): Result<Unit>

    suspend fun sendTextMessage(
        textMessage: String,
        kvExtra: Map<String, String>?,
        moonTid: String?,
        moonNickname: String?,
        moonExtInfo: Map<Int, ByteArray?>?,
        moonExtProps: Map<Int, ByteArray?>?,
    ): Result<Unit>

    suspend fun listMessages(params: FetchingParams): Result<FetchingResult>

    fun addChatRoomMemberListener(listener: AthChatRoomMemberListener)

    fun removeChatRoomMemberListener(listener: AthChatRoomMemberListener)

    fun clearChatRoomMemberListeners()

    fun addMessageListener(listener: AthMessageListener)

    fun removeMessageListener(listener: AthMessageListener)

    fun clearMessageListeners()
}
