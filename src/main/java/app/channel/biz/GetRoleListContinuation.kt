/*
 * Maps a successful role-list reply to a Result and hands it to the suspended caller. When
 * baseResp passes, roleInfo is copied into a list for Success; otherwise the Failure carries
 * baseResp's code and message. The result and elapsed time are reported, the request is logged
 * when reqParam holds a wire Message, and the continuation is resumed last.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetRoleListReq
import com.yy.lpfm2.clientproto.GetRoleListResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class GetRoleListContinuation(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetRoleListReq,
    private val topSid: String
) : Function1<SuccessBody<GetRoleListResp>, Unit> {
    override fun invoke(it: SuccessBody<GetRoleListResp>) {
        // Without baseResp, nothing is reported or logged; the caller gets a default Failure.
        val baseResp = it.rsp.baseResp ?: return continuation.resume(Result.Failure<Any>())
        // roleInfo is copied without a null check, so a passing baseResp always yields Success,
        // even with an empty list.
        val list = if (baseResp.isSuccess()) it.rsp.roleInfo.toList() else null
        val result = if (list != null) {
            Result.Success(list)
        } else Result.Failure(baseResp.code, baseResp.message, null, baseResp)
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
