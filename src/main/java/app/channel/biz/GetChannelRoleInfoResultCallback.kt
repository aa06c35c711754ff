/*
 * Turns a channel role-info response into a Result for a suspended caller. The Success value is
 * the response's maxCount. A non-success baseResp becomes a Failure with the server code and
 * message. Reporting and logging happen before the continuation is resumed.
 */
package app.channel.biz

import app.request.result.SuccessBody
import app.report3.ApiReporter
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetChannelRoleInfoReq
import com.yy.lpfm2.clientproto.GetChannelRoleInfoResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class GetChannelRoleInfoResultCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChannelRoleInfoReq,
    private val topSid: String,
): (SuccessBody<GetChannelRoleInfoResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetChannelRoleInfoResp>) {
        // When baseResp is null, no report or log is made, and the caller is resumed with a
        // default Failure.
        body.rsp.baseResp?.let { baseResp ->
            var result: Result<Int>? = if (baseResp.isSuccess()) {
                // Only baseResp decides success here; maxCount is passed on as is, with no check
                // of its own.
                Result.Success(body.rsp.maxCount)
            } else {
                null
            }
            if (result == null) {
                // The Failure carries the whole baseResp as its last argument, so the caller keeps
                // the raw status.
                result = Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, body.rsp, result is Result.Success) } }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
