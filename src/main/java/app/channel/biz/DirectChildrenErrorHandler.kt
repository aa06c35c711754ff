/*
 * Handles a transport failure of the direct-children request by reporting it, logging it and
 * resuming the waiting coroutine with a Failure. The order is fixed: report, log, then resume.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.GetDirectChildrenReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class DirectChildrenErrorHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<List<ChannelInfo>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetDirectChildrenReq,
    private val topSid: String
) : (FailureBody) -> Unit {

    override fun invoke(body: FailureBody) {
        // Only the error code is reported here, with the elapsed milliseconds measured from
        // sendRequestStartTime.
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            body.errorCode,
        )

        (reqParam.element as Message<*, *>?)?.also {
            // Skipped entirely when reqParam.element is null.
            with(service) { it.log(apiName, body) }
        }
        // A missing msg is replaced by an empty string; the code and throwable from the
        // FailureBody are kept as they are.
        continuation.resume(Result.Failure(body.errorCode, body.msg ?: "", body.throwable))
    }
}
