/*
 * Reports a failed favorited-channel request and resumes the waiting coroutine with a Failure
 * built from the FailureBody. Logging happens between reporting and resuming, and only when a
 * request message is held.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetFavoritedChannelReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class FavoritedChannelErrorHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<List<String>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetFavoritedChannelReq,
    private val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(body: FailureBody) {
        // The reported duration is the current milliseconds minus sendRequestStartTime, so 300 to
        // 420 reports 120.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, body.errorCode)

        (reqParam.element as Message<*, *>?)?.also {
            // Does nothing if reqParam.element is null.
            with(service) { it.log(apiName, body) }
        }
        // A null msg becomes an empty string; errorCode and throwable are copied from the body.
        continuation.resume(
            Result.Failure(
                body.errorCode,
                body.msg ?: "",
                body.throwable
            )
        )
    }
}
