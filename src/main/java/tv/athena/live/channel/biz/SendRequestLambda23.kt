/*
 * Handles a request's failure callback: it reports latency and the error code through ApiReporter,
 * logs the request message with the FailureBody through IBizService, and resumes the suspended
 * caller with a Failure.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class SendRequestLambda23(val sendRequestStartTime:Long, val reqParam:Ref.ObjectRef<*>, val continuation:CancellableContinuation<Result<Any>>, val service:IBizService, val doSend:()->Unit, val apiName:String, val getBaseResp:(it: SuccessBody<*>)-> BaseResp?, val getResult:(it: SuccessBody<*>)-> Message<*, *>?): Function1<FailureBody,Unit> {
  override fun invoke(it:FailureBody) {
    // Reports elapsed milliseconds since sendRequestStartTime together with errorCode only.
    ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
    val element = reqParam.element as Message<*, *>?
    if (element != null) {
      with(service) { element.log(apiName, it) }
    }
    // A null msg becomes an empty string; errorCode and throwable pass through unchanged.
    this.continuation.resume(Result.Failure(it.errorCode, it.msg.orEmpty(), it.throwable))
  }
}
