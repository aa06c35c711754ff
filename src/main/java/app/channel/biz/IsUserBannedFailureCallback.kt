/*
 * Resolves a failed check. It reports the error code with the elapsed time, logs the captured
 * request when reqParam holds one, then resumes the suspended caller with a Failure whose type
 * argument is a map of Long to Boolean.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.IsUserBannedReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class IsUserBannedFailureCallback<V: Message<V,*>, ResultType: Result<*>>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<ResultType>,
    val service: IBizService,
    val apiName: String,
    val req: IsUserBannedReq,
    val topSid: String
) : ((FailureBody) -> Unit) {
    override fun invoke(it: FailureBody) {
        // Elapsed time is epoch milliseconds now minus sendRequestStartTime.
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            it.errorCode)

        (reqParam.element as V?)?.let { param ->
            with(service) { param.log(apiName, it) }
        }

        // A null msg is passed on as an empty string.
        val data = Result.Failure<Map<Long, Boolean>>(it.errorCode, it.msg ?: "", it.throwable)
        continuation.resume(data as ResultType)
    }
}
