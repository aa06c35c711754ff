/*
 * Handles a failure callback for one request. It reports the elapsed time and error code under the
 * API name, logs the captured request when present, and then resumes the suspended caller with a
 * Failure carrying the code, message and throwable.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class AthChannelBizImplSendRequestLambda75(
    val `$sendRequestStartTime`: Long,
    val `$reqParam`: Ref.ObjectRef<Any>,
    val `$c`: CancellableContinuation<Result<out Any>>,
    val `$this_sendRequest$inlined`: IBizService,
    val `$doSend$inlined`: () -> Result<out Any>?,
    val `$apiName$inlined`: String,
    val `$getBaseResp$inlined`: (Any) -> BaseResp,
    val `$getResult$inlined`: (Any) -> Any
) : Function1<FailureBody, Unit> {

    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(`$apiName$inlined`, ((Date()).time.minus(`$sendRequestStartTime`)), it.errorCode)
        // The request reference may hold null. Only logging is then skipped, while reporting and
        // resuming still happen.
        `$reqParam`.element?.let { reqData ->
            with(`$this_sendRequest$inlined`) { (reqData as Message<*, *>).log(`$apiName$inlined`, it) }
        }
        // The resume comes last so that reporting and logging finish before the caller continues.
        `$c`.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
    }
}
