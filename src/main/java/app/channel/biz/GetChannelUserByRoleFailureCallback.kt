/*
 * Handles a transport-level failure of a get-users-by-role request. It reports the error code with
 * the elapsed time, logs the request message with the failure body, and resumes the caller. The
 * Failure is typed as a list of BaseChannelUserList, the element type the success path returns.
 */
package app.channel.biz

import app.request.result.FailureBody
import app.report3.ApiReporter
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetChannelUserByRoleReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class GetChannelUserByRoleFailureCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChannelUserByRoleReq,
    private val topSid: String,
): (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, it) } }
        // A null msg becomes an empty string, and the throwable is forwarded unchanged.
        continuation.resume(Result.Failure<List<com.yy.lpfm2.clientproto.BaseChannelUserList>>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
