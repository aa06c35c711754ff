/*
 * Handles a failed favorite-channel request. It reports the error code with the elapsed time, and
 * logs the failure when a request message was stored. It then resumes the waiting coroutine with a
 * Result.Failure holding the code, a non-null message and the throwable.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.FavoriteChannelReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class FavoriteChannelFailureCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val req: FavoriteChannelReq,
    val topSid: String
) : (FailureBody) -> Unit {

    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName = apiName,
            costTime = System.currentTimeMillis() - sendRequestStartTime,
            code = it.errorCode
        )
        reqParam.element?.let { pa ->
            with(service) { pa.log(
                apiName,
                it
            ) }
        }

        // Unit as the type argument mirrors the success path, which completes with
        // Result.Success(Unit).
        continuation.resume(Result.Failure<Unit>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
