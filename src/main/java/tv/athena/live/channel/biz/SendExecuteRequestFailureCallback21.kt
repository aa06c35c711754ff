/*
 * Turns a failed request into a Failure value for a suspended caller. It reports the error code
 * with the elapsed time, logs the request through the business service when one was captured, and
 * then resumes the waiting continuation.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class SendExecuteRequestFailureCallback21(private val sendRequestStartTime: Long, private val reqParam: Ref.ObjectRef<*>, private val continuation: CancellableContinuation<Result<Unit>>, private val service: IBizService, private val doSend: ()->Unit , private val apiName: String, private val getBaseResp: (SuccessBody<*>) -> Any?) : Lambda<Unit>(1), Function1<FailureBody, Unit> {

    override fun invoke(it: FailureBody) {
        // Elapsed time is wall-clock milliseconds since the send: a start of 1000 and a current
        // time of 1250 report 250.
        ApiReporter.instance.reportCode(apiName,  Date().time - sendRequestStartTime, it.errorCode)

        (reqParam.element as Message<*, *>?)?.let { request ->
            with(service) { request.log(apiName, it) }
        }

        // A missing message becomes an empty string, so the Failure always carries text, along
        // with the error code and any throwable.
        val res: Result<Unit> = Result.Failure(
            it.errorCode,
            it.msg ?: "",
            it.throwable
        )
        // Wrapping the result in kotlin.Result.success hands the Failure back as a value, so the
        // awaiting coroutine does not throw; this continuation may be resumed only once.
        continuation.resumeWith(kotlin.Result.success(res))
    }
}
