/*
 * Handles a delivered online-list response. The channelUser collection is converted to a List and
 * checked together with baseResp. The resulting Result is reported with latency, logged with a
 * success flag, and used to resume the waiting coroutine exactly once on each path.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lpfm2.clientproto.GetOnlineUserListReq
import com.yy.lpfm2.clientproto.GetOnlineUserListResp
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 拉取channel在线列表成功回调
 */
class GetOnlineUserListResponseCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<List<ChannelUser>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetOnlineUserListReq,
    val topSid: String
) : (SuccessBody<GetOnlineUserListResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetOnlineUserListResp>) {
        // Without baseResp, the elvis branch resumes with a default Result.Failure and skips
        // reporting and logging. It cannot fire after a resume inside let, because that resume
        // returns Unit.
        body.rsp.baseResp?.let { baseResp ->
            val resp = body.rsp.channelUser?.toList()
            // An empty user list with a success status becomes a successful empty result, not a
            // failure.
            val result: Result<List<ChannelUser>> = if (baseResp.isSuccess() && resp != null) {
                Result.Success(resp)
            } else {
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)

            reqParam.element?.let {
                // The logged flag mirrors the chosen Result, not the raw server status alone.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
