/*
 * Completes a kick-user call that failed before a usable reply arrived, resuming the same
 * Result<Unit> continuation as the body handler. Before resuming, it reports the error code and
 * elapsed time and, if reqParam holds a message, logs the failure body.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.KickUserReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class KickUserFailureHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: KickUserReq,
    private val topSid: String
): (FailureBody) -> Unit {
    override fun invoke(failureBody: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, failureBody.errorCode)
        reqParam.element?.run {
             with(service) { log(apiName, failureBody) }
        }
        // Resume comes after reporting and logging, so both happen before the caller is released;
        // a null msg becomes an empty string.
        continuation.resume(Result.Failure(failureBody.errorCode, failureBody.msg ?: "", failureBody.throwable))
    }
}
