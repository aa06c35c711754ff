/*
 * Implements one chat-room session over the chat-room and chat services, and turns each
 * callback-based SDK call into a suspending call that returns Result. Each suspending method hands
 * its continuation and start time to a completion object. That object reports the timing and
 * resumes the caller. For join and leave it also writes roomId back to this class. roomId is the
 * shared state: it holds the room id after a successful join and 0 after any leave outcome, and
 * every room-scoped call builds ChatRoom(roomId) from it. Message listeners are kept locally and
 * also registered with HmrManager, so they can be removed together.
 */
package app.chat.room

import android.text.TextUtils
import app.chatroom.member.ChatRoomMemberDispatcher
import app.hmr.HmrManager
import app.hummer.services.getChatRoomService
import app.hummer.services.getChatService
import app.hummer.services.log
import com.syroren.im.model.chat.Message
import com.syroren.im.model.chat.contents.Text
import com.syroren.im.model.fetch.FetchingParams
import com.syroren.im.model.fetch.FetchingResult
import com.syroren.im.model.id.ChatRoom
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.hmr.chatroom.AthMessageListener
import tv.athena.live.hmr.chatroom.IAthChatRoom
import tv.athena.live.hmr.chatroom.member.AthChatRoomMemberListener
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume

internal class ChatRoomImpl : IAthChatRoom {

    // Set by the join completion, reset to 0 by the leave completion
    @Volatile
    internal var roomId: Long = 0L
    /**
     * Listeners are held in the dispatcher's list. Its register() runs on join and unregister()
     * runs on leave, so listeners can be added before or after joining.
     */
    private val memberListeners = ChatRoomMemberDispatcher()
    /**
     * A copy-on-write list lets clearMessageListeners iterate while other threads add or remove.
     * It only records what must later be removed from HmrManager.
     */
    private val messageListeners: CopyOnWriteArrayList<AthMessageListener> = CopyOnWriteArrayList()

    override fun addChatRoomMemberListener(listener: AthChatRoomMemberListener) {
        log.i("IAthChatRoom", "[addChatRoomMemberListener] $listener")
        memberListeners.listeners.add(listener)
    }

    override fun addMessageListener(listener: AthMessageListener) {
        log.i("IAthChatRoom", "[addMessageListener] listener:$listener")
        messageListeners.add(listener)
        // The filter copies roomId at call time. Add listeners after join completes so the filter
        // matches the joined room.
        HmrManager.addMessageListener(listener, ChatRoomMessageFilter(roomId))
    }

    override fun clearChatRoomMemberListeners() {
        log.i("IAthChatRoom", "[clearChatRoomMemberListeners]")
        memberListeners.listeners.clear()
    }

    override fun clearMessageListeners() {
        // Each listener is unregistered from HmrManager before the local list is emptied. Clearing
        // first would lose the references needed to unregister them.
        messageListeners.forEach {
            HmrManager.removeMessageListener(it)
        }
        messageListeners.clear()
    }

    override suspend fun dismiss(): Result<Unit> {
        // Dismisses the room in the field roomId. The completion resumes with the SDK outcome and
        // does not change roomId.
        return suspendCancellableCoroutine {
            val startTime = Date().time
            getChatRoomService().dismissChatRoom(
                ChatRoom(roomId), DismissChatRoomCompletion(
                    startTime, it, this
                )
            )
        }
    }

    override suspend fun join(region: String, roomId: Long): Result<Unit> {
        return suspendCancellableCoroutine {
            val startTime = Date().time
            // A positive roomId means a join succeeded and no leave has finished. A second join
            // then fails at once with -1 and the service is not called.
            if (this.roomId > 0) {
                // Here roomId is the parameter, so the log shows the requested room, not the one
                // already joined.
                log.i(
                    "IAthChatRoom",
                    "[join] had joined,please call leave first,roomId:$roomId"
                )
                it.resume(Result.Failure(-1, "had joined,please call leave first"))
            } else {
                getChatRoomService()
                    .apply {
                        setRegion(region)
                        memberListeners.register()
                        join(
                            ChatRoom(roomId), HashMap(),
                            JoinChatRoomCompletion(startTime, it, this@ChatRoomImpl, roomId, region)
                        )
                    }
            }
        }
    }

    override suspend fun leave(): Result<Unit> {
        log.i("IAthChatRoom", "[leave] call $roomId")
        return suspendCancellableCoroutine {
            // When no room is joined (roomId 0 or below), leave fails immediately with -1 and
            // nothing is unregistered.
            if (roomId <= 0L) {
                it.resume(Result.Failure(-1, "roomId is illegal"))
            } else {
                val startTime = Date().time
                getChatRoomService()
                    .apply {
                        log.i("IAthChatRoom", "[leave] start")
                        memberListeners.unregister()
                        leave(
                            ChatRoom(roomId),
                            LeaveChatRoomCompletion(startTime, it, this@ChatRoomImpl)
                        )
                    }
            }

        }
    }

    override suspend fun listMessages(params: FetchingParams): Result<FetchingResult> {
        return suspendCancellableCoroutine {
            val startTime = Date().time

            getChatRoomService().fetchHistoryMessages(
                ChatRoom(roomId),
                params,
                ListMessagesCompletion(startTime, it)
            )
        }
    }

    override fun removeChatRoomMemberListener(listener: AthChatRoomMemberListener) {
        log.i("IAthChatRoom", "[removeChatRoomMemberListener] $listener")
        memberListeners.listeners.remove(listener)
    }

    override fun removeMessageListener(listener: AthMessageListener) {
        log.i("IAthChatRoom", "[removeMessageListener] listener:$listener")
        messageListeners.remove(listener)
        HmrManager.removeMessageListener(listener)
    }

    override suspend fun sendTextMessage(
        textMessage: String,
        kvExtra: Map<String, String>?
    ): Result<Unit> {
        log.i(
            "IAthChatRoom",
            "[sendTextMessage] textMessage:$textMessage,kvExtra:$kvExtra"
        )
        // kvExtra is assigned only when it is non-null. A null map leaves the Message's own
        // default untouched.
        return sendMessage(Message(ChatRoom(roomId), Text(textMessage)).apply {
            kvExtra?.let {
                this.kvExtra = it
            }
        })
    }

    suspend fun sendMessage(message: Message) =
        suspendCancellableCoroutine<Result<Unit>> {
            val startTime = Date().time

            getChatService().send(
                message, SendMessageCompletion(it, startTime, message)
            )
        }

    override suspend fun sendTextMessage(
        textMessage: String,
        kvExtra: Map<String, String>?,
        moonTid: String?,
        moonNickname: String?,
        moonExtInfo: Map<Int, ByteArray?>?,
        moonExtProps: Map<Int, ByteArray?>?,
    ): Result<Unit> {
        // Later puts overwrite earlier ones. With kvExtra {"moonTid":"a"} and moonTid "b", the
        // sent value is "b". A null or empty moonTid leaves "a" in place.
        val extra = HashMap<String, String>()
        kvExtra?.let {
            extra.putAll(it)
        }
        moonExtInfo?.let {
            extra["moonExtInfo"] = it.toJsonString()
        }
        moonExtProps?.let {
            extra["moonExtProps"] = it.toJsonString()
        }
        if (!TextUtils.isEmpty(moonTid)) {
            // The !! is reached only after isEmpty returned false, which rules out null.
            extra["moonTid"] = moonTid!!
        }
        if (!TextUtils.isEmpty(moonNickname)) {
            extra["moonNickname"] = moonNickname!!
        }
        return sendTextMessage(textMessage, extra)

    }
}
