/*
 * Turns the reply to a cancel-favorite-channel request into a Result<Unit> and hands it to the
 * suspended caller through the continuation. When baseResp is present, the handler reports the
 * outcome with its elapsed time, logs it through the service when reqParam holds a message, and
 * only then resumes the caller. A missing baseResp resumes a bare Result.Failure() with no report
 * or log.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.CancelFavoriteChannelReq
import com.yy.lpfm2.clientproto.CancelFavoriteChannelResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class CancelFavoriteChannelBodyHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: CancelFavoriteChannelReq,
    private val topSid: String
): (SuccessBody<CancelFavoriteChannelResp>) -> Unit {
    override fun invoke(successBody: SuccessBody<CancelFavoriteChannelResp>) {
        // The elvis below fires only for a null baseResp, because the run block ends with resume,
        // which yields Unit. So each call resumes the continuation exactly once.
        successBody.rsp.baseResp?.run {
            val result: Result<Unit> = if (isSuccess()) {
                Result.Success(Unit)
            } else {
                Result.Failure(this.code, this.message, null, this)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            reqParam.element?.run {
                with(service) { log(apiName, successBody.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
