/*
 * Manages entering, switching and leaving channels through a single shared object. Join requests
 * normalise the sub channel id with resolveSid and are checked by checkJoinState, which rejects a
 * zero top id (3000) or the channel already joined (3001). An accepted request either switches sub
 * channel inside the current top channel or leaves it and calls joinChannelReal. joinChannelReal
 * registers the handler, builds the extend string from joinRecord and launches sdkJoinChannel on
 * the main scope, which routes the SDK result to the join callbacks and dispatches
 * EnterChannelEvent. joinChannel2 and joinChannelByCtx first go through
 * joinChannelBeforeBindService, which may suspend on joinWaiter until the service bind result
 * arrives, keeping at most one waiting join.
 */
package app.channel.broadcast

import android.os.Handler
import android.os.Looper
import app.auth.HydraHelper
import app.auth.LoginManager
import app.channel.events.ChannelEventDispatcher
import app.channel.events.ChannelLeaveEvent
import app.channel.events.EnterChannelEvent
import channel.join.TimeRange
import app.channel.state.ChannelManager
import app.core.CoreManager
import app.sdk.SdkInitializer
import app.protocol.SdkFacade
import com.yy.mobile.YYHandlerMgr
import com.elretec.outlet.ISvc
import com.yy.hiidostatis.defs.obj.Property
import com.yy.lpfm2.common.ChannelExpCode
import com.yy.mobile.util.MD5Utils
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelInfo
import com.garvato.business.channel.ChannelState
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.PhoneStateReceiver
import com.garvato.business.sydedex.joinchannel.IJoinChannelCallBack
import com.garvato.business.sydedex.joinchannel.JoinChannelCallback
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.core.CoreError
import com.garvato.common.utils.IHandlerCore
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result

/**
 * 频道进出管理
 */
object ChannelInOutManager {

    /**
     * Shared handler manager: joinChannelReal makes the service watch it and registers
     * sydeDexHandler on it.
     */
    private val handlerMgr: YYHandlerMgr = SdkInitializer.getHandlerMgr()

    /**
     * Resolved on first use; forwardChannelChange is the only user here.
     */
    val holder by lazy { ChannelBroadcastManager }

    /**
     * Cached service, filled lazily from SdkFacade by getSvc and by joinChannelReal.
     */
    private var yySvc: ISvc? = null
    private var _extras: Map<String, Any?>? = null

    /**
     * Read by joinChannelReal to build the join extend string only when its top and sub ids match
     * the join; a mismatch, or a failed isRecordValid check, sets it back to null.
     */
    var joinRecord: EnterChannelExtend? = null

    /**
     * Runs once, on first access to the object; postAtFrontOfQueue makes the observer task run
     * before messages already queued on the main looper.
     */
    init {
        LoginManager.getInstanceLazy()
        Handler(Looper.getMainLooper()).postAtFrontOfQueue(ConnectionObserverTask)
    }

    /**
     * Continuation of the single join waiting for the service bind; installing a new one cancels
     * the old one, so only the latest waiting join survives. Resuming it with true runs the join,
     * false yields the bind error.
     */
    internal var joinWaiter: CancellableContinuation<Boolean>? = null

    /**
     * MainScope launches on the main dispatcher unless a dispatcher is given, as joinChannel2 and
     * joinChannelByCtx do with IO.
     */
    val scope by lazy { MainScope() }

    var extras: Map<String, Any?>?
        get() = _extras
        set(value) {
            _extras = value
        }

    @JvmStatic
    fun getStringExtra(key: String): String? {
        // Null when extras is null, the key is missing, or the value is not a String.
        return extras?.run { get(key) } as? String
    }

    @JvmStatic
    fun getLongExtra(key: String): Long {
        // Falls back to 0 for a missing key or any non-Long value; a boxed Int such as 5 also
        // gives 0, since as? Long does not convert it.
        return extras?.run { get(key) } as? Long ?: 0L
    }

    @JvmStatic
    fun removeExtra(key: String): Boolean {
        // Only a runtime HashMap is changed; any other Map returns false untouched. A key mapped
        // to null is removed yet still reports false, because remove returns the old value.
        return (extras as? HashMap)?.run { remove(key) } != null
    }

    @JvmStatic
    fun isExtrasEmpty() = this@ChannelInOutManager.extras?.isEmpty() != false

