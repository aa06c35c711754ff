/*
 * Wraps a received response as a Result and resumes the suspended request with it. The base
 * response is extracted by getBaseResp, and the payload is read through getResult only when
 * isSuccess holds on the base. Without a payload the result is a Failure built from the base code,
 * message and base. The result is reported with elapsed time and logged with the request message.
 */
package tv.athena.live.channel.biz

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

internal class SendRequestSuccessCallback46<TResult>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (SuccessBody<*>) -> BaseResp?,
    val getResult: (SuccessBody<*>) -> TResult?
) : (SuccessBody<*>) -> Unit {

    /**
     * If getBaseResp returns null, nothing is reported or logged; a default Failure resumes.
     */
    override fun invoke(body: SuccessBody<*>) {
        val baseResp = getBaseResp.invoke(body)
        val wrapRes = baseResp?.let { base ->
            // the result is only read when the base response reports success
            val result: TResult? = base.takeIf { it.isSuccess() }?.let { getResult.invoke(body) }
            if (result != null) {
                Result.Success(result)
            } else {
                Result.Failure(
                    base.code,
                    base.message,
                    null,
                    base
                )
            }
        }

        wrapRes?.run {
            ApiReporter.instance.reportResult(
                apiName,
                (Date().time - sendRequestStartTime),
                this
            )
        }

        val paramObj = reqParam.element
        // The log requires a wrapped result and a non-null request message. It passes true only
        // when the result is Result.Success.
        if (wrapRes != null && paramObj != null) {
            with(service) { paramObj.log(apiName, body.rsp, wrapRes is Result.Success) }
        }

        // The continuation must be resumed only once, since a repeat resume throws.
        continuation.resume(wrapRes ?: Result.Failure<Any>())
    }
}
