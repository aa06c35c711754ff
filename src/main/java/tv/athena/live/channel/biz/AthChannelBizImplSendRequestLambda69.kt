/*
 * Finishes a suspended request on failure. It reports the error code with the elapsed time, logs
 * the failure with the stored request when present, and resumes the continuation with a Failure
 * built from the failure body.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class AthChannelBizImplSendRequestLambda69<T : Message<*, *>, R : Any>(private val sendRequestStartTime: Long, private val reqParam: Ref.ObjectRef<T?>, private val continuation: CancellableContinuation<Result<R>>, private val service: IBizService, private val doSend: () -> Unit, private val apiName: String, private val getBaseResp: (SuccessBody<*>) -> BaseResp?, private val getResult: (SuccessBody<*>) -> R?) :
        Function1<FailureBody, Unit> {
    override fun invoke(failure: FailureBody) {
        // Elapsed time is current wall-clock milliseconds minus sendRequestStartTime; a start of
        // 100 and a now of 160 reports 60.
        ApiReporter.instance.reportCode(apiName,Date().time - sendRequestStartTime,failure.errorCode)
        // reqParam is read when this runs, so a request stored after construction is still logged;
        // null skips logging.
        reqParam.element?.run { with(service) { this@run.log(apiName, failure) } }
        // A null msg becomes an empty string.
        continuation.resume(Result.Failure<R>(failure.errorCode, failure.msg ?: "", failure.throwable))
    }
}