    fun getSdkDelegate() = ChannelManager.instance

    fun forwardChannelChange(topSid: Long, subSid: Long) {
        // 通知频道改变
        holder.replaceGroup(topSid, subSid)
    }

    fun getJoinCallback(): JoinChannelCallback {
        return CoreManager.getSydeDexCore().channelCallback
    }

    fun getSvc(): ISvc {
        if (yySvc == null) {
            val sdk = SdkFacade.getInstance()
            yySvc = sdk.svcService
        }
        return yySvc!!
    }

    // 切换子频道
    fun changeSubChannel2(topSid: Long, subSid: Long, password: String, context: String) {
        // The old ids are read before launching, so the leave event names the channel being left
        // even if the current ids change before the coroutine runs.
        val oldTopSid = CoreManager.getSydeDexCore().currentTopSid
        val oldSubSid = CoreManager.getSydeDexCore().currentSubSid
        scope.launch {
            MLog.info(
                "ChannelInOutManager",
                "sdkChangeSubChannel leave $oldTopSid,$oldSubSid"
            )
            // The leave event is sent before the SDK call and regardless of its outcome; on
            // failure no enter event follows.
            ChannelEventDispatcher.dispatch(ChannelLeaveEvent(oldTopSid, oldSubSid))
            val result = suspendSdkChangeSubChannel(topSid, subSid, password, context)
            if (result is Result.Success) {
                MLog.info("ChannelInOutManager", "sdkChangeSubChannel join $topSid,$subSid")
                ChannelEventDispatcher.dispatch(EnterChannelEvent(topSid, subSid))
                MLog.info("ChannelInOutManager", "切换子频道成功")
            } else {
                MLog.info("ChannelInOutManager", "切换子频道失败")
            }
        }
    }

    // 离开频道
    fun leaveChannel4(topSid: Long, subSid: Long) {
        // MainScope dispatches the block later, so unregister below runs before the SDK leave and
        // the leave event.
        scope.launch {
            MLog.info("ChannelInOutManager", "sdk leave channel: $topSid, $subSid")
            getSdkDelegate().leaveChannel()
            ChannelEventDispatcher.dispatch(ChannelLeaveEvent(topSid, subSid))
        }
        PhoneStateReceiver.unregister()
    }

    fun isTalreLorContext(ctx: String): Boolean {
        // Only the exact string "mic_union" counts.
        val isMicRoom = "mic_union" == ctx
        MLog.info("ChannelInOutManager", "isMicRoomResp: $ctx, $isMicRoom")
        return isMicRoom
    }

    private fun duplicateChannelError(): CoreError {
        MLog.info("ChannelInOutManager", "joinChannel() the duplicate channel")
        return CoreError(CoreError.Domain.Channel, 3001)
    }

    // 校验频道信息是否有效
    fun isRecordValid(): Boolean {
        // An invalid record is dropped here so a later joinChannelReal cannot build an extend
        // string from it.
        with(joinRecord) {
            if (this != null) {
                val valid = !isEmpty
                        && isCurrentChannel
                        && isFromOther
                        && uid > 0
                if (!valid) {
                    joinRecord = null
                }
                return valid
            }
            return false
        }
    }

    // 进入顶级频道
    fun joinSameChannel(topSid: Long) {
        // Passing the top id as sub id targets the top channel itself.
        joinMicChannel(topSid, topSid, "")
    }

    /**
     * Always uses the "mic_union" context; a different top channel means leave then join with
     * forceKick true, while the same top channel only switches sub channel. Example: (100, 0)
     * resolves the sub id to 100.
     */
    fun joinMicChannel(topSid: Long, subSid: Long, password: String) {
        val tp = topSid
        val sub = resolveSid(topSid, subSid)
        val ci = CoreManager.getSydeDexCore().currentChannelInfo
        val error = checkJoinState(ci, tp, sub)
        if (error == null) {
            if (CoreManager.getSydeDexCore().currentTopSid != tp) {
                leaveChannelCore()
                joinChannelReal(tp, sub, password, "mic_union", true)
            } else {
                changeSubChannelCore(tp, sub, password, "mic_union")
            }
        } else {
            notifyJoinRequest(error)
        }
    }

