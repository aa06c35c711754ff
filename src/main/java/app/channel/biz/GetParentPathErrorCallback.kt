/*
 * Handles the failure path of the parent-path query. It reports elapsed time and error code, logs
 * the recorded request through the service if present, and resumes the suspended caller with a
 * Result.Failure instead of a Boolean.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetParentPathReq
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 查询父路径失败回调
 */
class GetParentPathErrorCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Boolean>>,
    val service: IBizService,
    val apiName: String,
    val req: GetParentPathReq,
    val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        reqParam.element?.let { element ->
            with(service) { element.log(apiName, it) }
        }
        // Calling resume a second time on this continuation would throw, so the callback must run
        // at most once.
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
