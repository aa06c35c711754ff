/*
 * Handles a failed request by reporting its error code and elapsed time to ApiReporter and logging
 * the FailureBody through the service. It then resumes the suspended caller with a Failure that
 * carries the error code, the message and the throwable, and this resume comes last.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.base.Result.Failure
import tv.athena.live.service.biz.IBizService

/**
 * Reports and logs a failed request, then resumes the waiting request with a [Failure].
 */
class SendExecuteRequestErrorCallback31(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Unit>>,
    val service: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (data: SuccessBody<*>) -> BaseResp?
) : (FailureBody) -> Unit {
    /**
     * Call this at most once per continuation, because a second resume throws
     * IllegalStateException.
     */
    override fun invoke(it: FailureBody) {
            ApiReporter.instance.reportCode(
                apiName,
                Date().time - sendRequestStartTime,
                it.errorCode
            )
        // This is skipped when the shared reqParam Ref holds null at the moment invoke runs.
        reqParam.element?.let { element -> with(service) { element.log(apiName, it) } }

        continuation.resume(Failure(it.errorCode, it.msg ?: "", it.throwable))
    }
}
