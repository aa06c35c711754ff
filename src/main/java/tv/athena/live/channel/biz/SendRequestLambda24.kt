/*
 * Turns a request's success callback into a Result, reports latency and outcome through
 * ApiReporter, logs the request message through IBizService, and resumes the suspended caller with
 * that Result.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * Maps a SuccessBody to a Result and resumes the waiting coroutine; when getBaseResp returns null,
 * nothing is reported or logged and the waiting coroutine resumes with a default Failure.
 */
class SendRequestLambda24(val sendRequestStartTime:Long, val reqParam:Ref.ObjectRef<*>, val continuation:CancellableContinuation<Result<Any>>, val service:IBizService, val doSend:()->Unit, val apiName:String, val getBaseResp:(it: SuccessBody<*>)-> BaseResp?, val getResult:(it: SuccessBody<*>)-> Message<*, *>?): Function1<SuccessBody<*>,Unit> {
  override fun invoke(it:SuccessBody<*>) {
    val baseResp:BaseResp? = getBaseResp(it)
		if (baseResp != null) {
			val result = if (baseResp.isSuccess()) {
				getResult(it)
			} else null
			// Success needs both a successful BaseResp and a non-null getResult; a successful code
			// with a null getResult still gives a Failure carrying baseResp's code and message.
			val upResult: Result<Any> = if (result != null) {
				Result.Success(result)
      		}
			else Result.Failure(baseResp.code, baseResp.message, null, baseResp)
			// Elapsed wall-clock milliseconds since sendRequestStartTime, taken before the log
			// call.
			ApiReporter.reportResult(apiName, Date().time - sendRequestStartTime, upResult)
			// A null request element skips only the log call, not the resume.
			val element = reqParam.element as Message<*, *>?
			if (element != null) {
				with(service) { element.log(apiName, it.rsp, upResult is Result.Success) }
			}
			// Resume is the final step, after the report and log calls have run.
			this.continuation.resume(upResult)
		} else {
			this.continuation.resume(Result.Failure())
		}
  }
}
