/*
 * Delivers a failed request to its suspended caller as a Result.Failure. On invocation it reports
 * the error code and elapsed time, logs the FailureBody against the request message when one is
 * present, and then resumes the continuation.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class SendRequestFailureCallback85<R: Any>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<R>>,
    val service: IBizService,
    val doSend: () ->Unit,
    val apiName: String,
    val getBaseResp: (successBody: SuccessBody<*>) -> BaseResp?,
    val getResult: (successBody: SuccessBody<*>) -> R?
): (FailureBody) -> Unit {

    override fun invoke(failureBody: FailureBody) {
        // Reported duration is milliseconds since the send began; sent at 2000 and failed at 2040
        // gives 40.
        ApiReporter.instance
            .reportCode(apiName, Date().time - sendRequestStartTime, failureBody.errorCode)

        reqParam.element?.let{
            with(service) { it.log(apiName, failureBody) }
        }

        // Only msg is defaulted, to an empty string when null; code and throwable are kept as they
        // are.
        val result: Result<R> = Result.Failure(failureBody.errorCode, failureBody.msg ?: "", failureBody.throwable)

        // Must be called once, since a repeat resume throws.
        continuation.resume(result)
    }
}
