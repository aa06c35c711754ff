/*
 * Converts a failed EnableChannelText request into a Result.Failure for the suspended caller.
 * Before resuming the caller, it reports the error code with the elapsed time and logs the request
 * through the service.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableChannelTextReq

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.FailureBody

/**
 * Handles a failed EnableChannelText request: reports the error code, logs the request
 * and resumes the caller with a failure result.
 */
class EnableChannelTextFailure(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnableChannelTextReq,
    val topSid: String
) : Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { request ->
            with(service) { request.log(apiName, it) }
        }
        // A null msg becomes an empty string, and the throwable is kept so the caller can inspect
        // the cause.
        val finRes = Result.Failure<Unit>(it.errorCode, it.msg ?: "", it.throwable)
        // Wrapping the failure in kotlin.Result.success means the awaiting coroutine gets a value
        // instead of an exception.
        continuation.resumeWith(kotlin.Result.success(finRes))
    }
}
