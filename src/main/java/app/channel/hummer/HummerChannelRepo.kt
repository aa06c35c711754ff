/*
 * Keeps one chat-room session for a sub-channel, with all work running in a main-thread coroutine
 * scope. join() connects, registers this object as message and member listener on success, and
 * publishes progress through a LiveData of HummerState. Received and sent messages are converted
 * to ChatMessageData and passed to the channel chat core, and send failures are logged and
 * reported, with prompts for some censor codes. A failed join leaves the room and moves to a
 * shared offline state whose callback rejoins, and the user's own leave event triggers a delayed
 * rejoin. destroy() cancels pending coroutines before leaving.
 */
package app.channel.hummer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syroren.im.model.chat.Message
import com.syroren.im.model.chat.contents.Audio
import com.syroren.im.model.chat.contents.Image
import com.syroren.im.model.chat.contents.Text
import com.syroren.im.model.chat.states.Archived
import com.syroren.im.model.chat.states.Failed
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.chat.IChannelChatCore
import com.garvato.business.sydedex.ISydeDexClient
import app.chat.room.Base64Decoder
import app.chatroom.event.MemberLeavedEvent
import app.chatroom.event.UserKickedEvent
import app.chatroom.event.UserMutedEvent
import app.core.CoreManager
import app.report2.ExceptionReporter
import app.util2.ToastUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.athena.live.base.Result
import tv.athena.live.hmr.chatroom.AthMessageListener
import tv.athena.live.hmr.chatroom.IAthChatRoom
import tv.athena.live.hmr.chatroom.member.AthChatRoomMemberListener

