/*
 * Reports a failed request's latency and error code, logs it against the request message, and
 * resumes the waiting coroutine with a Failure value.
 */
package tv.athena.live.channel.biz

import java.util.Date

import tv.athena.live.service.biz.IBizService

class SendRequestFailure87(
	val sendRequestStartTime: Long,
	val reqParam: kotlin.jvm.internal.Ref.ObjectRef<*>,
	val c: kotlinx.coroutines.CancellableContinuation<Any?>,
	val thisSendRequest: IBizService,
	val doSend: kotlin.jvm.functions.Function0<*>,
	val apiName: kotlin.String,
	val getBaseResp: kotlin.jvm.functions.Function1<*, *>,
	val getResult: kotlin.jvm.functions.Function1<*, *>
) : Function1<app.request.result.FailureBody, Unit> {
	override operator fun invoke(failureBody: app.request.result.FailureBody): Unit {
		// Latency is now minus sendRequestStartTime, e.g. 1350 - 1000 = 350.
		app.report3.ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, failureBody.errorCode);
		(reqParam.element as com.squareup.wire.Message<*, *>?)?.let {
			// Logging is skipped when reqParam holds null.
			with(thisSendRequest) { it.log(apiName, failureBody) };
		}
		// A null msg becomes an empty string, and the failure arrives as a successful Kotlin
		// Result, so the caller gets a value, not an exception.
		c.resumeWith(kotlin.Result.success(tv.athena.live.base.Result.Failure<Any>(failureBody.errorCode, failureBody.msg ?: "", failureBody.throwable)));
	}
}
