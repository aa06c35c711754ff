/*
 * Converts a failed EnableUserText request into a Result.Failure. It reports the error code with
 * the elapsed time and logs the request through the service before resuming the suspended caller.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableUserTextReq

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.FailureBody

/**
 * Handles a failed EnableUserText request: reports the error code, logs the request
 * and resumes the caller with a failure result.
 */
class EnableUserTextFailure(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnableUserTextReq,
    val topSid: String
) : Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        // Elapsed time comes from Date().time minus sendRequestStartTime. For example, a start of
        // 2000 and an end of 2300 gives 300.
        ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { request ->
            with(service) { request.log(apiName, it) }
        }
        // A null msg becomes an empty string, and errorCode and throwable are copied straight from
        // the failure body.
        val finRes = Result.Failure<Unit>(it.errorCode, it.msg ?: "", it.throwable)
        // The failure travels inside kotlin.Result.success, so the caller handles it as a value.
        continuation.resumeWith(kotlin.Result.success(finRes))
    }
}
