/*
 * Completes a suspended DragUserToChannel call when the request fails. It reports the latency with
 * the error code, logs the request through the service, then resumes the waiting coroutine with a
 * Failure.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DragUserToChannelReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class DragUserToChannelFailureCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any>,
    private val service: IBizService,
    private val apiName: String,
    private val req: DragUserToChannelReq,
    private val topSid: String
) : Function1<FailureBody, Unit> {

    /**
     * Latency is wall-clock millis minus sendRequestStartTime, e.g. 5200 - 5000 = 200 ms. The
     * lambda's req is the message held in reqParam, not the field.
     */
    override fun invoke(it: FailureBody) {
        // 上报耗时
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode);
        (reqParam.element as Message<*, *>?)?.let { req ->
            with(service) { req.log(apiName, it) }
        }
        // A null msg becomes an empty string. A continuation accepts only one resume, so this
        // callback must fire at most once.
        continuation.resume(Result.Failure<Unit>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