    // 等待服务绑定后入会
    fun joinChannel2(topSid: Long, subSid: Long, password: String = "") {
        // The catch only sees exceptions thrown while launching; failures inside the coroutine are
        // not caught here.
        try {
            scope.launch(Dispatchers.IO) {
                // The first lambda always returns null because joinChannelInternal reports its own
                // errors through notifyJoinRequest, so the logged error is null or the bind
                // failure.
                val error = joinChannelBeforeBindService(
                    {
                        val context = "join_channel"
                        joinChannelInternal(topSid, subSid, password, context)
                        null
                    },
                    {
                        CoreError(
                            CoreError.Domain.User,
                            -999999,
                            "绑定yyService失败"
                        )
                    })
                MLog.info(
                    "ChannelInOutManager",
                    "joinChannel err=" + error?.toString()
                )
            }
        } catch (e: Exception) {
            MLog.error("ChannelInOutManager", "joinChannel err", e)
        }
    }

    // 真实入会
    @Synchronized
    fun joinChannelReal(topSid: Long, subSid: Long, password: String, ctx: String, forceKick: Boolean = false) {
        CoreManager.getMediaCore().switchVoice(true)
        MLog.info("ChannelInOutManager", "joinChannelReal ctx:%s", ctx)
        MLog.info(
            "ChannelInOutManager", "joinChannel() before mCurChannelState=${CoreManager.getSydeDexCore().channelState}")
        MLog.info("ChannelInOutManager", "joinChannel() after mCurChannelState=" + ChannelState.Entering_Channel)
        if (yySvc == null) {
            val sdk = SdkFacade.getInstance()
            yySvc = sdk.svcService
        }
        // 开始监听
        getSvc().watch(handlerMgr)
        // Removing before adding keeps sydeDexHandler registered only once across repeated
        // joins.
        handlerMgr.remove(CoreManager.getSydeDexCore().sydeDexHandler)
        handlerMgr.add(CoreManager.getSydeDexCore().sydeDexHandler)
        var extend = ""
        // A sub id of 0 is compared as the top id, so a record for (100, 100) matches a join of
        // (100, 0).
        joinRecord?.let {
            val realSubSid = if (subSid == 0L) topSid else subSid
            if (it.topSid == topSid && it.subSid == realSubSid) {
                extend = it.genExtend()
            } else {
                joinRecord = null
            }
        }
        // The SDK join runs asynchronously; the statistic and phone receiver registration below
        // happen before any result.
        scope.launch {
            sdkJoinChannel(
                topSid,
                subSid,
                if (password.isEmpty()) password else MD5Utils.getMD5String(password),
                ctx,
                extend,
                forceKick
            )
        }

        // A sub id of 0 or equal to the top id is reported as a top channel join.
        val isTopChannel = topSid == subSid || subSid == 0L
        // 上报入会
        CoreManager.getCore(IWellatoStatisticCore::class.java).sendEventStatistic(
            CoreManager.getAuthCore().userId,
            "JoinChannel",
            if (isTopChannel) "TopChannel" else "SubChannel",
            buildStatProperty(topSid, subSid)
        )
        PhoneStateReceiver.register()
    }

    // 入会
    fun joinChannelByEvent(tp: Long, sub: Long, et: TimeRange) {
        // The time range is not used; joins by event always pass forceKick true and an empty
        // password.
        joinChannelInternal(tp, sub, "", "join_channel", true)
    }

    fun joinChannelByEvent(tp: Long, sub: Long, et: TimeRange, context: String) {
        joinChannelInternal(tp, sub, "", context, true)
    }

    fun joinChannelByCtx(
        topSid: Long,
        subSid: Long,
        password: String,
        context: String,
        callBack: IJoinChannelCallBack
    ) {
        // The outcome reaches callBack.onJoinResult from this coroutine, not from the caller's
        // thread.
        scope.launch(Dispatchers.IO) {
            joinChannelAfterSuccessToBindService(topSid, subSid, password, context, callBack)
        }
    }

