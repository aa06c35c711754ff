/*
 * Handles the failure path of the send-channel-broadcast request. It reports the failure's error
 * code with the elapsed time and logs the failure body through the service when reqParam holds a
 * message. It then resumes the Result<String> continuation with a Failure built from the error
 * code, message and throwable.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.SendChannelBroadcastReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class SendChannelBroadcastFailureHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Result<String>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: SendChannelBroadcastReq,
    private val topSid: String
): (FailureBody) -> Unit {
    override fun invoke(failureBody: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, failureBody.errorCode)
        reqParam.element?.run {
             with(service) { log(apiName, failureBody) }
        }
        // An absent msg is passed on as an empty string.
        continuation.resume(Result.Failure(failureBody.errorCode, failureBody.msg ?: "", failureBody.throwable))
    }
}
