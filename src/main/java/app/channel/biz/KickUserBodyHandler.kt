/*
 * Resolves a kick-user request, where the reply's baseResp decides between Success(Unit) and a
 * Failure carrying its code, message and the baseResp itself. The handler reports the result with
 * its elapsed time and logs it through the service when reqParam holds a message. The continuation
 * is resumed last.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.KickUserReq
import com.yy.lpfm2.clientproto.KickUserResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class KickUserBodyHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: KickUserReq,
    private val topSid: String
): (SuccessBody<KickUserResp>) -> Unit {
    override fun invoke(successBody: SuccessBody<KickUserResp>) {
        successBody.rsp.baseResp?.run {
            // No payload is read; a kick the server accepts yields only Unit.
            val result: Result<Unit> = if (isSuccess()) {
                Result.Success(Unit)
            } else {
                Result.Failure(this.code, this.message, null, this)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            // The message inside reqParam is not used here; its presence only gates logging.
            reqParam.element?.run {
                with(service) { log(apiName, successBody.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
