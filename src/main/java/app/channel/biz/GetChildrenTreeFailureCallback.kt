/*
 * Handles a transport-level failure of a children-tree request. It reports the error code with the
 * time elapsed since sending, logs the request message with the failure body through the service,
 * and resumes the suspended caller. The caller receives a Failure typed as a list of ChannelInfo.
 */
package app.channel.biz

import app.request.result.FailureBody
import app.report3.ApiReporter
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetChildrenTreeReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class GetChildrenTreeFailureCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChildrenTreeReq,
    private val topSid: String,
    ): (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, it) } }
        // A null msg becomes an empty string, and the throwable is passed on so the caller can see
        // the cause.
        continuation.resume(Result.Failure<List<com.yy.lpfm2.clientproto.ChannelInfo>>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
