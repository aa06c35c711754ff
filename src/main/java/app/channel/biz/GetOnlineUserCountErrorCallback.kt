/*
 * Handles the failure path of the online-count query. It reports elapsed time and error code, logs
 * the recorded request if present, and then resumes the caller with a Result.Failure instead of
 * the per-key count map.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetOnlineUserCountReq
import com.yy.lpfm2.clientproto.OnlineUserCount
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 查询某个channel当前的在线人数失败回调
 */
class GetOnlineUserCountErrorCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Map<String, OnlineUserCount>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetOnlineUserCountReq,
    val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        // The Ref holder is read when this runs, so a message stored after construction is still
        // logged.
        reqParam.element?.let { element ->
            with(service) { element.log(apiName, it) }
        }
        // Resuming comes last so that the report and the log finish before the suspended caller
        // continues.
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
