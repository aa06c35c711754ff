/*
 * Handles a transport-level failure of a channel-list request. It reports the error code with the
 * elapsed time, logs the request message together with the failure body, and resumes the waiting
 * caller with a Failure. That Failure is typed as a list of ChannelInfo, the same type the success
 * path yields.
 */
package app.channel.biz

import app.request.result.FailureBody
import app.report3.ApiReporter
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetChannelListReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class GetChannelListFailureCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChannelListReq,
    private val topSid: String,
): (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, it) } }
        // A null msg becomes an empty string, and the throwable is passed through unchanged.
        continuation.resume(Result.Failure<List<com.yy.lpfm2.clientproto.ChannelInfo>>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
