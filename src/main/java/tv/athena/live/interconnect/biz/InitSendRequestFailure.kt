/*
 * Handles a failed request: the error code is reported with the time taken, the failure is logged
 * through the service when a request message was stored, and the waiting coroutine is resumed with
 * a failure result.
 */
package tv.athena.live.interconnect.biz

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

class  MultipartFailure<R : Any>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*,*>?>,
    val continuation: CancellableContinuation<Result<R>>,
    val service: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (SuccessBody<*>).() -> BaseResp?,
    val getResult: (SuccessBody<*>).() -> R
) : Function1<FailureBody, kotlin.Unit> {
    operator override fun invoke(failureBody: FailureBody) {
        // 上报回包状态码
        ApiReporter.instance.reportCode(
            apiName, (Date().time - sendRequestStartTime),
            failureBody.errorCode
        )
        // 打印日志
        reqParam.element?.let {
            with(service) { it.log(apiName, failureBody) }
        }

        // A null msg turns into an empty string and the throwable is kept; resuming is the last
        // step, so reporting and logging have already run by then.
        continuation.resume(Result.Failure(failureBody.errorCode, failureBody.msg ?: "", failureBody.throwable))
    }
}
