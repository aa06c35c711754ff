/*
 * Handles the failure path of a suspended request. It reports the call's elapsed time and error
 * code, and logs the failed request through the service when a request message is held. It then
 * resumes the waiting coroutine with a Result.Failure.
 */
package tv.athena.live.utils

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class SendRequestFailureLambda<T, R : Any>(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<T?>,
    private val continuation: CancellableContinuation<Result<R>>,
    private val service: IBizService,
    private val doSend: () -> Unit,
    private val apiName: String,
    private val getBaseResp: SuccessBody<*>.() -> BaseResp?,
    private val getResult: SuccessBody<*>.() -> R?
) : (FailureBody) -> Unit {

    override fun invoke(body: FailureBody) {
        // Elapsed time is now minus the start time in milliseconds. For example, a start of 1000
        // and a current time of 1350 give 350.
        ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, body.errorCode)
        (reqParam.element as Message<*, *>?)?.let {
            with(service) { it.log(apiName, body) }
        }
        // A null message becomes an empty string.
        val failure = Result.Failure<R>(body.errorCode, body.msg ?: "", body.throwable)
        continuation.resume(failure)
    }
}
