/*
 * Coordinates one audio link between two live rooms: it sends invite, reply and close requests
 * through IAthInterconnectBiz and keeps the per-connect SytaToModel records in a shared cache.
 * Each request returns its Result unchanged, and only a successful response updates the local
 * state. init must run before anything else: on the main thread it starts the biz layer with the
 * user id, registers the state listener, subscribes to prop messages and then restores any invite
 * that is still pending. deInit reverses this and closes the current and pending links. Cache,
 * LiveData and mic-open flags live in the companion, so every instance shares them.
 */
package app.sytato

import android.util.Log
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import app.core.CoreBase
import app.core.CoreManager
import app.interconnect.InterconnectInitializer
import app.thunder.stream.ThunderRoomManager
import app.media.event.MediaStateManager
import app.service.ServiceLocator
import com.yy.lpfm2.clientproto.CancelType
import com.yy.lpfm2.clientproto.CloseLiveInterconnectResp
import com.yy.lpfm2.clientproto.InviteInfo
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResp
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateInfo
import com.yy.lpfm2.clientproto.RefuseType
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectResp
import com.yy.lpfm2.common.InviteType
import com.yy.lpfm2.common.LiveInterconnectEndType
import com.yy.lpfm2.common.MediaType
import com.yy.mobile.util.FP
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.ITalreLorCore
import com.garvato.business.sytato.ISytaToCore
import com.garvato.business.sytato.LocalStateType
import com.garvato.business.prop.GiftSystemMsgManager
import com.garvato.business.prop.IPropCore
import com.garvato.business.revenue.UsedMessage
import com.garvato.common.yylive.LiveManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import tv.athena.live.interconnect.biz.IAthInterconnectBiz

class SytaToCore : CoreBase(), ISytaToCore {
    private val TAG = "SytaToCore"

    /**
     * Naming InterconnectInitializer makes sure that object is initialized before the service
     * lookup. The !! throws if no IAthInterconnectBiz is registered, and that happens on first
     * access, which is inside setupSytaTo.
     */
    private val interconnectBiz: IAthInterconnectBiz by lazy {
        // 确保连麦模块已初始化
        InterconnectInitializer
        ServiceLocator.getService(IAthInterconnectBiz::class.java)!!
    }

    /**
     * Kept so that deInit can dispose the prop-message subscription that setupSytaTo creates.
     */
    private var revenueDisposable: Disposable? = null

    /**
     * The getters below return these same list and flow instances, not copies, and deInit clears
     * both lists.
     */
    internal val pendingMessages = mutableListOf<UsedMessage>()
    internal val processedMessages = mutableListOf<UsedMessage>()
    internal val usedMessageFlow = MutableSharedFlow<UsedMessage>()

    val giftMsgManager: GiftSystemMsgManager by lazy {
        GiftSystemMsgManager().apply {
            // The handler is given this core, so the gift manager can reach the core's state
            // through it.
            setSystemMsgHandler(GiftSystemMsgHandler(this@SytaToCore))
        }
    }

    /**
     * The first access has a side effect: it attaches forever-observers to both shared LiveData
     * objects. observeForever has to run on the main thread, and setupSytaTo satisfies this
     * because init launches it on Dispatchers.Main. Because the property is lazy, each instance
     * attaches its observers only once.
     */
    private val sytaToStateListener: SytaToStateListenerImpl by lazy {
        // 初始化liveData监听
        currentConnectInfo.observeForever(SytaToStateObserver(this))
        pendingConnectInfo.observeForever(MicEventObserver(this))
        SytaToStateListenerImpl()
    }

    /**
     * MainScope runs launched coroutines on the main thread by default, so callers of this scope
     * touch LiveData on the main thread.
     */
    internal val coroutineScope by lazy { MainScope() }

    // 是否已经进行本地半双工
    internal val halfVolumeApplied = AtomicBoolean(false)

    init {
        Log.d(TAG, "SytaToCore")
    }

