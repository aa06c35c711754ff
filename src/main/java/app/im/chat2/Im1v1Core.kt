/*
 * Bridges the chat SDK's one-to-one messaging to the app's local message store and event bus.
 * Incoming messages arrive through the listener callbacks, pass through a single consumer on
 * messageChannel, are converted by the companion converter, merged and given a read type, then
 * saved through the abstract saveMsgInfo. History pages are read from the local database first;
 * when a page comes back short, an older page is fetched from the roaming service, saved locally,
 * and the local query is repeated before an ImMsgPage is posted on RxBus. Send results go to
 * updateSendState, and may open a censor verification view. Two lazily read config flags can turn
 * off the remote history and chat-list fetches.
 */
package app.im.chat2

import android.text.TextUtils
import app.auth.LoginManager
import app.channel.hummer.HummerCore
import app.channel.hummer.retryUntilSuccess
import app.common.ParseUtils
import app.core.CoreBase
import app.core.CoreManager
import app.im.event.RoamingChatsSession
import app.im.model.ImMsgPage
import app.report2.ExceptionReporter
import com.syroren.im.Error
import com.syroren.im.HMR
import com.syroren.im.model.chat.Message
import com.syroren.im.model.chat.contents.Text
import com.syroren.im.model.chat.states.Archived
import com.syroren.im.model.chat.states.Failed
import com.syroren.im.model.id.Identifiable
import com.syroren.im.model.id.User
import com.syroren.im.model.roaming.Direction
import com.syroren.im.model.roaming.RoamingChat
import com.syroren.im.model.roaming.RoamingFetchingParams
import com.syroren.im.model.roaming.RoamingFetchingResult
import com.syroren.im.service.RoamingService
import com.yy.mobile.RxBus
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.im.IIm1v1MsgDb
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import tv.athena.live.base.Result
import tv.athena.live.hmr.chatroom.AthMessageListener
import app.im.gvp.util.GvpMessageUtil
import com.syroren.im.model.chat.AppContent
import com.yy.mobile.util.Base64Utils
import com.yy.mobile.util.json.JsonParser
import com.garvato.business.im.MsgExtActionType
import com.garvato.business.im.gvpprotocol.method.CommonTipMethod
import com.garvato.business.im.model.GifEmojiModel
import com.garvato.business.im.model.GiftModel
import com.garvato.business.im.model.MsgExtFlowerCoupleModel
import com.garvato.business.im.model.MsgExtFlowerGiftModel

/**
 * Log tag used by the instance methods; the converter in the companion passes its own literal tag
 * strings.
 */
private const val TAG = "Im1v1CoreImplKt"

/**
 * Subclasses own storage and read-state rules (saveMsgInfo, saveMsgInfos, getMsgDb, mergeMsgInfo,
 * updateSendState, queryReadType); this base drives the flow and calls them.
 */
abstract class Im1v1Core : CoreBase(), AthMessageListener {