    /**
     * Unlike joinChannelInternal, the check error is returned to the caller instead of being
     * broadcast, and forceKick stays false.
     */
    fun validateJoinWithContext(tp: Long, sidx: Long, pwd: String, ctx: String): CoreError? {
        val tp = tp
        val sidx = resolveSid(tp, sidx)
        val info = CoreManager.getSydeDexCore().currentChannelInfo
        val error = checkJoinState(info, tp, sidx)
        if (error == null) {
            if (CoreManager.getSydeDexCore().currentTopSid == tp && sidx != 0L) {
                changeSubChannelCore(tp, sidx, pwd, ctx)
            } else {
                leaveChannelCore()
                joinChannelReal(tp, sidx, pwd, ctx)
            }
        }
        return error
    }

    // 切换子频道
    fun changeSubChannelCore(tp: Long, sub: Long, pwd: String, ctx: String = "") {
        // SydeDexCoreImpl takes the context (forAction) third and the password last.
        return CoreManager.getSydeDexCore().changeSubChannel(tp, sub, ctx, false, pwd)
    }

    // 离开频道
    fun leaveChannelCore() {
        return CoreManager.getSydeDexCore().leaveChannel()
    }

    // 是否是同一频道
    fun isSameChannel(info: ChannelInfo?, tp: Long, sub: Long): Boolean {
        // A zero sub id matches any sub channel of the same top channel. Example with current
        // (100, 200): (100, 0) is the same, (100, 300) is not; a current top id of 0 never
        // matches.
        return (info != null
                && info.topSid != 0L
                && info.topSid == tp
                && (sub == 0L || info.subSid == sub))
    }

    // 内部入会流程
    fun joinChannelInternal(
        topSid: Long,
        subSid: Long,
        text: String,
        context: String,
        forceKick: Boolean = false
    ) {
        val tp = topSid
        val subSid = resolveSid(tp, subSid)
        val info = CoreManager.getSydeDexCore().currentChannelInfo
        // Errors go to clients through notifyJoinRequest; nothing is returned.
        val error = checkJoinState(info, tp, subSid)
        if (error == null) {
            if (CoreManager.getSydeDexCore().currentTopSid != tp) {
                leaveChannelCore()
                joinChannelReal(tp, subSid, text, context, forceKick)
            } else {
                changeSubChannelCore(tp, subSid, text, context)
            }
        } else {
            notifyJoinRequest(error)
        }
    }

    // SDK的入会
    private suspend fun sdkJoinChannel(
        tp: Long,
        sub: Long,
        text: String,
        ctx: String,
        extra: String,
        forceKick: Boolean
    ) {
        // 入会前重置一键入会定时任务
        CoreManager.getSydeDexCore().resetOneKeyScheduleExtend()

        // The SDK receives ids as strings, with sub 0 replaced by the top id, e.g. (100, 0)
        // becomes "100", "100".
        val finalSub = if (sub == 0L) tp.toString() else sub.toString()
        MLog.info(
            "ChannelInOutManager",
            "sdk join channel: $tp, $finalSub, $ctx"
        )
        val result = getSdkDelegate().enterChannel(
            tp.toString(),
            finalSub,
            text,
            extra,
            forceKick
        )
        // If the coroutine was cancelled by the time enterChannel returns, this throws and neither
        // the callbacks nor the enter event run.
        coroutineContext.ensureActive()
        MLog.info(
            "ChannelInOutManager",
            "sdk join channel result: $tp, $finalSub, $ctx, $result"
        )
        val isOk = result is Result.Success
        if (isOk) {
            getJoinCallback().onJoinChannelSuccess((result as Result.Success).value, ctx)
        } else if (result is Result.Failure) {
            // A user already in the channel on another device goes to onMultiKick instead of the
            // generic failure callback.
            if (result.errorCode == ChannelExpCode.CEC_USER_IN_CHANNEL_AT_ANOTHER_DEVICE.value) {
                getJoinCallback().onMultiKick(tp, sub, ctx)
            } else {
                getJoinCallback().onJoinChannelFailure(result, tp, sub, ctx)
            }
        }
        if (isOk) {  // 在回调中插入分发本地事件 eg:JoinChannelReq的回调成功则分发事件
            // The event carries the sub id as passed, which may be 0, not the substituted
            // finalSub.
            ChannelEventDispatcher.dispatch(EnterChannelEvent(tp, sub))
        }
    }

