/*
 * Handles the reply callback for a request. The reply counts as a success only when its base
 * response reports success and a payload is present. The outcome is reported with the duration,
 * logged against the request message, and passed to the waiting coroutine.
 */
package tv.athena.live.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class SendRequestLambda4<reqT, rspT>(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<reqT?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val doSend: () -> Unit,
    private val apiName: String,
    private val getBaseResp: SuccessBody<*>.() -> BaseResp?,
    private val getResult: SuccessBody<*>.() -> rspT?
) : Lambda<Unit>(1), Function1<SuccessBody<*>, Unit> {
    override fun invoke(successBody: SuccessBody<*>) {
        // When no base response is found, the coroutine resumes with a default Result.Failure, and
        // nothing is reported or logged.
        successBody.getBaseResp()?.let {
            val data = if (it.isSuccess()) successBody.getResult() else null
            val result = if (data != null) {
                Result.Success(data)
            } else {
                // Used for a failing code or a missing payload, and the base response travels with
                // the failure.
                Result.Failure(it.code, it.message, null, it)
            }

            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let { c -> with(service) { c.log(apiName, successBody.rsp, result is Result.Success<*>) } }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
