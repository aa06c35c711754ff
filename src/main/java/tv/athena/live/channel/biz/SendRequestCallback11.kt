/*
 * Turns a transport failure into the waiting caller's result, reporting elapsed time and error
 * code, logging the request, and resuming continuation last.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * Failure callback of a sent request: reports the error code, logs the request
 * and resumes the waiting coroutine with a [Result.Failure].
 */
class SendRequestCallback11(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val doSend: () -> Any?,
    val apiName: String,
    val getBaseResp: (Any?) -> Any?
) : (FailureBody) -> Unit {
    /**
     * Logging is skipped when reqParam.element is null, and a non-null element is cast to a wire
     * Message.
     */
    override fun invoke(it: FailureBody) {
        // Elapsed time is in epoch milliseconds, so a start of 1000 and a current time of 1250
        // reports 250.
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            it.errorCode
        )
        (reqParam.element as Message<*, *>?)?.let { req ->
            with(service) { req.log(apiName, it) }
        }

        // A null msg becomes an empty string so the Failure always has text.
        continuation.resume(
            Result.Failure<Any>(it.errorCode, it.msg ?: "", it.throwable)
        )
    }
}
