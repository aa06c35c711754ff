/*
 * Handles a delivered online-count response. Success needs both a success status in baseResp and a
 * non-null userCount map, and any other case carries the server's code and message. The chosen
 * Result is reported with latency, logged with its success flag, and passed to the waiting
 * coroutine.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetOnlineUserCountReq
import com.yy.lpfm2.clientproto.GetOnlineUserCountResp
import com.yy.lpfm2.clientproto.OnlineUserCount
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 查询某个channel当前的在线人数成功回调
 */
class GetOnlineUserCountResponseCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Map<String, OnlineUserCount>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetOnlineUserCountReq,
    val topSid: String
) : (SuccessBody<GetOnlineUserCountResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetOnlineUserCountResp>) {
        // The let block ends in resume, which returns Unit, so the elvis fallback runs only for a
        // null baseResp. It resumes with a default failure and no report or log.
        body.rsp.baseResp?.let { baseResp ->
            val resp = body.rsp.userCount
            // An empty userCount map with a success status still resolves to Result.Success.
            val result: Result<Map<String, OnlineUserCount>> = if (baseResp.isSuccess() && resp != null) {
                Result.Success(resp)
            } else {
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            // reportResult receives the Result itself, so server-side failures are counted as well
            // as successes.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)

            reqParam.element?.let {
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
