/*
 * Turns a successful bind-channel transport reply into a Result for a suspended caller. invoke
 * checks baseResp and picks either Success carrying channelInfo or a Failure built from the
 * server's code and message. It reports that result with its elapsed time and logs the request
 * through the service when the captured request is a wire Message. It resumes the continuation
 * last.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BindChannelReq
import com.yy.lpfm2.clientproto.BindChannelResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class BindChannelContinuation(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: BindChannelReq,
    private val topSid: String
) : Function1<SuccessBody<BindChannelResp>, Unit> {
    override fun invoke(it: SuccessBody<BindChannelResp>) {
        // With no baseResp this resumes a default Failure without reporting or logging.
        val baseResp = it.rsp.baseResp ?: return continuation.resume(Result.Failure<Any>())
        val channelInfo = it.rsp.channelInfo
        // Success needs both a passing baseResp and a non-null channelInfo, so a passing baseResp
        // without channelInfo still yields a Failure with baseResp's code and message.
        val result = if (baseResp.isSuccess() && channelInfo != null) {
            Result.Success(channelInfo)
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
