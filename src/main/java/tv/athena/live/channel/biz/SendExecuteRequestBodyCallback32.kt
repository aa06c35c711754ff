/*
 * Converts a response body into a Result<Unit> and resumes a suspended caller through a
 * CancellableContinuation. invoke gets a BaseResp from body with the constructor-supplied
 * getBaseResp and chooses Success or Failure from it. It then reports and logs that outcome, and
 * resumes last so that reporting finishes before the caller continues.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.base.Result.Failure
import tv.athena.live.base.Result.Success
import tv.athena.live.service.biz.IBizService

/**
 * Turns a successful response body into a [Result], reports and logs it, then resumes the waiting request.
 */
class SendExecuteRequestBodyCallback32(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Unit>>,
    val service: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (data: SuccessBody<*>) -> BaseResp?
) : (SuccessBody<*>) -> Unit {
    /**
     * Call this at most once per continuation, because a second resume on the same
     * CancellableContinuation throws IllegalStateException.
     */
    override fun invoke(body: SuccessBody<*>) {
            // If getBaseResp returns null, nothing is reported or logged; a default Failure resumes.
            val baseResp = getBaseResp(body)
            if (baseResp != null) {
                // A Failure keeps the server code, the message and the whole BaseResp. The
                // reported duration is the current epoch millis minus sendRequestStartTime, so a
                // start of 1000 and a now of 1250 report 250.
                val apiResult: Result<Unit> =
                    if (baseResp.isSuccess()) Success(Unit)
                    else Failure(baseResp.code, baseResp.message, null, baseResp)

                //API埋点
                    // 上报结果
                    ApiReporter.instance.reportResult(
                        apiName,
                        Date().time - sendRequestStartTime,
                        apiResult
                    )

                //API Log
                reqParam.element?.let { with(service) { it.log(apiName, body.rsp, apiResult is Success<Unit>) } }

                // The log call above is skipped when the shared reqParam Ref holds null at the
                // moment invoke runs.
                continuation.resume(apiResult)
            } else {
                continuation.resume(Failure())
            }
    }
}
