/*
 * Resolves the suspended caller with a Result built from a successful transport body. The base
 * response decides the outcome, which is then reported with the elapsed time. The request is
 * logged with the raw response before the continuation resumes.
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

class AthChannelBizImplSendRequestLambda78(
    val `$sendRequestStartTime`: Long,
    val `$reqParam`: Ref.ObjectRef<Any>,
    val `$c`: CancellableContinuation<Result<out Any>>,
    val `$this_sendRequest$inlined`: IBizService,
    val `$doSend$inlined`: () -> Result<out Any>?,
    val `$apiName$inlined`: String,
    val `$getBaseResp$inlined`: (SuccessBody<*>) -> BaseResp?,
    val `$getResult$inlined`: (SuccessBody<*>) -> Any?
) : Function1<SuccessBody<*>, Unit> {

    override fun invoke(it: SuccessBody<*>) {
        // Without a base response the continuation resumes with a default Failure here
        val baseResp = `$getBaseResp$inlined`(it) ?: return `$c`.resume(Result.Failure())
        // Success requires both a success code and a non-null payload. Otherwise the Failure keeps
        // the base response's code, message and the response itself.
        val result = when {
            baseResp.isSuccess() -> `$getResult$inlined`(it)?.let {
                Result.Success(it)
            } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            else -> Result.Failure(baseResp.code, baseResp.message, null, baseResp)
        }
        // Reporting and logging run only when a base response exists. The early return above
        // bypasses both.
        ApiReporter.instance.reportResult(`$apiName$inlined`, ((Date()).time.minus(`$sendRequestStartTime`)), result)
        `$reqParam`.element?.let { reqData ->
            with(`$this_sendRequest$inlined`) { (reqData as Message<*, *>).log(`$apiName$inlined`, it.rsp, result is Result.Success) }
        }
        `$c`.resume(result)
    }
}
