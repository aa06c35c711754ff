/*
 * Converts the reply to an is-user-banned request into a Result holding a map of Long keys to ban
 * flags, and resumes the waiting coroutine with it. Reporting and the conditional log come before
 * the resume. A missing baseResp skips both and resumes Result.Failure().
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.IsUserBannedReq
import com.yy.lpfm2.clientproto.IsUserBannedResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class IsUserBannedBodyHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<Map<Long, Boolean>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: IsUserBannedReq,
    private val topSid: String
): (SuccessBody<IsUserBannedResp>) -> Unit {
    override fun invoke(successBody: SuccessBody<IsUserBannedResp>) {
        successBody.rsp.baseResp?.run {
            // ban status is only read when the server reports success
            val banStatus = if (isSuccess()) successBody.rsp.banStatus else null
            // A success reply whose banStatus is null still becomes a Failure carrying the
            // baseResp's own code and message, so a caller can meet a success code inside a
            // Failure.
            val result: Result<Map<Long, Boolean>> = if (banStatus != null) {
                Result.Success(banStatus)
            } else {
                Result.Failure(this.code, this.message, null, this)
            }

            // The duration is wall-clock milliseconds since sendRequestStartTime; a start of 1000
            // and a reply at 1250 reports 250.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            reqParam.element?.run {
                with(service) { log(apiName, successBody.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
