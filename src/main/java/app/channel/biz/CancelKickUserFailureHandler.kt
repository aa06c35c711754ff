/*
 * Completes a failed CancelKickUser call: it reports the error code with the time taken, logs the
 * failure through the service, and resumes the waiting coroutine with a Failure.
 */
package app.channel.biz

import app.report3.ApiReporter
import com.yy.lpfm2.clientproto.CancelKickUserReq
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.service.biz.IBizService

class CancelKickUserFailureHandler(
    private val sendRequestStartTime:Long,
    private val reqParam:Ref.ObjectRef<*>,
    private val continuation:CancellableContinuation<tv.athena.live.base.Result<Unit>>,
    private val service:IBizService,
    private val apiName:String,
    private val req:CancelKickUserReq,
    private val topSid:String):Function1<app.request.result.FailureBody, kotlin.Unit> {

    override fun invoke(it:app.request.result.FailureBody) {
        // Elapsed time is now minus the start, in milliseconds; for example, a start of 1000 and a
        // now of 1250 reports 250.
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as com.squareup.wire.Message<*,*>?)?.apply {
            with(service) { log(apiName,it) }
        }
        // A null msg becomes an empty string. Resuming a continuation that was already resumed
        // throws, so call this at most once per request.
        continuation.resume(tv.athena.live.base.Result.Failure(it.errorCode ,it.msg ?: "",it.throwable))
    }
}
