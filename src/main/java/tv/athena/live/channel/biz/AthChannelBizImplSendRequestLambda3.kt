/*
 * Turns a failed request into a Result.Failure for the suspended caller. Before resuming, it
 * reports the error code and latency, and logs the request message when one was captured.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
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
class AthChannelBizImplSendRequestLambda3<RET : Any>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<Result<RET>>,
    val thisSendRequest: IBizService,
    val doSend: Function0<*>,
    val apiName: String,
    val getBaseResp: Function1<SuccessBody<*>, BaseResp?>,
    val getResult: Function1<SuccessBody<*>, RET?>
) : Lambda<Unit>(1), Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        // Latency is the current time minus the start, in milliseconds: a start of 1000 and a now
        // of 1250 reports 250.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        // The Ref is read when the callback runs, so its element may be null; the cast accepts
        // only null or a Wire Message.
        val reqParam = reqParam.element as Message<*, *>?
        if (reqParam != null) {
            // log is a member extension of IBizService, so with brings it into scope; nothing is
            // logged without a request message.
            with(thisSendRequest) { reqParam.log(apiName, it) }
        }
        // A null msg becomes an empty string, and the throwable is passed through unchanged.
        val result = Result.Failure<RET>(it.errorCode, it.msg ?: "", it.throwable)
        // The failure is resumed as a value, not as an exception, so the caller gets it back as a
        // normal return.
        continuation.resumeWith(kotlin.Result.success(result))
    }
}
