/*
 * Completes a suspended DisableUserText call once a response arrives. It builds a Result carrying
 * the response's failUids as a list, reports latency and outcome, logs the request with the
 * response and a success flag, then resumes the waiting coroutine with that Result.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DisableUserTextReq
import com.yy.lpfm2.clientproto.DisableUserTextResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class DisableUserTextSuccessCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any>,
    private val service: IBizService,
    private val apiName: String,
    private val req: DisableUserTextReq,
    private val topSid: String
) : Function1<SuccessBody<DisableUserTextResp>, Unit> {

    /**
     * Must run at most once, since kotlinx.coroutines throws when a continuation is resumed twice.
     */
    override fun invoke(body: SuccessBody<DisableUserTextResp>) {
        // If baseResp is null, nothing is reported or logged; the caller gets a default Failure.
        body.rsp.baseResp?.let { baseResp ->
            // 解析结果
            val result: Result<List<Long>> =
                baseResp.takeIf { it.isSuccess() }?.let {
                    // Success also needs failUids to be non-null. For example, a success baseResp
                    // with failUids [3, 8] gives Success([3, 8]). With failUids null, the elvis
                    // falls through to a Failure that carries the success code and message.
                    body.rsp.failUids?.toList()?.let {
                        Result.Success(it)
                    }
                } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            // 上报耗时
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let {
                // The flag passed to log is true only for a Success, so a success code with null
                // failUids is logged as false.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
