/*
 * Resolves a failed top-channel user-count request. The error code and elapsed time are reported,
 * and the failure is logged through the service if reqParam holds a wire Message. The caller then
 * resumes with a Failure typed for an Int count.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetTopChannelUserCountReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class GetTopChannelUserCountErrorContinuation(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetTopChannelUserCountReq,
    private val topSid: String
) : Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            it.errorCode
        )

        (reqParam.element as? Message<*, *>)?.let { req ->
            with(service) { req.log(apiName, it) }
        }
        // msg falls back to an empty string when null, and the FailureBody's throwable travels
        // with the Failure.
        continuation.resume(Result.Failure<Int>(it.errorCode, it.msg ?: "", throwable = it.throwable))
    }
}
