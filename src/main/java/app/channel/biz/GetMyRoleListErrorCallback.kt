/*
 * Handles the failure path of the role-list request. It reports latency and error code, logs the
 * recorded request message if there is one, and resumes the waiting coroutine with a
 * Result.Failure instead of a role-id list.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetMyRoleListReq
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 求 LPFM 职务信息列表失败回调
 */
class GetMyRoleListErrorCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<List<Int>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetMyRoleListReq,
    val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        // Latency is the current time minus sendRequestStartTime. For example, a start of 1_000
        // and a current time of 1_350 report 350.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        reqParam.element?.let { element ->
            with(service) { element.log(apiName, it) }
        }
        // A null msg falls back to an empty string, and the throwable passes through unchanged.
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
