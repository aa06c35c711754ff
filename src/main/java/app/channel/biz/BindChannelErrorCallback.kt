/*
 * Turns a failed bind-channel request into a Result for the suspended caller. When invoked with a
 * FailureBody, it reports the elapsed time and error code, then logs the recorded request through
 * the service's log extension. Finally it resumes the continuation with a Result.Failure, so each
 * instance should be invoked at most once per request.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BindChannelReq
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 绑定频道失败回调
 */
class BindChannelErrorCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Boolean>>,
    val service: IBizService,
    val apiName: String,
    val req: BindChannelReq,
    val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        // Only logging is skipped when no request message was recorded. Reporting and resuming
        // still happen.
        reqParam.element?.let { element ->
            with(service) { element.log(apiName, it) }
        }
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
