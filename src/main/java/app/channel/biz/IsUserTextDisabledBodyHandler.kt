/*
 * Maps the reply to an is-user-text-disabled request onto a Result<Boolean> and resumes the
 * suspended caller with it. Before resuming, it reports the outcome and, when reqParam holds a
 * message, logs it through the service.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.IsUserTextDisabledReq
import com.yy.lpfm2.clientproto.IsUserTextDisabledResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class IsUserTextDisabledBodyHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<Boolean>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: IsUserTextDisabledReq,
    private val topSid: String
): (SuccessBody<IsUserTextDisabledResp>) -> Unit {
    override fun invoke(successBody: SuccessBody<IsUserTextDisabledResp>) {
        successBody.rsp.baseResp?.run {
            // Unlike the banned and broadcast handlers, isDisabled is taken as-is on success with
            // no null check, so the Success value is whatever the response field carries.
            val result: Result<Boolean> = if (isSuccess()) {
                Result.Success(successBody.rsp.isDisabled)
            } else {
                Result.Failure(this.code, this.message, null, this)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            reqParam.element?.run {
                with(service) { log(apiName, successBody.rsp, result is Result.Success) }
            }
            // Only reached when baseResp is non-null; otherwise the caller gets a Failure built
            // with default arguments.
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