class HummerChannelRepo(private val mAthChatRoom: IAthChatRoom, val subSid: Long) :
        AthMessageListener, AthChatRoomMemberListener {

    /**
     * MainScope runs on the main dispatcher, so every stateLiveData.value write below happens on
     * the main thread, as LiveData requires.
     */
    private val scope = MainScope()
    private val stateLiveData = MutableLiveData<HummerState>(HummerState.IdleState)
    /**
     * A single offline instance is shared, so setState's inequality check drops repeated offline
     * updates. Its callback rejoins only while that state is still current.
     */
    private val reJoinLazy = lazy {
        HummerState.OfflineNeedReJoinState {
            if (stateLiveData.value is HummerState.OfflineNeedReJoinState) {
                rejoin()
            }
        }
    }

    fun getStateLiveData(): LiveData<HummerState> = stateLiveData

    val userId: Long get() = CoreManager.getAuthCore().userId
    private val reJoinState by reJoinLazy

    /**
     * HummerState objects and the shared offline instance compare by identity. A repeated state is
     * logged but not re-emitted to observers.
     */
    private fun setState(state: HummerState) {
        MLog.info(TAG, "update hummer state to: $state")
        if (stateLiveData.value != state) {
            stateLiveData.value = state
        }
    }

    fun join() {
        MLog.info(TAG, "call join: $subSid")
        // On success, the join block yields the Success. On a Failure, the "as? Result.Success"
        // cast turns the result into null after the failure has been reported and logged.
        scope.launch {
            MLog.info(TAG, "join in scope: $subSid")
            setState(HummerState.ConnectingState)
            val result = executeAndRetryWhenNetworkAvailable(3) {
                val msg = "join $subSid"
                MLog.info(TAG, "$msg start")
                mAthChatRoom.join("cn", subSid).apply {
                    when (this) {
                        is Result.Success -> MLog.info(TAG, "$msg successfully: $this")
                        is Result.Failure -> {
                            CoreManager.getMetricsReportCore().reportCommonLog(52233, errorCode.toString(), "", "", errorMessage, 8, throwable)
                            MLog.info(TAG, "$msg failed: $this")
                        }
                    }
                } as? Result.Success
            }
            // Listeners are added only after a successful join. On failure, leaveSuspend removes
            // them and leaves before the state becomes offline.
            if (result is Result.Success) {
                mAthChatRoom.addMessageListener(this@HummerChannelRepo)
                mAthChatRoom.addChatRoomMemberListener(this@HummerChannelRepo)
                setState(HummerState.OnlineState)
            } else {
                leaveSuspend()
                setState(reJoinState)
            }
            // This cancels only this launched job. MainScope uses a SupervisorJob, so the scope
            // remains usable for later launches.
            coroutineContext.cancel()
        }
    }

    /**
     * Connecting is set at once. The launched join then sets Connecting again, which setState
     * skips because it equals the current state.
     */
    fun rejoin() {
        MLog.info(TAG, "rejoin")
        setState(HummerState.ConnectingState)
        scope.launch {
            mAthChatRoom.leave()
            join()
        }
    }

    override fun onMemberKicked(event: UserKickedEvent) {
    }

    override fun onUserMuted(userMutedEvent: UserMutedEvent) {
    }

    override fun onUserUnmuted(userMutedEvent: UserMutedEvent) {
    }

    /**
     * The user's own id in a leave event means this client dropped out. It rejoins after a 500 ms
     * pause.
     */
    override fun onMemberLeaved(event: MemberLeavedEvent) {
        if (event.members.contains(userId)) {
            MLog.warn(TAG, "chat room offline, need rejoin")
            scope.launch {
                delay(500)
                rejoin()
            }
        }
    }

    /**
     * Archived and Failed messages both go to the chat core. Any other state, or a null message,
     * does nothing.
     */
    override fun onMessageReceived(message: Message) {
        when {
            message == null -> {

            }
            message.state is Archived -> {
                CoreManager.getCore(IChannelChatCore::class.java).onChatText(toChatMessage(message))
            }
            message.state is Failed -> {
                CoreManager.getCore(IChannelChatCore::class.java).onChatText(toChatMessage(message))
            }
        }
    }

    override fun onMessageSent(message: Message) {
        when {
            message == null -> {

            }
            message.state is Archived -> {
                // 已经归档，说明消息是已经发送了的
                CoreManager.getCore(IChannelChatCore::class.java).onChatText(toChatMessage(message))
                MLog.info(TAG, "message sent successfully: ${message.content}")
            }
            message.state is Failed -> {
                // 消息发送失败
                val error = (message.state as Failed).error
                MLog.error(TAG, "send chat failed: $error, ${message.content}")
                var errorCode = error.code
                if (errorCode == 3007) { // 被审核拦截，读取审核错误码与原因
                    // For censor blocks, the error code becomes the censor code, or 0 if it is
                    // missing or not numeric. For example, "abc" gives 0, which takes the else
                    // branch.
                    errorCode = error.extraInfo?.get("HummerCensorCode")?.toIntOrNull() ?: 0
                    val reason = error.extraInfo?.get("HummerCensorReason") ?: ""

                    // Stays true only for codes that get their own prompt. Any other censor code
                    // lets the message be shown in chat instead.
                    var isSpecificCode = true

                    when(errorCode){
                        100, 101 -> {
                            // 提示绑定手机
                            CoreManager.getSydeDexCore().addSystemMessage("应相关政策法规要求，请绑定手机后再发言")
                            CoreManager.notifyClients(
                                    ISydeDexClient::class.java,
                                    "onWarning",
                                    "应相关政策法规要求，请绑定手机后再发言。绑定成功后，重进频道即可生效。",
                                    "绑定手机",
                                    "取消"
                            )
                        }
                        102 -> {
                            ToastUtil.showToast(reason)
                        }
                        else -> {
                            isSpecificCode = false
                        }
                    }

                    if (!isSpecificCode) {
                        CoreManager.getCore(IChannelChatCore::class.java).onChatText(toChatMessage(message))
                    }
                } else {
                    // Any failure other than 3007 gets a toast chosen by ChannelErrors.
                    ChannelErrors.showErrorToast(errorCode)
                }

                val topSid = CoreManager.getSydeDexCore().currentTopSid
                val currentSubSid = CoreManager.getSydeDexCore().currentSubSid

                // The report carries the final errorCode, so for a censor block it holds the
                // censor code, not 3007.
                ExceptionReporter
                        .report(
                                "channel_chat",
                                "channel_chat send_failed:$errorCode,msg:${(message.content as? Text)?.text} sid:$topSid,ssid:$currentSubSid"
                        )
            }
        }
    }

    /**
     * Nickname falls back to "" when absent. The content becomes text, the image thumbnail URL,
     * the audio URL, or toString() for other types.
     */
    private fun toChatMessage(message: Message): ChatMessageData {
        return ChatMessageData(message.receiver.id, message.sender.id, message.kvExtra["moonNickname"] as String? ?: "", when (message.content) {
            is Text -> (message.content as Text).text
            is Image -> (message.content as Image).thumbUrl
            is Audio -> (message.content as Audio).url
            else -> message.content.toString()
        }, mutableMapOf<Int, ByteArray?>().apply {
            // moonExtInfo is read as a JSON object. Only keys that parse as Int are kept, each
            // value Base64-decoded. For example, {"5":..., "x":...} yields only key 5. Any
            // exception stops parsing and keeps the entries added so far.
            try {
                JSONObject(message.kvExtra["moonExtInfo"] as String?).run {
                    for (key in keys()) {
                        val keyInt = key.toIntOrNull()
                        if (keyInt != null) {
                            val value = optString(key)
                            this@apply[keyInt] = Base64Decoder.decodeBase64(value)
                        }
                    }
                }
            } catch (e: Throwable) {
                // ignore
            }
        })
    }

    /**
     * cancelChildren stops pending join, rejoin or delayed coroutines but keeps the scope active.
     * The new launch then leaves, resets to Idle and invokes the callback last.
     */
    fun destroy(callback: () -> Unit) {
        MLog.info(TAG, "destroy: $subSid")
        scope.coroutineContext.cancelChildren()
        scope.launch {
            leaveSuspend()
            setState(HummerState.IdleState)
            callback()
        }
    }

    /**
     * Listeners are removed before leave(), so no events reach this object while it leaves.
     */
    suspend fun leaveSuspend() {
        mAthChatRoom.removeMessageListener(this)
        mAthChatRoom.removeChatRoomMemberListener(this)
        mAthChatRoom.leave()
    }

    companion object {
        private const val TAG = "HummerChannelRepo"
    }
}
