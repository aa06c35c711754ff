/*
 * Turns a successful transport reply into a Result for the suspended caller. The BaseResp status
 * chooses between Success and Failure. The outcome is then reported with its latency and logged
 * with the request, and only after that is the continuation resumed.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/** Compiled from AthChannelBizImpl.sendRequest */
class AthChannelBizImplSendRequestLambda32<RET : Any>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<Result<RET>>,
    val thisSendRequest: IBizService,
    val doSend: Function0<*>,
    val apiName: String,
    val getBaseResp: Function1<SuccessBody<*>, BaseResp?>,
    val getResult: Function1<SuccessBody<*>, RET?>
) : Lambda<Unit>(1), Function1<SuccessBody<*>, Unit> {
    override fun invoke(response: SuccessBody<*>) {
        val baseResp = getBaseResp.invoke(response)
        // With no BaseResp, nothing is reported or logged; the caller gets a default Failure.
        baseResp?.let {
            // Success needs both an ok BaseResp and a non-null payload. An ok status with a
            // payload gives Success. An ok status with a null payload, or a status that is not ok,
            // gives a Failure that carries the BaseResp code, its message and the BaseResp itself.
            val result: Result<RET> = if (baseResp.isSuccess()) getResult.invoke(response)?.let { Result.Success(it) } ?: Result.Failure<RET>(baseResp.code, baseResp.message, null, baseResp) else Result.Failure<RET>(baseResp.code, baseResp.message, null, baseResp)
            // The whole Result is reported, with latency in milliseconds since the start.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            val reqParam = reqParam.element as Message<*, *>?
            if (reqParam != null) {
                // An ok status with a null payload is logged as not successful.
                val isSuccess = result is Result.Success
                with(thisSendRequest) { reqParam.log(apiName, response.rsp, isSuccess) }
            }
            // Both outcomes are resumed as values, so a Failure is never thrown into the caller.
            continuation.resumeWith(kotlin.Result.success(result))
        } ?: continuation.resumeWith(kotlin.Result.success(Result.Failure()))
    }
}
