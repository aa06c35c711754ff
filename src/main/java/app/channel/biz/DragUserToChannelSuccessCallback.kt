/*
 * Completes a suspended DragUserToChannel call once a response arrives. It maps the response's
 * baseResp to a Result, reports latency and outcome, logs the request with the response and a
 * success flag, then resumes the waiting coroutine with that Result.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DragUserToChannelReq
import com.yy.lpfm2.clientproto.DragUserToChannelResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class DragUserToChannelSuccessCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any>,
    private val service: IBizService,
    private val apiName: String,
    private val req: DragUserToChannelReq,
    private val topSid: String
) : Function1<SuccessBody<DragUserToChannelResp>, Unit> {

    /**
     * Must be invoked at most once, because kotlinx.coroutines throws on a second resume of one
     * continuation.
     */
    override fun invoke(body: SuccessBody<DragUserToChannelResp>) {
        // If baseResp is null, nothing is reported or logged; the caller gets a default Failure.
        body.rsp.baseResp?.let { baseResp ->
            // 解析结果
            val result: Result<Unit> =
                baseResp.takeIf { it.isSuccess() }?.let {
                    // Gives Success only when isSuccess() holds. Any other baseResp becomes a
                    // Failure with its code, its message and the baseResp itself, with no
                    // throwable.
                    Result.Success(Unit)
                } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            // 上报耗时
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let {
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            // Resuming comes last, so reporting and logging finish before the suspended caller
            // continues.
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
