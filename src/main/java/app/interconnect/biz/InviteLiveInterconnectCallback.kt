/*
 * Handles an invite-to-interconnect unicast by logging it, reporting its receipt to the server on
 * a background coroutine, and passing the unicast to every registered listener. The coroutine
 * bridges the request's enqueue callbacks with suspendCancellableCoroutine. It then records
 * elapsed time and outcome through ApiReporter and logs against the request id. Listeners are
 * notified right after the launch, so they neither wait for the report nor depend on its success.
 */
package app.interconnect.biz

import app.report3.ApiReporter
import app.stats.params.TopSidParams
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.InviteLiveInterconnectUnicast
import com.yy.lpfm2.clientproto.ReportReceiveInviteLiveInterconnectReq
import com.yy.lpfm2.clientproto.ReportReceiveInviteLiveInterconnectResp
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.interconnect.IAthInterconnect
import tv.athena.live.request.brodcast.BroadcastCallback

internal class InviteLiveInterconnectCallback<out T : Message<*, *>>(
    private val biz: InterconnectBizImpl
) : BroadcastCallback<InviteLiveInterconnectUnicast> {

    override fun onBroadcast(unicast: InviteLiveInterconnectUnicast) {
        biz.logger.d(biz.tag) { "inviteLiveInterconnectUnicast\n\n[\n$unicast]" }
        //上报收到请求
        GlobalScope.launch(Dispatchers.Default) {
            val req = ReportReceiveInviteLiveInterconnectReq(inviteId = unicast.inviteId)
            suspendCancellableCoroutine<Result<ReportReceiveInviteLiveInterconnectResp>> { c ->
                val start = Date().time
                val request = IAthInterconnect.service.reportReceiveInviteLiveInterconnect(req, TopSidParams.buildTopSidParams(""))
                // reqId may be null, in which case both callbacks skip the request log but still
                // report to ApiReporter.
                val reqId = with(biz) { request.getReqParam() }
                request.enqueue({

                    ApiReporter.reportCode("reportReceiveInviteLiveInterconnect", Date().time - start, it.errorCode)

                    if (reqId != null) {
                        with(biz) { reqId.log("reportReceiveInviteLiveInterconnect", it) }
                    }
                    // Error path: resumes with a Failure carrying the error code, an empty message
                    // when msg is null, and the throwable.
                    c.resume(Result.Failure<ReportReceiveInviteLiveInterconnectResp>(it.errorCode, it.msg ?: "", it.throwable))

                }, {
                    // Success needs both isSuccess() and a non-null rsp; otherwise a Failure keeps
                    // baseResp's code and message. If baseResp is null, the continuation is
                    // cancelled instead, ending the coroutine with no report.
                    it.rsp.baseResp?.let { baseResp ->

                        val result = when {
                            baseResp.isSuccess() && it.rsp != null -> Result.Success(it.rsp!!)
                            else -> Result.Failure<ReportReceiveInviteLiveInterconnectResp>(baseResp.code, baseResp.message, null, baseResp)
                        }

                        ApiReporter.reportResult("reportReceiveInviteLiveInterconnect", Date().time - start, result)

                        if (reqId != null) {
                            with(biz) { reqId.log("reportReceiveInviteLiveInterconnect", it.rsp, result is Result.Success) }
                        }

                        c.resume(result)
                    } ?: c.cancel()
                })
            }

        }

        //通知到模块调用者
        for (listener in biz.sytaToStateListeners) {
            // Runs on the calling thread in listener order, independent of the report launched
            // above.
            listener.onRecInviteLiveInterconnectUnicast(unicast)
        }

    }

}
