/*
 * Converts a successful text-disabled-user-list reply into a Result and resumes the suspended
 * caller. A list copied from disabledUser becomes Success, while a failing baseResp or a missing
 * disabledUser becomes a Failure with baseResp's code and message. Both steps happen before the
 * resume: reporting the result and elapsed time, and logging when reqParam holds a wire Message.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetTextDisabledUserListReq
import com.yy.lpfm2.clientproto.GetTextDisabledUserListResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class GetTextDisabledUserListContinuation(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetTextDisabledUserListReq,
    private val topSid: String
) : Function1<SuccessBody<GetTextDisabledUserListResp>, Unit> {
    override fun invoke(it: SuccessBody<GetTextDisabledUserListResp>) {
        // If baseResp is absent, the callback resumes a default Failure, unreported and unlogged.
        val baseResp = it.rsp.baseResp ?: return continuation.resume(Result.Failure<Any>())
        val disabledUser = it.rsp.disabledUser
        val list = if (baseResp.isSuccess() && disabledUser != null) disabledUser.toList() else null
        val result = if (list != null) {
            Result.Success(list)
        } else Result.Failure(baseResp.code, baseResp.message, null, baseResp)
        // Elapsed time is Date().time minus sendRequestStartTime, so a start of 1000 and a current
        // time of 1250 report 250; this holds only if the start was also taken in epoch
        // milliseconds.
        ApiReporter.instance.reportResult(
            apiName,
            Date().time - sendRequestStartTime,
            result
        )
        (reqParam.element as? Message<*, *>)?.let { req ->
            with(service) { req.log(apiName, it.rsp, result is Result.Success) }
        }
        continuation.resume(result)
    }
}
