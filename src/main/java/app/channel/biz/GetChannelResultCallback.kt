/*
 * Turns a single-channel response into a Result for a suspended caller. The response's channelInfo
 * object becomes the Success value. The outcome is reported with the time elapsed since the
 * request was sent, the request message is logged through the service with a success flag, and
 * only then is the continuation resumed.
 */
package app.channel.biz

import app.request.result.SuccessBody
import app.report3.ApiReporter
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetChannelReq
import com.yy.lpfm2.clientproto.GetChannelResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class GetChannelResultCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChannelReq,
    private val topSid: String,
): (SuccessBody<GetChannelResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetChannelResp>) {
        // With no baseResp, nothing is reported or logged and the caller gets a default Failure.
        body.rsp.baseResp?.let { baseResp ->
            val channelInfo = body.rsp.channelInfo
            // A success code alone is not enough. For example, a success code with a null
            // channelInfo yields a Failure that carries that success code and its message.
            val result = if (baseResp.isSuccess() && channelInfo != null) {
                Result.Success(channelInfo)
            } else {
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            // The reported duration is the current epoch milliseconds minus sendRequestStartTime.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, body.rsp, result is Result.Success) } }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
