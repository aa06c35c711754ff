/*
 * Handles a failed ban-user request. It reports the error code and the time since the request was
 * sent. When a request message was stored, it logs the failure against that message. It then
 * resumes the waiting coroutine with a Result.Failure that carries the failure's code, message and
 * throwable.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BanUserReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class BanUserFailureCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val req: BanUserReq,
    val topSid: String
) : (FailureBody) -> Unit {

    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName = apiName,
            costTime = System.currentTimeMillis() - sendRequestStartTime,
            code = it.errorCode
        )
        // The reference may still hold null, for example when no request message was recorded;
        // logging is then skipped, but the continuation is still resumed.
        reqParam.element?.let { pa ->
            with(service) { pa.log(
                apiName,
                it
            ) }
        }

        continuation.resume(Result.Failure<Unit>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
