/*
 * Runs the client side of live interconnect between channels. It wraps each server request as a
 * suspending call and tracks a per-sid link state that it pushes to registered listeners. init
 * subscribes to three server unicasts and starts a background handler thread, and deInit undoes
 * both. A successful invite or any accept records the sid in stateMap and starts a heartbeat. The
 * heartbeat's coroutine maps the returned connectStatus to a state change and also posts a delayed
 * task to the handler thread. Close removes the sid, so later heartbeat calls for it do nothing
 * until a new invite or accept sets it again.
 */
package app.interconnect.biz

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import app.channel.ChannelModule
import app.sytato.state.SytaToState2
import app.sytato.state.SytaToStateHeartbeat
import app.sytato.state.SytaToStateInviteResult
import app.report3.ApiReporter
import app.stats.params.TopSidParams
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ApplyInterconnectReq
import com.yy.lpfm2.clientproto.ApplyInterconnectResp
import com.yy.lpfm2.clientproto.ApplyInterconnectUpdateUnicast
import com.yy.lpfm2.clientproto.ApplyOpType
import com.yy.lpfm2.clientproto.CancelType
import com.yy.lpfm2.clientproto.CloseLiveInterconnectReq
import com.yy.lpfm2.clientproto.CloseLiveInterconnectResp
import com.yy.lpfm2.clientproto.GetApplyConnectListReq
import com.yy.lpfm2.clientproto.GetApplyConnectListResp
import com.yy.lpfm2.clientproto.GetBeingInvitedRecordReq
import com.yy.lpfm2.clientproto.GetBeingInvitedRecordResp
import com.yy.lpfm2.clientproto.InviteLiveInterconnectReq
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResp
import com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatReq
import com.yy.lpfm2.clientproto.LiveInterconnectHeartbeatResp
import com.yy.lpfm2.clientproto.LiveInterconnectUpdateBroadcast
import com.yy.lpfm2.clientproto.ReconnectReq
import com.yy.lpfm2.clientproto.ReconnectResp
import com.yy.lpfm2.clientproto.RefuseType
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectReq
import com.yy.lpfm2.clientproto.ReplyInviteLiveInterconnectResp
import com.yy.lpfm2.common.InviteType
import com.yy.lpfm2.common.LiveInterconnectEndType
import com.yy.lpfm2.common.MediaType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.base.log.IAthLog
import tv.athena.live.base.service.ISubscription
import tv.athena.live.interconnect.IAthInterconnect
import tv.athena.live.interconnect.biz.IAthInterconnectBiz
import tv.athena.live.interconnect.biz.single.SytaToStateListener
import tv.athena.live.interconnect.biz.single.StateType

/**
 * Its instance state is read and written from callers' coroutines, Dispatchers.Default and the
 * handler thread, which is why the shared collections are concurrent types.
 */
internal class InterconnectBizImpl : IAthInterconnectBiz {
    /**
     * Both are null until init runs. The heartbeat posts through handler with a safe call, so
     * before init its retry task is silently never scheduled.
     */
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    /**
     * Set by init and reset to 0 by deInit. closeLiveInterconnect sends it as the user in the
     * close request, so a close issued after deInit sends 0.
     */
    internal var uid = 0L

    /**
     * The three unicast subscriptions are kept only so deInit can unsubscribe them. Calling init
     * twice without deInit overwrites the references.
     */
    private var inviteResultSubscription: ISubscription? = null

    private var liveUpdateSubscription: ISubscription? = null

    private var inviteSubscription: ISubscription? = null

    /**
     * A copy-on-write list lets listeners be added or removed from any thread while a notification
     * loop runs. A loop iterates the snapshot taken when it began.
     */
    internal val sytaToStateListeners = CopyOnWriteArrayList<SytaToStateListener>()

    /**
     * Keyed by sid, which is the inviter's sid for invites, accepts and heartbeats and the
     * invitee's sid for a refused reply. A missing key means no link. liveInterconnectHeartbeatBiz
     * acts only while the value is STATE_INVITE_SENT or STATE_LINK_MIC.
     */
    internal val stateMap: MutableMap<String, StateType> = ConcurrentHashMap()

