/*
 * Sends protobuf requests as MobPacket bytes over a service channel and turns matching replies
 * into suspend results. perform builds and serializes the packet, then sends it up to maxTries
 * times, each attempt under its own timeout, while waitForResponse parks a continuation in
 * pendingRequests under the request's ctx. The registered handler parses incoming service data and
 * resumes the continuation whose key equals the reply's ctx. makeReq wraps perform for callers
 * that take a callback.
 */
package com.garvato.business.ent.core

import com.yy.mobile.YYHandler
import com.elretec.outlet.ElreTecEvents
import com.yy.mobile.util.log.MLog
import com.yy.mobile.utils.PbDispatcher
import com.yy.mobile.yyprotocol.core.ByteString
import com.garvato.business.channel.ChannelInfo
import com.garvato.business.ent.pb.model.PbRequest
import com.garvato.business.ent.pb.model.PbResponse
import com.garvato.business.ent.protos.MobPacket
import com.garvato.business.strategy.srv.StrategyStats
import app.core.CoreManager
import com.garvato.common.utils.PbSender
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import sdk.svc.core.handler.HandlerRegistry

object NewPbCore {
    private const val TAG = "NewPbCore"

    /**
     * Main dispatcher with a SupervisorJob, so one failed launch does not cancel the other
     * coroutines in this scope.
     */
    private val mScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))
    }
    //等待响应
    private val pendingRequests = HashMap<String, CancellableContinuation<PbResponse?>>()

    /**
     * Registers the reply listener when the object is first initialized; perform depends on it to
     * resume waiting calls.
     */
    init {
        HandlerRegistry.handlers().add(
            object : YYHandler(PbDispatcher.getDefaultHandlerThread().looper) {
                @YYHandler.MessageHandler(message = 3)
                fun onChannelState(event: ElreTecEvents.ChannelStateChanged) {
                    MLog.info(TAG, "PbChannelState=" + event.state)

                }

                @YYHandler.MessageHandler(message = 1)
                fun onSvcData(event: ElreTecEvents.SvcDataEvent) {
                    val type = event.type
                    // Data of any other service type is ignored.
                    if (type != PbSender.SVC_TYPE && type != PbSender.SVC_TYPE_SECONDARY) {
                        return
                    }

                    // Parsing and the pendingRequests lookup run on the main dispatcher through
                    // mScope.
                    mScope.launch {
                        val mobcli = MobPacket()
                        mobcli.unString(ByteString(event.data))
                        // only packets of type 2 complete a pending request
                        if (mobcli.head.msgType.toInt() != 2) {
                            return@launch
                        }

                        val response = PbResponse(mobcli.body, mobcli.head.ctx());
                        // The reply's ctx is the key perform used as msgId, which links the reply
                        // to its waiting call; a reply with no waiter is dropped.
                        val key = response.ctx();
                        val cont = pendingRequests.remove(key)
                        cont?.let {
                            // A continuation already cancelled by a timeout is skipped rather than
                            // resumed.
                            if (it.isActive) {
                                it.resume(response, null)
                            }
                        }
                    }
                }
            }
        )
    }

    suspend fun perform(
        request: PbRequest
    ): PbResponse? {
        val tag = request.ctx();
        val msgId = tag;
        val channelInfo: ChannelInfo? = CoreManager.getSydeDexCore().currentChannelInfo
        // With no current channel info, both sids become 0.
        val targetTopSid = channelInfo?.topSid ?: 0L
        val targetSubSid = channelInfo?.subSid ?: targetTopSid
        val mobcli = MobPacket()
        mobcli.head.uri = request.uri()
        mobcli.head.msgType = request.msgType()
        mobcli.head.setSubSid(targetSubSid)
        mobcli.head.fillUid()
        mobcli.head.fillAppInfo()
        mobcli.head.fillVersion()
        mobcli.head.fillTerminal()
        mobcli.head.setCodec("protobuf")
        mobcli.body = request.body()
        // Serialized once, so every retry resends the same bytes.
        val sbuf = ByteString()
        mobcli.toString(sbuf)

        var attemptCount = 0;
        var response: PbResponse? = null

        StrategyStats.instance.reportStart(msgId, request::class.java.simpleName, PbSender.SVC_TYPE, true);
        // attemptCount is incremented before each attempt: with maxTries 3, the checks are 0<3,
        // 1<3 and 2<3, so the loop makes three attempts, and only the first logs "start".
        while (attemptCount++ < request.maxTries()) {
            // When the timeout expires, the wait is cancelled and null is returned, so the loop
            // moves on to the next attempt.
            response = withTimeoutOrNull(request.timeout()) {
                MLog.info(TAG, "on ${if (attemptCount > 1) "retry" else "start"} =>$msgId ${mobcli.head.ctx()}")
                PbSender.send(sbuf.getBytes(), PbSender.SVC_TYPE, targetTopSid, targetSubSid, msgId)
                waitForResponse(msgId)
            }

            if (response != null) {
                break
            }
        }
        MLog.info(TAG, "on ${if (response == null) "timeout" else "end"} =>$msgId ${response?.summary()}")

        // A timeout is reported with code -1 under the request's class name; a reply is reported
        // with code 0 under the response's name.
        if (response == null) {
            StrategyStats.instance.reportEnd(msgId, request::class.java.simpleName, -1);
        } else {
            StrategyStats.instance.reportEnd(msgId, response.name(), 0);
        }
        // Clears any entry still held under msgId, such as one left by a timed-out final attempt.
        pendingRequests.remove(msgId)?.resume(response, null)
        return response
    }


    /**
     * Parks the caller until the handler resumes it under id; an earlier waiter with the same id
     * is first resumed with null, so at most one continuation waits per id.
     */
    suspend fun waitForResponse(id: String) = suspendCancellableCoroutine<PbResponse?> { cont ->
        pendingRequests.remove(id)?.resume(null, null)
        pendingRequests[id] = cont;
    }

    @JvmStatic
    fun makeReq(request: PbRequest, callback: PbCallback) {
        mScope.launch {
            val response = perform(request);
            // Runs on the main dispatcher and receives null when every attempt timed out.
            callback.onData(response)
        }
    }

    interface PbCallback {
        fun onData(obj: PbResponse?)
    }
}