    /**
     * The biz layer is initialized with the user id before the listener is added. Adding the
     * listener is also what triggers the LiveData observer setup above. Prop messages pass
     * InMicRoomFilter and are then handled on the main thread.
     */
    private fun setupSytaTo() {
        interconnectBiz.init(CoreManager.getAuthCore().userId)
        interconnectBiz.addSytaToStateListener(sytaToStateListener)
        // 订阅道具消息
        revenueDisposable = CoreManager.getCore(IPropCore::class.java)
            .revObservable
            .filter(InMicRoomFilter)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UsedMessageConsumer(this), ReceiveErrorConsumer)
    }

    fun getPendingMessages(): MutableList<UsedMessage> = pendingMessages

    fun getProcessedMessages(): MutableList<UsedMessage> = processedMessages

    fun getUsedMessageFlow(): MutableSharedFlow<UsedMessage> = usedMessageFlow


    // 查询被邀请记录
    override suspend fun getBeingInvitedRecord(): List<InviteInfo>? {
        // Both a failed call (orNull is null) and a response with no inviteInfo give null.
        return interconnectBiz.getBeingInvitedRecord().orNull?.inviteInfo
    }

    override fun checkBeingInvitedRecordAfterLogin() {
        // Only the first invite record is restored, as STATE_INVITE_RECEIVE. Any further records
        // are only counted in the log.
        coroutineScope.launch {
            getBeingInvitedRecord()?.let { list ->
                list.firstOrNull()?.apply {
                    MLog.info(TAG, "getBeingInvitedRecord size:${FP.size(list)}, first:$this}")
                    updateCache(
                        connectId,
                        LocalStateType.STATE_INVITE_RECEIVE,
                        null,
                        inviterSid,
                        inviterUserInfo?.uid
                    )
                }
            }
        }
    }

    /**
     * isCancelInvite switches between sending an invite and cancelling it. inviterSid is passed as
     * both the inviter and invitee sid.
     */
    override suspend fun startSytaTo(buddyId: Long, isCancelInvite: Boolean, inviterSid: String): Result<InviteLiveInterconnectResp> {
        return interconnectBiz.inviteLiveInterconnect(
            inviterSid = inviterSid,
            inviteeUid = buddyId,
            inviteeSid = inviterSid,
            inviteType = InviteType.IT_ASSIGN_INVITE,
            isCancelInvite = isCancelInvite,
            cancelType = CancelType.CT_MANUAL,
            interconnectBzType = 1,
            extend = "",
            mediaType = MediaType.MT_AUD  // 语音发起连线
        ).apply {
            // processingData runs only on success. apply returns the original Result either way.
            this.orNull?.also { resp ->
                resp.processingData(buddyId, isCancelInvite)
            }
        }
    }

    override suspend fun replyInvite(
        isAccept: Boolean,
        inviterUid: Long,
        connectId: String
    ): Result<ReplyInviteLiveInterconnectResp> {

        // If the connect id is not cached, roomSid falls back to an empty string and the request
        // is still sent.
        val currentConnectInfo = connectInfoCache[connectId]
        val roomSid = currentConnectInfo?.roomSid ?: ""
        return interconnectBiz.replyInviteLiveInterconnect(
            isAccept = isAccept,
            inviterSid = roomSid,
            inviterUid = inviterUid,
            inviteeSid = roomSid,
            interconnectBzType = 1,
            refuseType = RefuseType.RT_MANUAL_REFUSE,
            mediaType = MediaType.MT_AUD,
            extend = "",
            connectId = connectId
        ).apply {
            orNull?.also { resp ->
                processReplyInvite(resp, isAccept, connectId)
            }
        }
    }


    override suspend fun closeSytaTo(connectId: String): Result<CloseLiveInterconnectResp> {

        val currentConnectInfo = connectInfoCache[connectId]
        val roomSid = currentConnectInfo?.roomSid ?: ""

        // The cache is marked STATE_CLOSE only when the close succeeds. A failed close leaves the
        // record untouched.
        return interconnectBiz.closeLiveInterconnect(
            inviterSid = roomSid,
            connectId = connectId,
            interconnectBzType = 1,
            endType = LiveInterconnectEndType.LIET_MANUAL
        ).apply {
            this.orNull?.also {
                updateCache(connectId, LocalStateType.STATE_CLOSE, null)
            }
        }
    }

    override fun deInit() {
        // Dispatchers.Main posts this block, so the "deInit" log below can appear before the
        // teardown actually runs.
        coroutineScope.launch(Dispatchers.Main) {
            interconnectBiz.deInit()

            interconnectBiz.removeSytaToStateListener(sytaToStateListener)
            // 关闭连麦相关状态
            currentConnectInfo.value?.state = LocalStateType.STATE_CLOSE
            currentConnectInfo.value = currentConnectInfo.value
            pendingConnectInfo.value?.state = LocalStateType.STATE_CLOSE
            pendingConnectInfo.value = pendingConnectInfo.value

            // The cache is cleared only after both LiveData values have been marked closed, so
            // observers still see the closed state.
            connectInfoCache.clear()

            stopSytaToStream()

            // 关闭礼物处理
            revenueDisposable.safeDispose()
            // 清空多余缓存
            pendingMessages.clear()
            processedMessages.clear()
        }
        MLog.info(TAG, "deInit")
    }

    override fun init() {
        // The invite check runs after setupSytaTo, so the state listener is already registered
        // when the cached invite is restored.
        coroutineScope.launch(Dispatchers.Main) {
            setupSytaTo()
            checkBeingInvitedRecordAfterLogin()
        }
        MLog.info(TAG, "init")
    }

    override fun getConnectInfo(connectId: String): SytaToModel? {
        return connectInfoCache[connectId]
    }

    // 连麦方id
    override fun getCurSytaToTalkingUid(): MutableList<Long> {
        // The list holds the buddy id and then your own id while a link is active, for example
        // [buddy, self], and is empty otherwise.
        val uids = mutableListOf<Long>()
        if (CoreManager.getSytaToCore().isMicConnected) {
            currentConnectInfo.value?.buddyId?.let { uids.add(it) }
            uids.add(CoreManager.getAuthCore().userId)
        }
        return uids
    }

    override fun getCurConnectBuddyId(): Long = currentConnectInfo.value?.buddyId ?: 0

    override fun getCurConnectInfo(): SytaToModel? = currentConnectInfo.value

    override fun getCurConnectId(): String = currentConnectInfo.value?.connectId ?: ""

    override fun getCurRoomSid(): String {
        // Returns an empty string when there is no current connect or its record has been removed,
        // for example after deInit clears the cache.
        val currentConnectInfo = connectInfoCache[getCurConnectId()]
        return currentConnectInfo?.roomSid ?: ""
    }

    override val isMicConnected: Boolean
        get() = isSytaToActive(currentConnectInfo.value)

    override fun isMicConnected(connectId: String?): Boolean {
        // A null id, an empty id or an id with no cached record all give false.
        return if (connectId != null) {
            val sytaToModel = connectInfoCache[connectId]
            sytaToModel?.let {
                connectId.isNotEmpty() && isSytaToActive(it)
            } ?: false
        } else false
    }

    override val isMicLinking: Boolean
        get() = isSytaToBusy(currentConnectInfo.value)

    override fun isMicLinking(connectId: String?): Boolean {
        return if (connectId != null) {
            val currentConnectInfo = connectInfoCache[connectId]
            currentConnectInfo?.let {
                connectId.isNotEmpty() && isSytaToBusy(it)
            } ?: false
        } else false
    }

    override fun isMicConnecting(connectId: String?): Boolean {
        return if (connectId != null) {
            val currentConnectInfo = connectInfoCache[connectId]
            currentConnectInfo?.let {
                connectId.isNotEmpty() && isInvitePending(it)
            } ?: false
        } else false
    }

    /**
     * This gives the same result as isMicLinkingWhetherOldOrNew: true if either the link or the
     * mic room is active.
     */
    override fun isMicLinkConduct(): Boolean {

        if (isMicConnected) return true
        if (CoreManager.getCore(ITalreLorCore::class.java).isInMicRoom) return true
        return false
    }

    override fun isMicLinkingWhetherOldOrNew(): Boolean {
        val inMicRoom = CoreManager.getCore(ITalreLorCore::class.java).isInMicRoom
        return inMicRoom || isMicConnected
    }

    override fun isInSytaToTalking(uid: Long) = uid in getCurSytaToTalkingUid()

    /**
     * The engine audio-source change and stopPublishing run at once, while leaving the channel is
     * posted to the main thread. recoverMicVolume therefore runs before the channel has been left.
     */
    override fun stopSytaToStream() {

        ThunderRoomManager.instance.apply {
            setAudioSourceType2(10)
        }
        LiveManager.getInstanceLazy().stopPublishing()
        coroutineScope.launch(Dispatchers.Main) {
            MLog.info("MediaState", "leave channel")
            val ret = LiveManager.getInstanceLazy().leaveChannel()
            MLog.info("MediaState", "exit action and leaving room ret=$ret")
            MediaStateManager.getInstance().notifyCheckChannel()
        }
        recoverMicVolume()
    }

    /**
     * The mic-room call is hung up first. The active link is then closed in a coroutine, so the
     * method returns before the close request finishes.
     */
    override fun closeAlreadyCallRoom() {
        // 先挂断视频电话
        val imicUnionCore = CoreManager.getCore(ITalreLorCore::class.java)
        if (imicUnionCore.isInMicRoom)
            imicUnionCore.hangUp()

        // 挂断 连麦业务
        CoreManager.getSytaToCore().getCurConnectInfo()?.apply {
            connectId?.let { id ->
                if (isSytaToActive(this)) {
                    // closeSytaTo is suspend, so it is launched here and this method returns
                    // before the close completes.
                    coroutineScope.launch {
                        closeSytaTo(id)
                    }
                }

            }
        }
    }

    // 连麦时本地半静音
    override fun halfVolume() {
        // 只有连麦方才进行
        if (!halfVolumeApplied.get() && isMicConnected) {
            val originVolume = CoreManager.getMediaCore().currentVirtualVolume
            val halfVolume = originVolume / 2
            MLog.info(TAG, "halfVolume originVolume: $originVolume,halfVolume:$halfVolume,micVolume:${CoreManager.getMediaCore().micVolume}")
            CoreManager.getMediaCore().setVirtualVolume(halfVolume)
            halfVolumeApplied.set(true)
        }
    }

    /**
     * The engine mic volume is restored to the media core's micVolume only when neither the mic
     * room nor a link is still active.
     */
    override fun recoverMicVolume() {
        if (CoreManager.getCore(ITalreLorCore::class.java).isInMicRoom)
            return

        if (CoreManager.getSytaToCore().isMicConnected)
            return
        val micVolume = CoreManager.getMediaCore().micVolume
        MLog.info(TAG, "setMicVolume $micVolume result:${ThunderRoomManager.instance.thunderEngine.setMicVolume(micVolume)}")
    }

    /**
     * The engine mic volume is set to a fixed 100, whatever value the media core holds.
     */
    override fun setMicVolume() {
        val micVolume = 100
        MLog.info(TAG, "setMicVolume $micVolume result:${ThunderRoomManager.instance.thunderEngine.setMicVolume(micVolume)}")
    }

    // 连麦时恢复本地静音
    override fun recoverHalfVolume() {
        // 前提是进行了半双工
        if (halfVolumeApplied.get() && isMicConnected) {
            val originVolume = CoreManager.getMediaCore().currentVirtualVolume
            val doubleVolume = originVolume * 2
            MLog.info(TAG, "recoverHalfVolume originVolume: $originVolume,doubleVolume:$doubleVolume,micVolume:${CoreManager.getMediaCore().micVolume}")
            CoreManager.getMediaCore().setVirtualVolume(doubleVolume)
            halfVolumeApplied.set(false)
        }
    }

    override fun isCurMicOpen(): Boolean {
        val curRoomSid = getCurRoomSid()
        // A room with no entry counts as open. That includes rooms evicted from the 10-entry LRU
        // and the empty key used when there is no current room.
        val isOpen = getMicOpenCache().get(curRoomSid) ?: true
        return isOpen
    }

    override fun setCurMic(open: Boolean) {
        // When there is no current room, the flag is stored under the empty key, so all such calls
        // share one entry.
        val curRoomSid = getCurRoomSid()
        val micOpenCache = getMicOpenCache()
        micOpenCache.put(curRoomSid, open)
    }

    /**
     * This scans every cached record, not just the current one.
     */
    fun hasPendingInvites(): Boolean =
        connectInfoCache.values.any { it.state == LocalStateType.STATE_INVITE_RECEIVE }


    companion object {
        /**
         * These live in the companion object, so every SytaToCore instance shares the same cache
         * and LiveData. A ConcurrentHashMap lets coroutine callbacks and state listeners touch the
         * map from different threads.
         */
        val connectInfoCache: ConcurrentHashMap<String, SytaToModel> = ConcurrentHashMap(10)

        // 当前的连麦 信息
        val currentConnectInfo = MutableLiveData<SytaToModel>()

        /**
         * Second shared LiveData that deInit marks STATE_CLOSE, alongside currentConnectInfo.
         */
        val pendingConnectInfo = MutableLiveData<SytaToModel>()

        // 连麦更新
        val interconnectUpdateInfo = MutableLiveData<LiveInterconnectUpdateInfo>()
        /**
         * Holds at most 10 room sids. Once full, the least recently used room is dropped and reads
         * as open again.
         */
        private val curMicOpenCache by lazy { LruCache<String, Boolean>(10) }
        fun getMicOpenCache(): LruCache<String, Boolean> = curMicOpenCache
    }
}
