/*
 * Resolves a transport-level success into a Result for the waiting coroutine. The BaseResp from
 * getBaseResp decides the outcome, and getResult provides the payload on success. The final Result
 * is reported with its duration and logged against the request message, then delivered by resuming
 * the continuation.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class SendRequestSuccessCallback86<R: Any>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<R>>,
    val service: IBizService,
    val doSend: () ->Unit,
    val apiName: String,
    val getBaseResp: (successBody: SuccessBody<*>) -> BaseResp?,
    val getResult: (successBody: SuccessBody<*>) -> R?
): (SuccessBody<*>) -> Unit {

    override fun invoke(successBody: SuccessBody<*>) {
        // When getBaseResp returns null, nothing below runs; the caller gets a default Failure.
        getBaseResp(successBody)?.run {
            // Even a passing BaseResp gives a Failure when getResult returns null, keeping the
            // BaseResp's code and message.
            val result: Result<R> = if (isSuccess()) {
                getResult(successBody)?.run {
                    Result.Success(this)
                } ?: Result.Failure(this.code, message, null, this)
            } else {
                // A failing BaseResp yields a Failure with no throwable, carrying the BaseResp
                // itself.
                Result.Failure(this.code, message, null, this)
            }

            // The duration is now minus sendRequestStartTime in milliseconds, for example 4000 to
            // 4600 reporting 600.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            reqParam.element?.let{
                // The log is skipped when no request message is set.
                with(service) { it.log(apiName, successBody.rsp, result is Result.Success) }
            }
            // This must be the only resume of the continuation, since a second one throws.
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
