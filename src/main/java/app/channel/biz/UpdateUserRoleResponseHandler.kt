/*
 * Turns an UpdateUserRole reply into a Result<Unit> for the suspended caller. A successful
 * baseResp gives Success, and any other baseResp gives a Failure holding the server's code and
 * message. The outcome is reported with its latency, logged with the response, and then used to
 * resume the continuation.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.util.isSuccess
import com.yy.lpfm2.clientproto.UpdateUserRoleReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.service.biz.IBizService

class UpdateUserRoleResponseHandler(
    private val sendRequestStartTime:Long,
    private val reqParam:Ref.ObjectRef<*>,
    private val continuation:CancellableContinuation<tv.athena.live.base.Result<Unit>>,
    private val service:IBizService,
    private val apiName:String,
    private val req:UpdateUserRoleReq,
    private val topSid:String):Function1<app.request.result.SuccessBody<com.yy.lpfm2.clientproto.UpdateUserRoleResp>, kotlin.Unit> {

    override fun invoke(body: app.request.result.SuccessBody<com.yy.lpfm2.clientproto.UpdateUserRoleResp>) {
        // With a null baseResp nothing is reported or logged; the caller gets a default Failure.
        body.rsp.baseResp?.let { baseResp->
            val result = if (baseResp.isSuccess()) {
                tv.athena.live.base.Result.Success(Unit)
            } else {
                // The Failure has no throwable because the reply arrived, and it keeps baseResp
                // alongside its code and message.
                tv.athena.live.base.Result.Failure<Unit>(baseResp.code ,baseResp.message, null, baseResp)
            }

            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime, result)
            (reqParam.element as com.squareup.wire.Message<*,*>?)?.apply {
                with(service) { log(apiName,body.rsp,result is tv.athena.live.base.Result.Success) }
            }
            // Resuming comes last, so reporting and logging finish before the caller continues.
            continuation.resume(result)
        } ?: continuation.resume(tv.athena.live.base.Result.Failure())
    }
}