    private var initialized = AtomicBoolean(false)

    /**
     * Must run before any invite or reply. Otherwise handler is null and the heartbeat's delayed
     * task is never posted. Each callback gets this instance so it can reach stateMap and the
     * state-change methods.
     */
    override fun init(uid: Long) {
        this.uid = uid
        inviteResultSubscription = IAthInterconnect.service.inviteLiveInterconnectResultUnicast().subscribe(
            InviteLiveResultCallback(this)
        )
        liveUpdateSubscription = IAthInterconnect.service.liveInterconnectUpdateUnicast().subscribe(
            LiveInterconnectUpdateCallback(this)
        )
        inviteSubscription = IAthInterconnect.service.inviteLiveInterconnectUnicast().subscribe(
            InviteLiveInterconnectCallback(this)
        )
        // A daemon thread does not keep the process alive on its own. The handler is bound to this
        // thread's looper, so delayed tasks run there and not on the caller's thread.
        handlerThread = HandlerThread("sytato-thread-handler")
        handlerThread?.let {
            it.isDaemon = true
            it.start()
            handler = Handler(it.looper)
        }
    }

    /**
     * Unsubscribes the three unicasts from init and stops the handler thread. Subscriptions
     * returned by the two broadcast methods below are not touched here.
     */
    override fun deInit() {
        uid = 0L
        inviteResultSubscription?.unsubscribe()
        liveUpdateSubscription?.unsubscribe()
        inviteSubscription?.unsubscribe()
        //Android 18及以上采用quitSafely
        if (Build.VERSION.SDK_INT >= 18) {
            // quitSafely still runs messages already due but drops those scheduled later, so a
            // retry task still inside its 10 s delay is discarded. quit drops everything pending.
            handlerThread?.quitSafely()
        } else {
            handlerThread?.quit()
        }
        // A later init builds and starts a new thread rather than reusing this one.
        handlerThread = null
    }

    override fun addSytaToStateListener(listener: SytaToStateListener) {
        logger.i(tag, "addSytaToStateListener:$listener")
        sytaToStateListeners.add(listener)
    }

    override fun removeSytaToStateListener(listener: SytaToStateListener) {
        logger.i(tag, "removeSytaToStateListener:$listener")
        sytaToStateListeners.remove(listener)
    }

    /**
     * Notifies only on the transition into STATE_LINK_MIC. A second heartbeat reporting the same
     * status finds the sid already linked and sends nothing, so listeners see the link once per
     * session.
     */
    internal fun changeToSytaToState(sid: String, connectId: String, state: SytaToState2) {
        logger.i(tag, "changeToSytaToState:$sid,$connectId,$state")
        if (stateMap[sid] != StateType.STATE_LINK_MIC) {
            stateMap[sid] = StateType.STATE_LINK_MIC
            // stateMap is read again for each listener. If another thread changes or removes the
            // sid mid-loop, later listeners get the new value or are skipped by the null check.
            sytaToStateListeners.forEach { listener ->
                val stateType = stateMap[sid]
                stateType?.let {
                    listener.onStateUpdate(sid, connectId, stateType, state)
                }
            }
        }
    }

