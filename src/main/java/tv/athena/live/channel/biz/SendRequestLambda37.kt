/*
 * Resolves a failed request. It reports the error code with the time taken, logs the request
 * message through the service if set, and resumes the suspended coroutine with a Result.Failure.
 */
package tv.athena.live.channel.biz

import com.squareup.wire.Message
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import app.report3.ApiReporter
import app.request.result.FailureBody
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class SendRequestLambda37<reqT, rspT, baseRespT, bodyT>(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<reqT?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val doSend: () -> Unit,
    private val apiName: String,
    private val getBaseResp: bodyT?.() -> baseRespT?,
    private val getResult: bodyT?.() -> rspT?
) : Lambda<Unit>(1), Function1<FailureBody, Unit> {
    override fun invoke(errorBody: FailureBody) {
        // The time taken is now minus sendRequestStartTime in milliseconds, e.g. 2000 and 2450
        // give 450.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, errorBody.errorCode)
        (reqParam.element as Message<*, *>?)?.let { with(service) { it.log(apiName, errorBody) } }
        // The error code, the message (or an empty string when null) and the throwable are copied
        // from the failure body.
        val result = Result.Failure<Any>(errorBody.errorCode, errorBody.msg ?: "", errorBody.throwable)
        continuation.resume(result)
    }
}
