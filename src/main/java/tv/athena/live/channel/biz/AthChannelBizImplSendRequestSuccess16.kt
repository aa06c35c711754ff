/*
 * Handles a response body: getBaseResp pulls out the BaseResp, and getResult supplies the payload
 * only when that BaseResp reports success. The Result built from these is reported with its
 * elapsed time and logged through bizService. It is then handed to the suspended caller.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * Turns a response body into a result, reports and logs it, then resumes the waiting coroutine.
 */
class AthChannelBizImplSendRequestSuccess16(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<*>>,
    val bizService: IBizService,
    val doSend: () -> Unit,
    val apiName: String,
    val getBaseResp: (Any) -> BaseResp?,
    val getResult: (Any) -> Any?
) : Lambda<Unit>(1), Function1<SuccessBody<*>, Unit> {
    override fun invoke(body: SuccessBody<*>) {
        // With no BaseResp, the caller gets a default Failure, and nothing is reported or logged.
        getBaseResp.invoke(body)?.let { baseRsp ->
            val data = if (baseRsp.isSuccess()) getResult.invoke(body) else null
            // A success code with a null payload still yields a Failure, which carries the
            // BaseResp code, its message and the BaseResp itself as extras.
            val result: Result<*> = data?.let { Result.Success(it) } ?: Result.Failure<Any>(baseRsp.code, baseRsp.message, extras = baseRsp)
            // Elapsed milliseconds since the send began, e.g. start 1000 and now 1250 give 250.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            // Logging runs only when a request message is held; it passes the raw rsp and whether
            // the Result is a Success.
            reqParam.element?.let { param -> with(bizService) { param.log(apiName, body.rsp, result is Result.Success<*>) } }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
