/*
 * Converts a failed request into a Result.Failure and hands it to the waiting coroutine. The
 * elapsed time and error code are reported first. Next, the request message, if one was stored, is
 * logged through the service. The continuation is resumed last.
 */
package tv.athena.live.channel.biz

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

internal class SendRequestFailureCallback43<TResult>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (SuccessBody<*>) -> BaseResp?,
    val getResult: (SuccessBody<*>) -> TResult?
) : (FailureBody) -> Unit {

    override fun invoke(failure: FailureBody) {
        // The duration is wall-clock milliseconds since sendRequestStartTime. For example, 5000 to
        // 5200 reports 200.
        ApiReporter.instance.reportCode(
            apiName,
            (Date().time - sendRequestStartTime),
            failure.errorCode
        )

        val paramObj = reqParam.element
        if (paramObj != null) {
            with(service) { paramObj.log(apiName, failure) }
        }

        // The message falls back to an empty string when msg is null. A second resume of the same
        // continuation throws, so only one call per request is allowed.
        continuation.resume(
            Result.Failure<Any>(
                failure.errorCode,
                failure.msg ?: "",
                failure.throwable
            )
        )
    }
}
