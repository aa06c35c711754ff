/*
 * Checks the server's BaseResp after a transport success, then reports, logs and resumes the
 * caller with one shared result.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * Success callback of a sent request: maps the [BaseResp] to a result, reports and logs it,
 * then resumes the waiting coroutine with that result.
 */
class SendRequestCallback12(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val doSend: () -> Any?,
    val apiName: String,
    val getBaseResp: (Any?) -> Any?
) : (SuccessBody<*>) -> Unit {
    /**
     * If getBaseResp yields null, nothing is reported or logged and the caller gets a Failure
     * built with no arguments.
     */
    override fun invoke(body: SuccessBody<*>) {
        (getBaseResp(body) as BaseResp?)?.let { baseResp ->

            val result = if (baseResp.isSuccess()) {
                // Success carries only Unit, so the response payload is not passed to the caller.
                Result.Success(Unit)
            } else {
                // This is a server-side error, so the throwable is null and the whole BaseResp is
                // attached.
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }

            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result
            )

            (reqParam.element as Message<*, *>?)?.let {
                // The flag is true only for Success, and logging is skipped when reqParam.element
                // is null.
                with(service) { it.log(apiName, body.rsp, result is Result.Success<*>) }
            }
            // Resuming last lets reporting and logging finish before the caller continues.
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
