/*
 * Reports, logs and resolves a transport failure of a text-disabled-user-list request, so the
 * suspended caller gets a Failure instead of waiting.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetTextDisabledUserListReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class GetTextDisabledUserListErrorContinuation(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetTextDisabledUserListReq,
    private val topSid: String
) : Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        // reportCode takes the raw errorCode rather than a Result, since no response body reached
        // this path.
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            it.errorCode
        )

        (reqParam.element as? Message<*, *>)?.let { req ->
            with(service) { req.log(apiName, it) }
        }
        // A null msg is replaced by an empty string, and the throwable from FailureBody is kept
        // for the caller.
        continuation.resume(Result.Failure<List<Long>>(it.errorCode, it.msg ?: "", throwable = it.throwable))
    }
}
