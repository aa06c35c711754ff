/*
 * Handles a failed exit-channel request. It reports the failure's error code with the elapsed time
 * since sending. If a request message was stored, it logs the failure against it. It then resumes
 * the suspended caller with a Result.Failure built from the failure's code, message and throwable.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ExitChannelReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class ExitChannelFailureCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val owner: ChannelBizImpl,
    val req: ExitChannelReq,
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

        // A null message becomes an empty string. The String type argument only fixes the Result's
        // generic type, because the continuation accepts Any?.
        continuation.resume(Result.Failure<String>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
