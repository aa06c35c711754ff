/*
 * Completes a failed EnableGuestText call. It first reports the error code and elapsed time, then
 * logs the request if one is held, and finally resumes the awaiting coroutine with a
 * Result.Failure.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableGuestTextReq

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.FailureBody

/**
 * Handles a failed EnableGuestText request: reports the error code, logs the request
 * and resumes the caller with a failure result.
 */
class EnableGuestTextFailure(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnableGuestTextReq,
    val topSid: String
) : Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        // The duration is the current millisecond time minus sendRequestStartTime. For example,
        // 5400 - 5000 reports 400.
        ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { request ->
            with(service) { request.log(apiName, it) }
        }
        // A missing message is replaced by an empty string. The error code and throwable pass
        // through unchanged.
        val finRes = Result.Failure<Unit>(it.errorCode, it.msg ?: "", it.throwable)
        // Resuming is the last step, so reporting and logging have both run before the caller sees
        // the failure.
        continuation.resumeWith(kotlin.Result.success(finRes))
    }
}
