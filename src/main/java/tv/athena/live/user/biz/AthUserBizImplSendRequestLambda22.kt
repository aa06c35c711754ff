/*
 * Maps a success reply to a Result using the BaseResp and payload extractors. The outcome is
 * reported, logged with the raw rsp when a request is stored, and resumed into the suspended
 * caller.
 */
package tv.athena.live.user.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class AthUserBizImplSendRequestLambda22(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val doSend: () -> Any?,
    val apiName: String,
    val getBaseResp: (Any?) -> BaseResp?,
    val getResult: (Any?) -> Any?
) : Function1<SuccessBody<*>, Unit> {

    override fun invoke(body: SuccessBody<*>) {
        // If there is no BaseResp, the block is skipped. The fallback then resumes with code -1
        // and writes no report or log.
        getBaseResp(body)?.let { resp: BaseResp ->
            val result: Result<Any> = if (resp.isSuccess()) {
                val data: Any? = getResult(body)
                // A null payload after a success code still gives a Failure. That Failure keeps
                // the BaseResp's code, message and instance.
                if (data != null) Result.Success(data) else Result.Failure(resp.code, resp.message, null, resp)
            } else {
                Result.Failure(resp.code, resp.message, null, resp)
            }

            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            reqParam.element?.let { param ->
                with(service) { param.log(apiName, body.rsp, result is Result.Success<*>) }
            }
            continuation.resumeWith(kotlin.Result.success(result))
        } ?: continuation.resumeWith(kotlin.Result.success(Result.Failure<Any>(-1, "$apiName: missing BaseResp", null)))
    }
}
