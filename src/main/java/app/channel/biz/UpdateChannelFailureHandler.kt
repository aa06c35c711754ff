/*
 * Ends a failed UpdateChannel request. It reports the error code with the time since the request
 * was sent, logs the failure through the service, and resumes the suspended caller with a Failure.
 */
package app.channel.biz

import app.report3.ApiReporter
import com.yy.lpfm2.clientproto.UpdateChannelReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.service.biz.IBizService

class UpdateChannelFailureHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<tv.athena.live.base.Result<Unit>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: UpdateChannelReq,
    private val topSid: String) : Function1<app.request.result.FailureBody, kotlin.Unit> {

    override fun invoke(it: app.request.result.FailureBody) {
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime, it.errorCode
        )
        (reqParam.element as com.squareup.wire.Message<*, *>?)?.apply {
            with(service) { log(apiName, it) }
        }
        // The Failure carries the transport's error code, its message or an empty string when that
        // is null, and its throwable.
        continuation.resume(
            tv.athena.live.base.Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