    /**
     * With STATE_INVITE_SENT and an invite result, listeners see STATE_INVITE_REJECT and the sid
     * is then dropped. With STATE_INVITE_SENT and a heartbeat state, nothing happens at all. From
     * any other state, including no entry, the sid becomes STATE_CLOSE and listeners are told.
     */
    internal fun changeToUnlinkMicState(sid: String, connectId: String, state: SytaToState2) {
        logger.i(tag, "changeToUnlinkMicState:$sid,$connectId,$state")
        if (stateMap[sid] == StateType.STATE_INVITE_SENT) {
            if (state is SytaToStateInviteResult) {
                stateMap[sid] = StateType.STATE_INVITE_REJECT
                sytaToStateListeners.forEach { listener ->
                    val stateType = stateMap[sid]
                    stateType?.let {
                        listener.onStateUpdate(sid, connectId, stateType, state)
                    }
                }
                // Removal comes after the notification so every listener sees STATE_INVITE_REJECT
                // before the entry is gone.
                stateMap.remove(sid)
            }
        } else {
            // Unlike the reject path, STATE_CLOSE stays in the map. Because it matches neither
            // state the heartbeat checks, later heartbeat calls for this sid do nothing until an
            // invite or accept overwrites it.
            stateMap[sid] = StateType.STATE_CLOSE
            sytaToStateListeners.forEach { listener ->
                val stateType = stateMap[sid]
                stateType?.let {
                    listener.onStateUpdate(sid, connectId, stateType, state)
                }
            }
        }
    }

