/*
 * Turns a successful top-channel user-count reply into a Result for the waiting coroutine. A
 * passing baseResp gives Success with count; otherwise the Failure carries baseResp's code and
 * message. The outcome and elapsed time go to ApiReporter, the request is logged when reqParam
 * holds a wire Message, and the continuation is resumed last.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetTopChannelUserCountReq
import com.yy.lpfm2.clientproto.GetTopChannelUserCountResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class GetTopChannelUserCountContinuation(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetTopChannelUserCountReq,
    private val topSid: String
) : Function1<SuccessBody<GetTopChannelUserCountResp>, Unit> {
    override fun invoke(it: SuccessBody<GetTopChannelUserCountResp>) {
        // A null baseResp ends the callback with no report or log, resuming a default Failure.
        val baseResp = it.rsp.baseResp ?: return continuation.resume(Result.Failure<Any>())
        val result = if (baseResp.isSuccess()) {
            // count is taken as is, so a passing reply carrying 0 resolves to Success(0) rather
            // than Failure.
            Result.Success(it.rsp.count)
        } else Result.Failure(baseResp.code, baseResp.message, null, baseResp)
        ApiReporter.instance.reportResult(
            apiName,
            Date().time - sendRequestStartTime,
            result
        )
        (reqParam.element as? Message<*, *>)?.let { req ->
            with(service) { req.log(apiName, it.rsp, result is Result.Success) }
        }
        continuation.resume(result)
    }
}
