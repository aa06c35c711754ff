/*
 * Converts a successful transport reply into a Result for the waiting coroutine. The base response
 * is checked with isSuccess(), and only then is the payload extracted. A Success needs a non-null
 * payload; every other case gives a Failure that carries the base response's code, message and the
 * base response itself. The outcome is reported, logged and then resumed.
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

internal class AthChannelBizImplSendRequestLambda68<T : Message<*, *>, R : Any>(private val sendRequestStartTime: Long, private val reqParam: Ref.ObjectRef<T?>, private val continuation: CancellableContinuation<Result<R>>, private val service: IBizService, private val doSend: () -> Unit, private val apiName: String, private val getBaseResp: (SuccessBody<*>) -> BaseResp?, private val getResult: (SuccessBody<*>) -> R?) :
        Function1<SuccessBody<*>, Unit> {
    override fun invoke(body: SuccessBody<*>) {
        // Without a base response nothing is reported and the caller gets a default Failure
        val resp = getBaseResp(body) ?: return continuation.resume(Result.Failure())
        // Both conditions must hold for Success; a base response that passes isSuccess() but
        // yields a null payload still becomes a Failure.
        val result = resp.takeIf { it.isSuccess() }?.let { getResult(body) }?.let {
            Result.Success<R>(it)
        } ?: Result.Failure<R>(resp.code, resp.message, null, resp)
        // The reported duration covers the send and the extraction work above, measured in
        // milliseconds from sendRequestStartTime.
        ApiReporter.instance.reportResult(apiName,Date().time - sendRequestStartTime,result)
        // Logging uses the request currently stored in reqParam and the success flag of the built
        // result.
        reqParam.element?.run { with(service) { this@run.log(apiName, body.rsp, result is Result.Success) } }
        continuation.resume(result)
    }
}
