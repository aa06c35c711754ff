/*
 * Handles a delivered online-user-by-uid response. A Result is built from baseResp and the
 * channelUser map, reported with latency, and logged through the service with a flag saying
 * whether it succeeded. The Result then resumes the waiting coroutine, and that resume is the
 * final step.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lpfm2.clientproto.GetOnlineUserByUidReq
import com.yy.lpfm2.clientproto.GetOnlineUserByUidResp
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 查询某个用户在当前在线列表中的信息成功回调
 */
class GetOnlineUserByUidResponseCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Map<Long, ChannelUser>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetOnlineUserByUidReq,
    val topSid: String
) : (SuccessBody<GetOnlineUserByUidResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetOnlineUserByUidResp>) {
        // When baseResp is missing, the elvis branch resumes with a default Result.Failure, and
        // nothing is reported or logged.
        body.rsp.baseResp?.let { baseResp ->
            val resp = body.rsp.channelUser
            // The map is passed through as it is. An empty map with a success status is still a
            // Result.Success, but a null map turns a success status into a failure.
            val result: Result<Map<Long, ChannelUser>> = if (baseResp.isSuccess() && resp != null) {
                Result.Success(resp)
            } else {
                // The failure keeps the server's code, message and the whole baseResp, with no
                // throwable.
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)

            reqParam.element?.let {
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
