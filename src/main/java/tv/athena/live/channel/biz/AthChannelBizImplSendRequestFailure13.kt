/*
 * Handles a failed request: it reports the error code and elapsed time, logs the request message
 * through bizService when one is held, and resumes the suspended caller with Result.Failure.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * Reports and logs a failed request, then resumes the waiting coroutine with a failure result.
 */
class AthChannelBizImplSendRequestFailure13(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<*>>,
    val bizService: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (Any) -> BaseResp?,
    val getResult: (Any) -> Any?
) : Lambda<Unit>(1), Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        // Elapsed milliseconds since the send began, e.g. start 1000 and now 1250 give 250.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        // The holder is read at this moment, so a null request message skips logging.
        reqParam.element?.let { param -> with(bizService) { param.log(apiName, it) } }
        // Reporting and logging run first so they finish before the caller resumes; a null msg
        // becomes an empty string.
        continuation.resume(Result.Failure<Any>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
