/*
 * Handles a received response: its BaseResp decides between a success holding the payload and a
 * failure built from that BaseResp, and the outcome is reported with the time taken, logged if a
 * request message was stored, and resumed into the waiting coroutine.
 */
package tv.athena.live.interconnect.biz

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

class HeartbeatMultipartSuccess<R : Any>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*,*>?>,
    val continuation: CancellableContinuation<Result<R>>,
    val service: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (SuccessBody<*>).() -> BaseResp?,
    val getResult: (SuccessBody<*>).() -> R
) : Function1<SuccessBody<*>, kotlin.Unit> {
    operator override fun invoke(body: SuccessBody<*>) {
        var baseResp: BaseResp? = body.getBaseResp()
        // If getBaseResp returns null, nothing is reported or logged and the continuation is cancelled.
        if (baseResp != null) {
            // getResult runs only when isSuccess holds, so a failing BaseResp never has its
            // payload read.
            val data = if (baseResp.isSuccess()) body.getResult() else null
            val result = if (data != null) {
                Result.Success(data)
            } else {
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result
            )
            //打印日志
            reqParam.element?.let {
                // The final log flag is true only for a Success, so a server-side failure is
                // logged as unsuccessful along with the raw rsp.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } else {
            continuation.cancel()
        }
    }
}
