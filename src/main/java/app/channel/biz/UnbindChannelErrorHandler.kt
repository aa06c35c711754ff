/*
 * Completes a suspended UnbindChannelReq call when the request fails. It reports the error code
 * and elapsed time to ApiReporter. If reqParam holds a request message, it logs the failure
 * against it through the service. It then resumes the waiting coroutine with a Failure built from
 * the FailureBody.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.UnbindChannelReq
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class UnbindChannelErrorHandler(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>>,
    val continuation: CancellableContinuation<Result<Unit>>,
    val service: IBizService,
    val apiName: String,
    val req: UnbindChannelReq,
    val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        // The cost is the current epoch milliseconds minus sendRequestStartTime. For example, a
        // start at 2000 and a current time of 2400 report 400.
        val time = Date().time
        ApiReporter.instance.reportCode(
            apiName = apiName,
            costTime = time - sendRequestStartTime,
            code = it.errorCode
        )
        (reqParam.element)?.let { element ->
            with(service) { element.log(
                apiName,
                it
            ) }
        }
        // A missing msg is replaced with an empty string. The error code and throwable are passed
        // through as received.
        val result = Result.Failure<Unit>(it.errorCode, it.msg ?: "", it.throwable)
        // This must be the final step and run only once, since a CancellableContinuation cannot be
        // resumed twice.
        continuation.resume(result)
    }
}
