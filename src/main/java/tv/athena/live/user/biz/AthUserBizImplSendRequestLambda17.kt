/*
 * Reports a request failure and its duration, logs the request message if one is held, and then
 * resumes the suspended coroutine with a Result.Failure carrying the error code.
 */
package tv.athena.live.user.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class AthUserBizImplSendRequestLambda17(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val doSend: () -> Any?,
    val apiName: String,
    val getBaseResp: (Any?) -> BaseResp?,
    val getResult: (Any?) -> Any?
) : Function1<FailureBody, Unit> {

    override fun invoke(it: FailureBody) {
        // The elapsed time is computed at callback time. For example, a start of 7000 and a
        // current time of 7450 report 450.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        reqParam.element?.let { param ->
            with(service) { param.log(apiName, it) }
        }
        // A null msg maps to an empty string. Because the Failure is wrapped as a success, the
        // awaiting caller never sees it thrown.
        continuation.resumeWith(kotlin.Result.success(Result.Failure<Any>(it.errorCode, it.msg ?: "", it.throwable)))
    }
}
