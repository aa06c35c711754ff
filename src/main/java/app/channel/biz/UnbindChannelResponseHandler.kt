/*
 * Completes a suspended UnbindChannelReq call when a response comes back. It maps the response's
 * baseResp to Success or Failure and reports that result with the elapsed time to ApiReporter. If
 * a request message was recorded, it logs the response with a success flag. It then resumes the
 * waiting coroutine with that same result.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.UnbindChannelReq
import com.yy.lpfm2.clientproto.UnbindChannelResp
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class UnbindChannelResponseHandler(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>>,
    val continuation: CancellableContinuation<Result<Unit>>,
    val service: IBizService,
    val apiName: String,
    val req: UnbindChannelReq,
    val topSid: String
) : (SuccessBody<UnbindChannelResp>) -> Unit {
    override fun invoke(body: SuccessBody<UnbindChannelResp>) {
        // Without baseResp this resumes a default Failure without reporting or logging.
        val baseResp = body.rsp.baseResp ?: return continuation.resume(Result.Failure())
        // The branch depends only on isSuccess. On failure, the Failure copies baseResp's code and
        // message, sets no throwable, and attaches the baseResp object.
        val result = if (baseResp.isSuccess()) {
            Result.Success(Unit)
        } else {
            Result.Failure<Unit>(baseResp.code, baseResp.message, null, baseResp)
        }
        val time = Date().time
        // costTime is epoch milliseconds now minus sendRequestStartTime, so a start of 7000 and a
        // current time of 7150 report 150.
        ApiReporter.instance.reportResult(
            apiName = apiName,
            costTime = time - sendRequestStartTime,
            result = result
        )
        (reqParam.element)?.let {
            // The full response is logged with a flag that is true only if the result computed
            // above is a Success.
            with(service) { it.log(
                apiName,
                body.rsp,
                result is Result.Success
            ) }
        }
        // Resumed last and only once, so the caller receives exactly the result that was reported
        // and logged.
        continuation.resume(result)
    }
}
