/*
 * Handles a transport-level failure of the is-user-text-disabled request. It reports the error
 * code with the elapsed time and logs the failure body when reqParam holds a message. It then
 * resumes the caller with a Failure, completing the same Result<Boolean> continuation that the
 * body handler resumes on a reply.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.IsUserTextDisabledReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 内部使用，SDK错误处理逻辑
 */
internal class IsUserTextDisabledFailureHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<Boolean>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: IsUserTextDisabledReq,
    private val topSid: String
): (FailureBody) -> Unit {
    override fun invoke(failureBody: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, failureBody.errorCode)
        reqParam.element?.run {
             with(service) { log(apiName, failureBody) }
        }
        // A null msg becomes an empty string, and the throwable, if any, travels with the Failure.
        continuation.resume(Result.Failure(failureBody.errorCode, failureBody.msg ?: "", failureBody.throwable))
    }
}