    private suspend fun suspendSdkChangeSubChannel(
        tp: Long,
        sub: Long,
        text: String,
        ctx: String
    ): Result<com.yy.lpfm2.clientproto.ChannelInfo> {
        MLog.info(
            "ChannelInOutManager",
            "sdk change sub channel, top: " + tp + ", to: " + sub + ", ctx: " + ctx
        )
        // A sub id of 0 is switched to the top channel.
        val to = resolveSid(tp, sub)
        // 切换子频道
        val result = getSdkDelegate().changeToSubChannel(tp, to, text)
        // Called for both success and failure, before the caller sees the result.
        getJoinCallback().onChangeFolder(result, tp, to, ctx)
        return result
    }

    // 不用密码入会
    fun joinWithoutPassword(tp: Long, sub: Long) {
        // Goes through the bind wait with the default empty password.
        joinChannel2(tp, sub)
    }

    fun checkJoinState(info: ChannelInfo?, tp: Long, sub: Long): CoreError? {
        // The zero top id check comes first, so (0, 0) gives 3000 even when no channel is joined.
        if (tp == 0L) {
            return topSidNullError()
        }
        if (isSameChannel(info, tp, sub)) {
            return duplicateChannelError()
        }
        return null
    }

    fun notifyJoinRequest(error: CoreError?) {
        // Broadcasts onRequestJoinChannel on the main thread with a null first argument and the
        // error.
        CoreManager.getCore(IHandlerCore::class.java).notifyClientsInMainThread(
            ISydeDexClient::class.java,
            "onRequestJoinChannel",
            null,
            error
        )
    }

    // 顶级频道不能为空
    private fun topSidNullError(): CoreError {
        MLog.info("ChannelInOutManager", "joinChannel topSid is null")
        return CoreError(CoreError.Domain.Channel, 3000)
    }

    fun buildStatProperty(topSid: Long, subSid: Long): Property {
        val property = Property()
        // Both ids are sent as decimal strings, with sub 0 left as "0".
        property.putString("topsid", topSid.toString())
        property.putString("subsid", subSid.toString())
        return property
    }

    private suspend fun awaitServiceBind(): Boolean {
        // Suspends until something resumes the stored continuation; a previous waiter is
        // cancelled, so its coroutine ends with a cancellation.
        return suspendCancellableCoroutine<Boolean> {
            synchronized(this) {
                joinWaiter?.cancel()
                joinWaiter = it
            }
        }
    }

    fun resolveSid(topSid: Long, subSid: Long): Long {
        // Examples: (100, 0) gives 100, (100, 5) gives 5, and (0, 0) gives 0, which checkJoinState
        // then rejects.
        return if (topSid > 0 && subSid == 0L) topSid else subSid
    }

    private suspend fun joinChannelBeforeBindService(
        func1: () -> CoreError?,
        func2: () -> CoreError?
    ): CoreError? {
        // When already connected, any stale waiter is cancelled and the join runs at once on the
        // current thread.
        return if (HydraHelper.isConnected()) {
            // remove last wait
            synchronized(this) {
                joinWaiter?.cancel()
                joinWaiter = null
            }
            MLog.info("ChannelInOutManager", "success to bind yy service")
            func1.invoke()
        } else {
            MLog.info("ChannelInOutManager", "wait to success to bind yy service")
            // A newer join supersedes an older waiting one before this one starts waiting.
            synchronized(this) {
                joinWaiter?.cancel()
                joinWaiter = null
            }
            // 等待服务绑定结果
            val bindServiceDone = awaitServiceBind()
            // Cleared after resuming so a later join does not cancel a finished continuation.
            joinWaiter = null
            // Stops here if the coroutine was cancelled while waiting, so no join or error is
            // produced.
            coroutineContext.ensureActive()
            if (bindServiceDone) {
                func1.invoke()
            } else {
                func2.invoke()
            }
        }
    }

    private suspend fun joinChannelAfterSuccessToBindService(
        topSid: Long,
        subSid: Long,
        password: String,
        context: String,
        back: IJoinChannelCallBack
    ) {
        val error = joinChannelBeforeBindService(
            {
                validateJoinWithContext(topSid, subSid, password, context)
            },
            {
                CoreError(
                    CoreError.Domain.User,
                    -999999,
                    "绑定yyService失败"
                )
            })
        // Receives null on success, a 3000 or 3001 check error, or the -999999 bind error.
        back.onJoinResult(error)
    }
}