    /**
     * Does nothing unless the sid is in STATE_INVITE_SENT or STATE_LINK_MIC. Otherwise it fires
     * one heartbeat request and schedules a delayed task, and the response drives the state-change
     * methods above.
     */
    internal fun liveInterconnectHeartbeatBiz(sid: String, interconnectBzType: Int, connectId: String) {
        logger.i(tag, "liveInterconnectHeartbeatBiz:$sid,$connectId,$interconnectBzType")
        if (stateMap[sid] == StateType.STATE_INVITE_SENT || stateMap[sid] == StateType.STATE_LINK_MIC) {
            // Launched on GlobalScope and not awaited, so the caller returns at once. The
            // coroutine outlives any caller scope, and its result is used only to update state.
            GlobalScope.launch(Dispatchers.Default) {
                val req = LiveInterconnectHeartbeatReq(sid, interconnectBzType, connectId)
                val result = suspendCancellableCoroutine<Result<LiveInterconnectHeartbeatResp>> { c ->
                    val apiName = "liveInterconnectHeartbeat"
                    val sendRequestStartTime = Date().time
                    var reqParam: Message<*, *>? = null
                    val call = IAthInterconnect.service.liveInterconnectHeartbeat(req, TopSidParams.buildTopSidParams(""))
                    // Captured before enqueue so both the failure and the success callbacks can
                    // log the request alongside the outcome.
                    reqParam = call.getReqParam()
                    call.enqueue({ failure ->
                        ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                        reqParam?.log(apiName, failure)
                        // A failure with a null message still yields a Failure with an empty
                        // string, so the result always carries a message.
                        c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
                    }, { body ->
                        val baseResp = body.rsp.baseResp
                        // When baseResp is null the continuation is cancelled instead of resumed.
                        // The coroutine then ends with a CancellationException, and no state
                        // change happens for this beat.
                        if (baseResp != null) {
                            // Success only when baseResp passes isSuccess. Otherwise it is a
                            // Failure carrying the server's code and message plus baseResp itself,
                            // so callers can inspect the raw status.
                            val response: Result<LiveInterconnectHeartbeatResp> =
                                baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                                    ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                            ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, response)
                            reqParam?.log(apiName, body.rsp, response is Result.Success<*>)
                            c.resume(response)
                        } else c.cancel()
                    })
                }
                val response = result.orNull
                response?.let { rsp ->
                    if (rsp.connectStatus == 1) {
                        changeToSytaToState(sid, connectId, SytaToStateHeartbeat(rsp))
                    } else if (rsp.connectStatus == 2) {
                        changeToUnlinkMicState(sid, connectId, SytaToStateHeartbeat(rsp))
                    }
                }
            }
            // Posted right after the launch, without waiting for the response, so the delay counts
            // from the send. The task gets the same sid, type and connectId.
            handler?.postDelayed(
                ConnectRetryTask(
                    this,
                    sid,
                    interconnectBzType,
                    connectId
                ), RETRY_CONNECT_TIME_MS
            )
        }
    }

    /**
     * The request methods share one pattern. They build the protobuf request and enqueue it. They
     * report timing to ApiReporter and log the request with its outcome. Then they resume the
     * suspended caller with Success, Failure, or cancellation when baseResp is null.
     */
    override suspend fun inviteLiveInterconnect(
        inviterSid: String,
        inviteeUid: Long,
        inviteeSid: String,
        inviteType: InviteType,
        isCancelInvite: Boolean,
        cancelType: CancelType,
        interconnectBzType: Int,
        extend: String,
        mediaType: MediaType
    ): Result<InviteLiveInterconnectResp> {
        val req = InviteLiveInterconnectReq(
            inviterSid,
            inviteeUid,
            inviteeSid,
            inviteType,
            isCancelInvite,
            cancelType,
            interconnectBzType,
            extend,
            mediaType
        )
        val response = suspendCancellableCoroutine<Result<InviteLiveInterconnectResp>> { c ->
            val apiName = "inviteLiveInterconnect"
            val sendRequestStartTime = Date().time
            var reqParam: Message<*, *>? = null
            // The top-sid params are built from inviterSid here, while the heartbeat, close and
            // query requests pass an empty string.
            val call = IAthInterconnect.service.inviteLiveInterconnect(req, TopSidParams.buildTopSidParams(inviterSid))
            reqParam = call.getReqParam()
            call.enqueue({ failure ->
                ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                reqParam?.log(apiName, failure)
                c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
            }, { body ->
                val baseResp = body.rsp.baseResp
                if (baseResp != null) {
                    val result: Result<InviteLiveInterconnectResp> =
                        baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                            ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                    ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
                    reqParam?.log(apiName, body.rsp, result is Result.Success<*>)
                    c.resume(result)
                } else c.cancel()
            })
        }
        // orNull is non-null only for Success, so a failed invite leaves stateMap and the handler
        // untouched. The key is the inviterSid echoed in the response, not the parameter.
        response.orNull?.let {
            if (isCancelInvite) {
                // Setting STATE_CLOSE and then removing it leaves the sid absent. No listener is
                // notified on this path.
                stateMap[it.inviterSid] = StateType.STATE_CLOSE
                stateMap.remove(it.inviterSid)
            } else {
                stateMap[it.inviterSid] = StateType.STATE_INVITE_SENT
                // A null token removes every pending callback and message on this handler,
                // including retry tasks posted for other sids. Only the heartbeat started below
                // remains.
                handler?.removeCallbacksAndMessages(null)
                // Uses the connectId from the server response, since the invite request itself
                // carries none.
                liveInterconnectHeartbeatBiz(it.inviterSid, interconnectBzType, it.connectId)
            }
        }
        logger.i(tag, "inviteLiveInterconnect")
        return response
    }

    override suspend fun replyInviteLiveInterconnect(
        isAccept: Boolean,
        inviterSid: String,
        inviterUid: Long,
        inviteeSid: String,
        interconnectBzType: Int,
        refuseType: RefuseType,
        mediaType: MediaType,
        extend: String,
        connectId: String
    ): Result<ReplyInviteLiveInterconnectResp> {
        logger.i(tag, "replyInviteLiveInterconnect")
        val req = ReplyInviteLiveInterconnectReq(
            isAccept,
            inviteeSid,
            inviterUid,
            inviterSid,
            interconnectBzType,
            refuseType,
            mediaType,
            extend,
            connectId
        )
        val response = suspendCancellableCoroutine<Result<ReplyInviteLiveInterconnectResp>> { c ->
            val apiName = "replyInviteLiveInterconnect"
            val sendRequestStartTime = Date().time
            var reqParam: Message<*, *>? = null
            val call = IAthInterconnect.service.replyInviteLiveInterconnect(req, TopSidParams.buildTopSidParams(inviterSid))
            reqParam = call.getReqParam()
            call.enqueue({ failure ->
                ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                reqParam?.log(apiName, failure)
                c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
            }, { body ->
                val baseResp = body.rsp.baseResp
                if (baseResp != null) {
                    val result: Result<ReplyInviteLiveInterconnectResp> =
                        baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                            ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                    ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
                    reqParam?.log(apiName, body.rsp, result is Result.Success<*>)
                    c.resume(result)
                } else c.cancel()
            })
        }
        // State changes here whether the reply succeeded or not. On accept the state is keyed by
        // inviterSid, the sid that the heartbeat below checks and that close clears.
        if (isAccept) {
            stateMap[inviterSid] = StateType.STATE_LINK_MIC
            handler?.removeCallbacksAndMessages(null)
            liveInterconnectHeartbeatBiz(inviterSid, interconnectBzType, connectId)
        } else {
            // A refusal is keyed by inviteeSid and removed right away, so the net effect is that
            // the invitee's entry is cleared. No listener is notified here.
            stateMap[inviteeSid] = StateType.STATE_INVITE_REJECT
            stateMap.remove(inviteeSid)
        }
        return response
    }

    /**
     * The returned subscription belongs to the caller, who must unsubscribe it. deInit does not
     * track or cancel it.
     */
    override fun liveInterconnectUpdateBroadcast(onBroadcast: (LiveInterconnectUpdateBroadcast) -> Unit): ISubscription {
        return IAthInterconnect.service.liveInterconnectUpdateBroadcast()
            .subscribe(LiveInterconnectBroadcastCallback(this, onBroadcast))
    }

    override fun applyInterconnectUpdateUnicast(onBroadcast: (ApplyInterconnectUpdateUnicast) -> Unit): ISubscription {
        return IAthInterconnect.service.applyInterconnectUpdateUnicast()
            .subscribe(ApplyInterconnectUpdateCallback(this, onBroadcast))
    }

    /**
     * Clears local state before the request is sent and returns the server's result without
     * further state changes.
     */
    override suspend fun closeLiveInterconnect(
        inviterSid: String,
        connectId: String,
        interconnectBzType: Int,
        endType: LiveInterconnectEndType
    ): Result<CloseLiveInterconnectResp> {
        logger.i(tag, "closeLiveInterconnect")
        val req = CloseLiveInterconnectReq(
            inviterSid,
            interconnectBzType,
            uid,
            "",
            endType,
            connectId
        )
        // Removed before the request is enqueued, so the sid counts as unlinked even if the close
        // request fails. Heartbeat calls for it then do nothing.
        stateMap.remove(inviterSid)
        return suspendCancellableCoroutine { c ->
            val apiName = "closeLiveInterconnect"
            val sendRequestStartTime = Date().time
            var reqParam: Message<*, *>? = null
            val call = IAthInterconnect.service.closeLiveInterconnect(req, TopSidParams.buildTopSidParams(""))
            reqParam = call.getReqParam()
            call.enqueue({ failure ->
                ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                reqParam?.log(apiName, failure)
                c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
            }, { body ->
                val baseResp = body.rsp.baseResp
                if (baseResp != null) {
                    val result: Result<CloseLiveInterconnectResp> =
                        baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                            ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                    ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
                    reqParam?.log(apiName, body.rsp, result is Result.Success<*>)
                    c.resume(result)
                } else c.cancel()
            })
        }
    }

    /**
     * Just a request and reply, with no effect on stateMap, listeners or the handler.
     */
    override suspend fun applyInterconnect(
        sid: String,
        interconnectBzType: Int,
        appliedUid: Long,
        opType: ApplyOpType,
        extend: String
    ): Result<ApplyInterconnectResp> {
        val req = ApplyInterconnectReq(sid, appliedUid, interconnectBzType, opType, extend)
        return suspendCancellableCoroutine { c ->
            val apiName = "applyInterconnect"
            val sendRequestStartTime = Date().time
            var reqParam: Message<*, *>? = null
            val call = IAthInterconnect.service.applyInterconnect(req, TopSidParams.buildTopSidParams(""))
            reqParam = call.getReqParam()
            call.enqueue({ failure ->
                ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                reqParam?.log(apiName, failure)
                c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
            }, { body ->
                val baseResp = body.rsp.baseResp
                if (baseResp != null) {
                    val result: Result<ApplyInterconnectResp> =
                        baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                            ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                    ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
                    reqParam?.log(apiName, body.rsp, result is Result.Success<*>)
                    c.resume(result)
                } else c.cancel()
            })
        }
    }

    /**
     * Read-only query. The result is handed back as is and local state is not touched.
     */
    override suspend fun getApplyConnectList(
        sid: String,
        interconnectBzType: Int
    ): Result<GetApplyConnectListResp> {
        val req = GetApplyConnectListReq(sid, interconnectBzType)
        return suspendCancellableCoroutine { c ->
            val apiName = "getApplyConnectList"
            val sendRequestStartTime = Date().time
            var reqParam: Message<*, *>? = null
            val call = IAthInterconnect.service.getApplyConnectList(req, TopSidParams.buildTopSidParams(""))
            reqParam = call.getReqParam()
            call.enqueue({ failure ->
                ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                reqParam?.log(apiName, failure)
                c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
            }, { body ->
                val baseResp = body.rsp.baseResp
                if (baseResp != null) {
                    val result: Result<GetApplyConnectListResp> =
                        baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                            ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                    ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
                    reqParam?.log(apiName, body.rsp, result is Result.Success<*>)
                    c.resume(result)
                } else c.cancel()
            })
        }
    }

    /**
     * Takes no arguments and, like the other queries, leaves stateMap and the handler alone.
     */
    override suspend fun getBeingInvitedRecord(): Result<GetBeingInvitedRecordResp> {
        val req = GetBeingInvitedRecordReq()
        return suspendCancellableCoroutine { c ->
            val apiName = "getBeingInvitedRecord"
            val sendRequestStartTime = Date().time
            var reqParam: Message<*, *>? = null
            val call = IAthInterconnect.service.getBeingInvitedRecord(req, TopSidParams.buildTopSidParams(""))
            reqParam = call.getReqParam()
            call.enqueue({ failure ->
                ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                reqParam?.log(apiName, failure)
                c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
            }, { body ->
                val baseResp = body.rsp.baseResp
                if (baseResp != null) {
                    val result: Result<GetBeingInvitedRecordResp> =
                        baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                            ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                    ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
                    reqParam?.log(apiName, body.rsp, result is Result.Success<*>)
                    c.resume(result)
                } else c.cancel()
            })
        }
    }

    /**
     * Does not touch stateMap or start a heartbeat. A caller that needs tracking after
     * reconnecting has to set it up through invite or reply.
     */
    override suspend fun reconnect(
        sid: String,
        interconnectBzType: Int
    ): Result<ReconnectResp> {
        val req = ReconnectReq(sid, interconnectBzType)
        return suspendCancellableCoroutine { c ->
            val apiName = "reconnect"
            val sendRequestStartTime = Date().time
            var reqParam: Message<*, *>? = null
            val call = IAthInterconnect.service.reconnect(req, TopSidParams.buildTopSidParams(""))
            reqParam = call.getReqParam()
            call.enqueue({ failure ->
                ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, failure.errorCode)
                reqParam?.log(apiName, failure)
                c.resume(Result.Failure(failure.errorCode, failure.msg ?: "", failure.throwable))
            }, { body ->
                val baseResp = body.rsp.baseResp
                if (baseResp != null) {
                    val result: Result<ReconnectResp> =
                        baseResp.takeIf { it.isSuccess() }?.let { body.rsp }?.let { Result.Success(it) }
                            ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                    ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
                    reqParam?.log(apiName, body.rsp, result is Result.Success<*>)
                    c.resume(result)
                } else c.cancel()
            })
        }
    }

    override val tag: String
        get() = "AthInterconnectBizImpl"

    override val logger: IAthLog
        get() = ChannelModule.logger

    companion object {
        /**
         * Delay before the handler runs the task posted by each heartbeat: 10000 ms, so ten
         * seconds after the send.
         */
        private const val RETRY_CONNECT_TIME_MS = 10000L
    }
}
