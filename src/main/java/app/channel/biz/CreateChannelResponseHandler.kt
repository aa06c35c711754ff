/*
 * Converts a CreateChannel reply into a Result<ChannelInfo> for the suspended caller. It returns
 * the channel info only when the server reports success and actually sends it. The outcome is then
 * reported with its latency, logged with the raw response, and used to resume the continuation.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.util.isSuccess
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.CreateChannelReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.service.biz.IBizService

class CreateChannelResponseHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<tv.athena.live.base.Result<ChannelInfo>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: CreateChannelReq,
    private val topSid: String):Function1<app.request.result.SuccessBody<com.yy.lpfm2.clientproto.CreateChannelResp>, kotlin.Unit> {

    override fun invoke(body: app.request.result.SuccessBody<com.yy.lpfm2.clientproto.CreateChannelResp>) {
        // With a null baseResp nothing is reported or logged; the caller gets a default Failure.
        body.rsp.baseResp?.let { baseResp->
            val channelInfo = body.rsp.channelInfo
            // Both conditions are needed. For example, a success code with no channelInfo still
            // yields a Failure that carries that code and message.
            val result = if (baseResp.isSuccess() && channelInfo != null) {
                tv.athena.live.base.Result.Success(channelInfo)
            } else {
                tv.athena.live.base.Result.Failure<ChannelInfo>(baseResp.code, baseResp.message, null, baseResp)
            }

            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime, result
            )
            (reqParam.element as com.squareup.wire.Message<*, *>?)?.apply {
                // The success flag passed to log matches the result handed to the caller, so a
                // success code without channel info is logged as a failure.
                with(service) { log(apiName, body.rsp, result is tv.athena.live.base.Result.Success) }
            }
            // The continuation is resumed only after reporting and logging have run.
            continuation.resume(result)
        } ?: continuation.resume(tv.athena.live.base.Result.Failure())
    }
}
