/*
 * Turns the reply to a send-channel-broadcast request into a Result<String> holding the broadcast
 * id and resumes the waiting coroutine with it. Reporting with the elapsed time and the optional
 * log happen first. A null baseResp instead resumes a default Result.Failure() without either.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.SendChannelBroadcastReq
import com.yy.lpfm2.clientproto.SendChannelBroadcastResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class SendChannelBroadcastBodyHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<String>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: SendChannelBroadcastReq,
    private val topSid: String
): (SuccessBody<SendChannelBroadcastResp>) -> Unit {
    override fun invoke(successBody: SuccessBody<SendChannelBroadcastResp>) {
        successBody.rsp.baseResp?.run {
            // the broadcast id is only read when the server reports success
            val channelBroadcastId = if (isSuccess()) successBody.rsp.channelBroadcastId else null
            // Two cases end up as a Failure with the baseResp's code and message: a failure code,
            // and a success reply that lacks channelBroadcastId.
            val result: Result<String> = if (channelBroadcastId != null) {
                Result.Success(channelBroadcastId)
            } else {
                Result.Failure(this.code, this.message, null, this)
            }

            // The reported duration is in milliseconds, as Date().time is; a start of 1000 and a
            // reply at 1320 reports 320.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            reqParam.element?.run {
                with(service) { log(apiName, successBody.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