    /**
     * Runs on the main dispatcher with a SupervisorJob, so a failing history or mark-read
     * coroutine does not cancel the other children of this scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Reads openRemoteHisSyncNew from the android_common_config JSON once per instance. A missing
     * config parses as "{}", which yields the default true; any exception, such as malformed JSON,
     * yields false.
     */
    private val remoteHisSyncEnabled by lazy {
        try {
            val config = CoreManager.getCore(ISystemConfigCore::class.java)
                .getConfig("android_common_config")
            val json = JSONObject(config?.configValue ?: "{}")
            json.optBoolean("openRemoteHisSyncNew", true)
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Same lookup as above for openRemoteChatsSyncNew, but a missing key gives false, so the
     * remote chat list stays off unless the config turns it on.
     */
    private val remoteChatsSyncEnabled by lazy {
        try {
            val config = CoreManager.getCore(ISystemConfigCore::class.java)
                .getConfig("android_common_config")
            val json = JSONObject(config?.configValue ?: "{}")
            json.optBoolean("openRemoteChatsSyncNew", false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Guards syncRemoteChatList2: starts at -1, is set to 0 when a sync is posted, and values 0 or
     * 2 make further calls return early.
     */
    val syncState = AtomicInteger(-1)
    /**
     * Cache of target id to the last timestamp marked read remotely; markChatLatestReadTs compares
     * against it and writes to it only after a successful mark.
     */
    var remoteChats: RoamingChatsSession = RoamingChatsSession(0)

    /**
     * Registers for SDK callbacks as soon as the object is constructed, so the listener methods
     * can be called once construction reaches this point.
     */
    init {
        HummerCore.instance.addMessageListener(this)
    }

    open fun onReset() {}

    /**
     * Posts at most one SyncChatsTask while syncState is 0 or 2. The read and the write of
     * syncState are separate steps, not a compare-and-set.
     */
    fun syncRemoteChatList2() {
        val value = syncState.get()
        if (value == 0 || value == 2) {
            MLog.info(TAG, "syncRemoteChatList return:$value")
            return
        }
        val uid = CoreManager.getAuthCore().userId
        MLog.info(TAG, "syncRemoteChatList start:$uid")
        // The state is set before posting, so calls made while the task is still queued see 0 and
        // return.
        syncState.set(0)
        HummerCore.instance.post(SyncChatsTask(this))
    }

    /**
     * Each message is sent from its own MainScope coroutine. The channel has no buffer, so send
     * suspends until the consumer loop created in messageChannel takes it. The first access here
     * starts that loop.
     */
    override fun onMessageReceived(message: Message) {
        message ?: return
        MainScope().launch { messageChannel.send(message) }
    }

    /**
     * Only Archived and Failed states update the stored send state, with error code 0 for
     * Archived. Every call, whatever the state, then goes on to showCensorVerify.
     */
    override fun onMessageSent(message: Message) {
        MLog.info(TAG, "onMessageSent ${message} ${message?.state} msg:${(message?.content as? Text)?.text} ${message?.timestamp}")
        if (message != null) {
            // The msg_type extra is parsed to Int and narrowed to Byte. For example, "5" gives 5,
            // and a missing extra gives 0.
            val msgType = message.kvExtra?.get("msg_type")?.toInt() ?: 0
            when (val state = message.state) {
                is Archived -> {
                    updateSendState(message.receiver.id, message.uuid, msgType.toByte(), 0, null)
                }
                is Failed -> {
                    val errorCode = state.error.code
                    updateSendState(message.receiver.id, message.uuid, msgType.toByte(), errorCode, state.error)
                    val text = (message.content as? Text)?.text
                    // The failure is also reported with the error code, receiver id and text (null
                    // for non-text content).
                    ExceptionReporter.instance.report("personal_chat", "personal_chat send_failed:$errorCode,receiverUid:${message.receiver.id},msg:${text}")
                }
            }
        }
        showCensorVerify(message)
    }

    abstract fun saveMsgInfo(info: Im1v1MsgInfo, targetId: Long)

    open fun saveMsgInfos(list: List<MsgPageResult>, postAll: Boolean) {}

    open fun getMsgDb(): IIm1v1MsgDb? = null

    /**
     * Opens the risk verification view only when all of these hold: the message Failed with code
     * 3007, extraInfo is non-empty, HummerCensorCode parses to 103, and the HummerCensorReason
     * JSON has a non-empty challengeExtension. Example: reason {"challengeExtension":"abc"} calls
     * showVerifyView("abc"). Any other code leaves verifyCode empty, and the method returns.
     */
    private fun showCensorVerify(message: Message?) {
        val error = (message?.state as? Failed)?.error ?: return
        val kvExtra = error.extraInfo ?: return
        if (error.code != 3007) return
        if (FP.empty(kvExtra)) return
        val challengeExpand = "challengeExtension"
        var verifyCode = ""
        if (kvExtra.containsKey("HummerCensorCode")) {
            val code = ParseUtils.parseIntOrZero(kvExtra.get("HummerCensorCode"))
            if (code == 103) {
                val reason = kvExtra.get("HummerCensorReason")
                if (reason != null) {
                    verifyCode = JSONObject(reason).optString(challengeExpand, "")
                }
            }
            MLog.info(TAG, "showVerifyView code" + code + " challengeExpand:" + verifyCode)
        }
        if (FP.empty(verifyCode)) return
        LoginManager.getAuthCore().risk?.showVerifyView(verifyCode, VerifyResultLogger())
    }

    /**
     * Fetches an older remote page, saves it locally, then always reruns the local query with the
     * same arguments and posts that result. The UI therefore gets a page even when the remote
     * fetch fails or is turned off.
     */
    private fun syncRoamingHistoryMsg(targetId: Long, ts: Long, seqId: String, pageSize: Long) {
        scope.launch {
            // An empty seqId means no anchor; fetchHistoryRemote then anchors on a blank Message.
            val anchor = if (TextUtils.isEmpty(seqId)) null else Message().apply {
                timestamp = ts
                uuid = seqId
            }
            try {
                val result = fetchHistoryRemote(targetId, anchor, pageSize)
                if (result is Result.Success) {
                    val roamingFetchingResult = result.value
                    saveToLocal(targetId, roamingFetchingResult)
                    val firstMsg = roamingFetchingResult.messages.firstOrNull()
                    MLog.info(TAG, "syncHistory remote size :${FP.size(roamingFetchingResult.messages)} $targetId")
                    MLog.info(TAG, "syncHistory hasMore: ${roamingFetchingResult.hasMore} $targetId  firstMsg:${firstMsg?.content} ${firstMsg?.content} ${firstMsg?.uuid}")
                } else {
                    // Any non-success result is treated as a Failure and only logged; the local
                    // re-query below still runs.
                    val failure = result as Result.Failure<RoamingFetchingResult>
                    MLog.info(TAG, "syncHistory error: ${Error(failure.errorCode, failure.errorMessage)}")
                }
            } catch (e: Exception) {
                MLog.error(TAG, "syncRoamingHistoryMsg failed", e)
            }
            // The local database is queried again, so the page includes the rows just saved by
            // saveToLocal.
            val listResult = query1v1MsgByIndexInner(targetId, ts, seqId, pageSize)
            val msgInfos = when (listResult) {
                is Result.Success -> ArrayList(listResult.value)
                else -> ArrayList()
            }
            postChatList(targetId, pageSize, msgInfos)
            MLog.info(TAG, "after syncHistory localSize $targetId : ${FP.size(msgInfos)}")
        }
    }

    /**
     * Converts each remote message, drops those the converter rejects (it returns null for
     * unsupported app content), and stamps readType 17 and msgStatus 48 on the rest. Everything is
     * saved as one MsgPageResult with postAll true. An empty result returns before saveMsgInfos is
     * called.
     */
    private fun saveToLocal(targetId: Long, roamingFetchingResult: RoamingFetchingResult) {
        if (FP.empty(roamingFetchingResult.messages)) return
        MLog.info(TAG, "saveToLocal roamingFetchingResult $targetId :${FP.size(roamingFetchingResult.messages)}")
        val infos = mutableListOf<Im1v1MsgInfo>()
        roamingFetchingResult.messages.forEach { msg ->
            val im1v1MsgInfo = Im1v1MsgInfoConverter.convertToIm1v1MsgInfo(msg)
            if (im1v1MsgInfo != null) {
                im1v1MsgInfo.readType = 17
                im1v1MsgInfo.msgStatus = 48
                infos.add(im1v1MsgInfo)
            }
        }
        saveMsgInfos(arrayListOf(MsgPageResult(infos, targetId, null)), true)
    }

    /**
     * Turns the roaming service callback into a suspend call. FetchHistoryCompletion receives the
     * continuation and resumes it. When remote history is off, it resumes at once with an empty
     * RoamingFetchingResult. pageSize is narrowed with toInt().
     */
    suspend fun fetchHistoryRemote(targetId: Long, anchor: Message?, pageSize: Long): Result<RoamingFetchingResult> {
        MLog.info(TAG, "syncHistory_start:$targetId ${anchor?.timestamp} ${anchor?.content} ${anchor?.content} ${anchor?.uuid}")
        return suspendCancellableCoroutine { co ->
            if (!remoteHisSyncEnabled) {
                co.resume(Result.Success(RoamingFetchingResult()), null)
            } else {
                HMR.getService(RoamingService::class.java).fetchHistoryMessages(
                        User(targetId), RoamingFetchingParams().setLimit(pageSize.toInt()).setAnchor(anchor
                        ?: Message()).setDirection(Direction.OLD), FetchHistoryCompletion(co))
            }
        }
    }

    /**
     * Skips the remote mark unless the message is newer than the cached timestamp. Example: cached
     * 1000 and message 1000 returns; message 1001 proceeds. The cache is updated only on success,
     * so two calls made before a success both reach the service.
     */
    fun markChatLatestReadTs(message: Message, identifiable: Identifiable) {
        val targetId = identifiable.id
        val messageTs = message.timestamp
        val curTs = remoteChats.map[targetId] ?: 0
        if (messageTs <= curTs) {
            MLog.info(TAG, "markChatLatestReadTs cancel targetId:$targetId ${message.content}")
            return
        }
        // Wraps the MarkReadCompletion callback in a suspend function; the service call itself is
        // launched in scope, on the main dispatcher.
        val markChatLatestReadTsInner: suspend (Identifiable, Long) -> Result<Boolean> = { target, ts ->
            suspendCancellableCoroutine { co ->
                scope.launch {
                    HMR.getService(RoamingService::class.java).markChatLatestReadTs(target, ts, MarkReadCompletion(co))
                }
            }
        }
        scope.launch {
            // retryUntilSuccess is given 3 and a predicate matching a Failure with error code
            // 2001. Each attempt logs, and updates remoteChats on success.
            retryUntilSuccess({
                val result = markChatLatestReadTsInner(identifiable, message.timestamp)
                MLog.info(TAG, "markChatLatestReadTs ${result.orNull} ${message.content} ${message.uuid} ${message.timestamp} target:$identifiable")
                if (result is Result.Success) {
                    remoteChats.map[identifiable.id] = message.timestamp
                }
                result
            }, 3) { failure -> failure is Result.Failure && failure.errorCode == 2001 }
        }
    }

    /**
     * Reads locally first. If fewer than size rows come back and needSyncRemote is set, it hands
     * off to syncRoamingHistoryMsg, which posts its own page, so this coroutine returns without
     * posting. Example: size 20, local 12 with remote on goes remote; local 20 is posted directly.
     */
    open fun query1v1MsgByIndex(targetId: Long, timestamp: Long, seqId: String?, size: Long, needSyncRemote: Boolean) {
        scope.launch {
            val result = query1v1MsgByIndexInner(targetId, timestamp, seqId, size)
            val msgInfoList = when (result) {
                is Result.Success -> result.value ?: ArrayList()
                else -> ArrayList()
            }
            if (FP.size(msgInfoList) < size && needSyncRemote) {
                // A null seqId becomes "", which syncRoamingHistoryMsg treats as no anchor.
                syncRoamingHistoryMsg(targetId, timestamp, seqId.orEmpty(), size)
                return@launch
            }
            postChatList(targetId, size, ArrayList(msgInfoList))
        }
    }

    /**
     * Callers pass the requested page size as seq. The list is copied, so subscribers do not share
     * the caller's list.
     */
    private fun postChatList(sessionId: Long, seq: Long, msgInfoList: List<Im1v1MsgInfo>) {
        val data = ImMsgPage(sessionId, java.util.ArrayList(msgInfoList), seq)
        RxBus.getDefault().post(data)
    }

    /**
     * Suspends until the database Single delivers. Both the consumer and the error handler get the
     * continuation and query arguments, and resume it. With no database, it resumes immediately
     * with an empty list.
     */
    suspend fun query1v1MsgByIndexInner(targetId: Long, timestamp: Long, seqId: String?, size: Long) = suspendCancellableCoroutine<Result<List<Im1v1MsgInfo>>> { co ->
        MLog.info(TAG, "queryMsg:%s,%s,%s,%s", targetId, timestamp, seqId, size)
        val db = getMsgDb()
        if (db == null) {
            MLog.error(TAG, "query1v1MsgByIndexInner db is null")
            co.resume(Result.Success(java.util.ArrayList<Im1v1MsgInfo>()), null)
        } else {
            val single = db.query1v1MsgByIndex(targetId, timestamp, seqId, size)
            single?.subscribe(Im1v1MsgQueryConsumer(co, this@Im1v1Core, targetId, timestamp, seqId, size),
                    RoamingQueryErrorHandler(co, this@Im1v1Core, targetId, timestamp, seqId, size))
        }
    }

    /**
     * Without remote chat sync enabled, it resumes at once with an empty list. Otherwise
     * RoamingChatsCallback receives the continuation, this core and the caller's Boolean callback.
     */
    suspend fun fetchRemoteChats(function: (Boolean) -> Unit) = suspendCancellableCoroutine<Result<List<RoamingChat>>> { co ->
        if (!remoteChatsSyncEnabled) {
            co.resume(Result.Success(ArrayList()), null)
        } else {
            HMR.getService(RoamingService::class.java).fetchChats(RoamingChatsCallback(co, this@Im1v1Core, function))
        }
    }

    /**
     * Created on first use. A single MainScope loop drains the channel, so received messages are
     * processed one at a time in the order they are handed over. runCatching keeps the loop
     * running after processOnReceivedMsg throws.
     */
    val messageChannel by lazy {
        Channel<Message>().also { ch ->
            MainScope().launch {
                for (msg in ch) {
                    val result = runCatching { processOnReceivedMsg(msg) }
                    if (result.isFailure) {
                        MLog.error("Im1v1CoreImplKt", "processOnReceivedMsg err:$result")
                    }
                }
            }
        }
    }

    /**
     * Keys the conversation by the sender id. If mergeMsgInfo returns null, nothing is saved. The
     * returned info's readType is always reassigned here, replacing any value the converter set on
     * the converted message.
     */
    suspend fun processOnReceivedMsg(msg: Message) {
        val targetId = msg.sender.id
        val imMsgInfo = GlobalScope.async(Dispatchers.Main) {
            val im1v1Message = Im1v1MsgInfoConverter.convertToIm1v1MsgInfo(msg)
            val imMsgInfo = mergeMsgInfo(targetId, im1v1Message) ?: return@async null
            // Robot messages get 17. Others ask the subclass, unless their actionType is in
            // Im1v1MsgDb.actionTypes, which also forces 17.
            imMsgInfo.readType = when (im1v1Message?.isRobotMsg == true) {
                true -> 17
                else -> queryReadType(targetId)
            }
            if (!TextUtils.isEmpty(imMsgInfo.actionType) && Im1v1MsgDb.actionTypes.contains(imMsgInfo.actionType)) {
                imMsgInfo.readType = 17
            }
            // A message stored with readType 17 is also marked read on the roaming service.
            if (imMsgInfo.readType == 17) {
                markChatLatestReadTs(msg, msg.sender)
            }
            imMsgInfo
        }.await()
        imMsgInfo?.let { saveMsgInfo(it, targetId) }
    }

    abstract fun mergeMsgInfo(targetId: Long, msgInfo: Im1v1MsgInfo?): Im1v1MsgInfo?
    abstract fun updateSendState(targetId: Long, uuid: String, msgType: Byte, errorCode: Int, error: Error?)
    abstract fun queryReadType(targetId: Long): Int
    /**
     * Fills a new Im1v1MsgInfo from the SDK message. Each extra is read inside runTryCatching, so
     * a bad value only skips that field. msgActionType is overwritten by each matching key in the
     * order 11, 5009, orderFlowerSend, orderFlowerCouple, Gif_Image_Url, 5008, so a later key
     * wins. Content type 100003 can then override it again.
     */
    companion object Im1v1MsgInfoConverter {
        fun convertToIm1v1MsgInfo(message: Message): Im1v1MsgInfo? {
            with(Im1v1MsgInfo()) {
                var notSupportType = false
                // A missing or non-numeric FromTextType ends up as 0.
                val fromTextType: Int = runTryCatching {
                    message.kvExtra?.get("FromTextType")?.toInt() ?: 0
                } ?: 0

                var msgActionType = ""
                runTryCatching {
                    if (message.kvExtra?.containsKey("11") == true) {
                        msgActionType = message.kvExtra?.get("11") ?: ""
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            11,
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("5009") == true) {
                        msgActionType = message.kvExtra?.get("5009") ?: ""
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            5009,
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("orderFlowerSend") == true) {
                        val value = message.kvExtra?.get("orderFlowerSend")
                        msgActionType = GiftModel.parseModel(
                            value ?: "",
                            MsgExtFlowerGiftModel::class.java
                        )
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            "orderFlowerSend",
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("orderFlowerCouple") == true) {
                        val value = message.kvExtra?.get("orderFlowerCouple")
                        msgActionType = GiftModel.parseModel(
                            value ?: "",
                            MsgExtFlowerCoupleModel::class.java
                        )
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            "orderFlowerCouple",
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("Gif_Image_Url") == true) {
                        val value = message.kvExtra?.get("Gif_Image_Url")
                        msgActionType = GifEmojiModel.parseModel(value ?: "")
                        MLog.info(
                            "ImMyMessageCoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            "Gif_Image_Url",
                            msgActionType
                        )
                    }
                }

                // Only a 5008 value that parses to MsgExtActionType changes msgActionType; the raw
                // value is logged either way.
                runTryCatching {
                    if (message.kvExtra?.containsKey("5008") == true) {
                        val value = message.kvExtra?.get("5008") ?: ""
                        val props = JsonParser.parseJsonObject(
                            value,
                            MsgExtActionType::class.java
                        )
                        if (props != null) {
                            msgActionType = props.actionType
                        }
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            5008,
                            value
                        )
                    }
                }

                // Extra "6" becomes mParam; an unparsable value gives 0 through parseIntOrZero.
                runTryCatching {
                    if (!FP.empty(message.kvExtra)) {
                        if (message.kvExtra?.containsKey("6") == true) {
                            mParam = ParseUtils.parseIntOrZero(message.kvExtra?.get("6"))
                            MLog.info(
                                "Im1v1CoreImplKt",
                                "mExtMsg.containsKey MSG_ACTION_IM_EXT_TYPE %s,value %s",
                                6,
                                mParam
                            )
                        }
                    }
                }

                // Both sequence ids default to 0 when the extra is missing or not a valid Long.
                val globSeqid = runTryCatching {
                    message.kvExtra?.get("FromIMSeqId")?.toLong() ?: 0L
                } ?: 0L
                val globSeqidEx = runTryCatching {
                    message.kvExtra?.get("GlobSeqidEx")?.toLong() ?: 0L
                } ?: 0L

                MLog.info("Im1v1CoreImplKt",
                    "onMessageReceived " + message.uuid + " " + message.content + " " + message.timestamp + " " +
                            fromTextType + " " + msgActionType + " receiver:" + message.receiver + "  sender:" + message.sender
                            + " " + globSeqid + " " + globSeqidEx
                )
                sendUid = message.sender.id
                peerUid = message.receiver.id
                seqId = message.uuid
                this.globSeqid = globSeqid
                this.globSeqIdEx = globSeqidEx
                timeStamp = message.timestamp

                // Text sets msgText. Other non-app content leaves msgText unset but is still
                // returned. App content is supported only for types 100002 and 100003; any other
                // app type makes the converter return null.
                when (val content = message.content) {
                    is Text -> {
                        msgText = content.text
                    }
                    is AppContent -> {
                        runTryCatching {
                            val type = content.type
                            MLog.info("Im1v1CoreImplKt", "convertToIm1v1MsgInfo $type $content")
                            when (type) {
                                100002,
                                100003 -> {
                                    // The payload bytes are read as UTF-8 text that is itself
                                    // base64, then decoded into the message text.
                                    val base64before = content.data.toString(Charsets.UTF_8)
                                    MLog.info("Im1v1CoreImplKt","convertToIm1v1MsgInfo base64before $base64before")
                                    val base64After = Base64Utils.decode(base64before, Base64Utils.DEFAULT).toString(Charsets.UTF_8)
                                    MLog.info("Im1v1CoreImplKt","convertToIm1v1MsgInfo base64After $base64After")
                                    msgText = base64After
                                    // Common tip messages are wrapped into a "commonTip" method message
                                    try {
                                        // Type 100003 is rewrapped as a commonTip method message.
                                        // A showInSession value of "true", in any case, keeps it
                                        // in the session with a session name and clears the action
                                        // type. Otherwise readType is set to 17 and the action
                                        // becomes MSG_ACTION_COMMON_TIP. Errors here are
                                        // swallowed, leaving the decoded text in place.
                                        if (type == 100003) {
                                            val params = CommonTipMethod.MethodParams().apply {
                                                this.msgText = base64After
                                                this.jumpUrl = message.kvExtra?.get("3") ?: ""

                                                val showInSession = (message.kvExtra?.get("showInSession") ?: "").toLowerCase() == "true"
                                                this.showInSession = showInSession
                                                if (showInSession) {
                                                    this.sessionName = message.kvExtra?.get("sessionName") ?: ""
                                                    msgActionType = ""
                                                } else {
                                                    readType = 17
                                                    msgActionType = "MSG_ACTION_COMMON_TIP"
                                                }
                                            }

                                            MLog.info(
                                                "ImMyMessageCoreImplKt",
                                                "CommonTipMethod:$params"
                                            )
                                            msgText = GvpMessageUtil.createMethodMessage(
                                                "commonTip",
                                                params
                                            )
                                        }
                                    }catch (e: Throwable) {
                                    }
                                }
                                else -> {
                                    MLog.info(
                                        "Im1v1CoreImplKt",
                                        "不支持的消息类型:"
                                                + notSupportType + " " + type
                                    )
                                    notSupportType = true
                                }
                            }
                        }
                    }
                    else -> {
                        // 其它消息
                        // do nothing.
                    }
                }
                // Unsupported app content yields null; callers such as saveToLocal drop it. isSend
                // is true when the sender is the logged-in user.
                return if(notSupportType) null else {
                    sendType = 33
                    actionType = msgActionType
                    isSend = message.sender.id == CoreManager.getAuthCore().userId
                    msgType = fromTextType
                    // For FromTextType 17, extras 1, 2 and 3 fill reverse1–3; the 5016 and
                    // keyword-scene rules below are skipped for that type.
                    if (fromTextType == 17) {
                        runTryCatching {
                            reverse1 = message.kvExtra?.get("1") ?: ""
                            reverse2 = message.kvExtra?.get("2") ?: ""
                            reverse3 = message.kvExtra?.get("3") ?: ""
                        }
                    }
                    // Rich text in extra 5016 replaces msgText, including any text decoded above.
                    runTryCatching {
                        if (!FP.empty(message.kvExtra)
                            && message.kvExtra?.containsKey("5016") == true
                            && fromTextType != 17
                        ) {
                            val pubChatContent =
                                message.kvExtra?.get("5016")
                            if (pubChatContent != null) {
                                msgText = pubChatContent
                            }
                            MLog.info(
                                "convertToIm1v1MsgInfo",
                                "富文本 mExtMsg.containsKey %s,value %s",
                                5016,
                                pubChatContent
                            )
                        }
                    }
                    // True only when extra 5010 equals "1".
                    val isRechargePrivateChat =
                        message.kvExtra?.takeIf { ext -> ext.containsKey("5010") }
                            ?.let { ext -> "1" == ext["5010"] } ?: false

                    // Keyword scenes are wrapped as {"code":value}, inserted unquoted. Example:
                    // "12" gives {"code":12}, and an empty value gives {"code":null}. This applies
                    // only to non-17 types that are not recharge chats.
                    if (fromTextType != 17 && !isRechargePrivateChat) {
                        if(message.kvExtra?.containsKey("hummer_keyword_scenes") == true) {
                            reverse3 = message.kvExtra?.let { kvExtra ->
                                val keywordScenes = kvExtra.get("hummer_keyword_scenes")
                                "{\"code\":${if ((keywordScenes?.length ?: 0) > 0) keywordScenes else null}}"
                            }
                        }
                    }

                    // True only when imRobotUid equals the logged-in user id as a string.
                    isRobotMsg = message.kvExtra?.takeIf { ext -> ext.containsKey("imRobotUid") }
                        ?.let { ext ->
                            CoreManager.getAuthCore().userId.toString() == ext["imRobotUid"]
                        } ?: false
                    MLog.info("Im1v1CoreImplKt", "isRobotMsg: $isRobotMsg")
                    this
                }
            }
        }

        /**
         * Logs any Throwable from the block and returns null, so callers supply their own default
         * with ?:. A block that legitimately returns null looks the same as a failure.
         */
        fun <T> runTryCatching(tag: String = "runTryCatching", block: () -> T): T? {
            return try {
                block.invoke()
            } catch (e: Throwable) {
                MLog.error(tag, "error in runTryCatching", e)
                null
            }
        }
    }
}
