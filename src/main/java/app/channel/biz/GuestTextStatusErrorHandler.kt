/*
 * Reports a failed guest-text-status request, logs it when a request message is present and
 * resumes the waiting coroutine with a Failure. Resuming always comes last.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetGuestTextStatusReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class GuestTextStatusErrorHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<Boolean>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetGuestTextStatusReq,
    private val topSid: String
) : (FailureBody) -> Unit {

    override fun invoke(body: FailureBody) {
        // Reports the error code with the milliseconds elapsed since sendRequestStartTime.
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            body.errorCode,
        )

        (reqParam.element as Message<*, *>?)?.also {
            // Skipped when reqParam.element is null.
            with(service) { it.log(apiName, body) }
        }
        // A missing msg becomes an empty string; the code and throwable pass through unchanged.
        continuation.resume(Result.Failure(body.errorCode, body.msg ?: "", body.throwable))
    }
}
