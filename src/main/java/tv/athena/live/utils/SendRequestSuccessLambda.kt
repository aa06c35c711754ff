/*
 * Handles the success path of a suspended request. It reads the BaseResp from the reply, turns it
 * into a Result, reports and logs that result, and resumes the waiting coroutine with it. A reply
 * can still end as a Failure here even though the transport call succeeded.
 */
package tv.athena.live.utils

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class SendRequestSuccessLambda<T, R : Any>(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<T?>,
    private val continuation: CancellableContinuation<Result<R>>,
    private val service: IBizService,
    private val doSend: () -> Unit,
    private val apiName: String,
    private val getBaseResp: SuccessBody<*>.() -> BaseResp?,
    private val getResult: SuccessBody<*>.() -> R?
) : (SuccessBody<*>) -> Unit {

    override fun invoke(body: SuccessBody<*>) {
        val t = body.getBaseResp()
        // Only a non-null BaseResp is reported and logged. Otherwise the continuation resumes
        // with a Failure.
        if (t != null) {
            // The result is read only when the BaseResp reports success, so a success code with a
            // null result still ends as a Failure.
            val data = if (t.isSuccess()) body.getResult() else null
            // A Failure keeps the BaseResp code and message, and the BaseResp itself.
            val result = data?.let { Result.Success<R>(it) }
                ?: Result.Failure<R>(t.code, t.message, null, t)
            ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let {
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } else {
            continuation.resume(Result.Failure<R>(-1, "$apiName returned no BaseResp", null))
        }
    }
}
