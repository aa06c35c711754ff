/*
 * Turns a failed current-channel-by-uids call into a Failure for the suspended caller. When
 * invoked, it reports the error code and elapsed time, logs through the business service if a
 * request message is held, and only then resumes the continuation.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetCurrentChannelByUidsReq
import com.yy.lpfm2.clientproto.UserCurrentChannelInfo
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class ChannelsByUidsErrorHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<List<UserCurrentChannelInfo>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetCurrentChannelByUidsReq
) : (FailureBody) -> Unit {
    override fun invoke(body: FailureBody) {
        // Elapsed time is the current clock in milliseconds minus the start stamp: a start of 1000
        // and a clock of 1250 report 250.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, body.errorCode)

        (reqParam.element as Message<*, *>?)?.also {
            // Runs only when reqParam.element is non-null, and log is resolved with service as the
            // receiver scope.
            with(service) { it.log(apiName, body) }
        }
        // A null msg becomes an empty string, while errorCode and throwable pass through
        // unchanged.
        continuation.resume(
            Result.Failure(
                body.errorCode,
                body.msg ?: "",
                body.throwable
            )
        )
    }
}
