/*
 * Turns a get-users-by-role response into a Result for a suspended caller. Success holds a mutable
 * copy of the response's user list. Otherwise a Failure is built from baseResp. The outcome is
 * reported with its elapsed time and logged through the service with a success flag, and the
 * continuation is resumed last.
 */
package app.channel.biz

import app.request.result.SuccessBody
import app.report3.ApiReporter
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseChannelUserList
import com.yy.lpfm2.clientproto.GetChannelUserByRoleReq
import com.yy.lpfm2.clientproto.GetChannelUserByRoleResp
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class GetChannelUserByRoleResultCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChannelUserByRoleReq,
    private val topSid: String,
): (SuccessBody<GetChannelUserByRoleResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetChannelUserByRoleResp>) {
        // Without a baseResp, nothing is reported or logged; the caller gets a default Failure.
        body.rsp.baseResp?.let { baseResp ->
            val user = body.rsp.user
            // Stays null unless the success branch runs, which routes every other case to the
            // Failure below.
            var result: Result<MutableList<BaseChannelUserList>>? = null
            // A success code with a null user list still yields a Failure.
            if (baseResp.isSuccess() && user != null) {
                // Copying into a new ArrayList gives the caller a mutable list whose changes do
                // not touch the response object's list.
                result = Result.Success(ArrayList<BaseChannelUserList>(user))
            }
            if (result == null) {
                result = Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            // The duration is the current epoch milliseconds minus sendRequestStartTime; for
            // example, 5000 then 5120 reports 120.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, body.rsp, result is Result.Success) } }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
