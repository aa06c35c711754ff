/*
 * Turns a received response into a Result. The BaseResp from getBaseResp decides success, and
 * getResult supplies the payload. The outcome is then reported with its latency, logged against
 * the request message when reqParam holds one, and handed to the suspended coroutine.
 */
package tv.athena.live.channel.biz

import com.yy.lpfm2.clientproto.BaseResp

import app.util.isSuccess

import java.util.Date

import tv.athena.live.service.biz.IBizService

class SendRequestSuccess94(
	val sendRequestStartTime: Long,
	val reqParam: kotlin.jvm.internal.Ref.ObjectRef<*>,
	val c: kotlinx.coroutines.CancellableContinuation<Any?>,
	val thisSendRequest: IBizService,
	val doSend: kotlin.jvm.functions.Function0<*>,
	val apiName: kotlin.String,
	val getBaseResp: kotlin.jvm.functions.Function1<app.request.result.SuccessBody<*>, BaseResp?>,
	val getResult: kotlin.jvm.functions.Function1<app.request.result.SuccessBody<*>, Any?>
) : Function1<app.request.result.SuccessBody<*>, Unit> {
	override operator fun invoke(body: app.request.result.SuccessBody<*>): Unit {
		// When getBaseResp yields null, this block is skipped and the continuation resumes with a
		// default Failure.
		getBaseResp(body)?.let { baseResp: BaseResp ->
			val result: tv.athena.live.base.Result<Any> = if (baseResp.isSuccess()) {
				val rsp = getResult(body);
				// A success code with a null payload still becomes a Failure that keeps the
				// server's code, message and BaseResp.
				if (rsp != null) {
					tv.athena.live.base.Result.Success(rsp);
				} else {
					tv.athena.live.base.Result.Failure<Any>(baseResp.code, baseResp.message, null, baseResp);
				};
			} else {
				// A non-success code is passed through with the BaseResp attached, so callers can
				// inspect the full response.
				tv.athena.live.base.Result.Failure<Any>(baseResp.code, baseResp.message, null, baseResp);
			};
			app.report3.ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result);
			(reqParam.element as com.squareup.wire.Message<*, *>?)?.let {
				// The logged flag is true only for Result.Success.
				with(thisSendRequest) { it.log(apiName, body.rsp, result is tv.athena.live.base.Result.Success<*>) };
			}
			// The outcome is wrapped in a successful Kotlin Result, so failures reach the caller
			// as values rather than exceptions.
			c.resumeWith(kotlin.Result.success(result));
		} ?: c.resumeWith(kotlin.Result.success(tv.athena.live.base.Result.Failure<Any>()))
	}
}
