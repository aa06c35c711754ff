/*
 * Turns a failed request into a Failure result for the suspended caller. It records the call's
 * latency and error code, logs the stored request message through the business service, and then
 * resumes the continuation. The request is read from the Ref when the callback runs, so it logs
 * whatever the caller put there by then.
 */
package tv.athena.live.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import app.report3.ApiReporter
import app.request.result.FailureBody
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/* Failure callback of sendRequest: reports the elapsed time, logs the request and resumes with a failure. */
internal class SendRequestFailure95(private val `$sendRequestStartTime`: Long,
                                      private val `$reqParam`: Ref.ObjectRef<Any>,
                                      private val `$continuation`: CancellableContinuation<Any?>,
                                      private val `$service`: IBizService,
                                      private val `$doSend`: Function0<Any>,
                                      private val `$apiName`: String,
                                      private val `$getBaseResp`: Function1<Any?, BaseResp?>,
                                      private val `$getResult`: Function1<Any?, Any?>) : (FailureBody) -> Unit {
    override fun invoke(body: FailureBody) {
        // Latency is wall-clock milliseconds since the caller's start time; e.g. start 1000 and
        // failure at 1350 reports 350 with the error code.
        ApiReporter.instance.reportCode(`$apiName`, Date().time - this.`$sendRequestStartTime`, body.errorCode)
        // A null element skips logging below.
        val param: Message<*, *>? = this.`$reqParam`.element as Message<*, *>?
        if (param != null) {
            // log is an extension called in the service's scope, given the api name and the whole
            // failure body.
            with(`$service`) { param.log(`$apiName`, body) }
        }

        // A null message becomes an empty string, and the throwable is passed as is. Resuming
        // comes last, so reporting and logging have run before the caller continues.
        Result.Failure<Any>(body.errorCode, body.msg ?: "", body.throwable)
            .let { `$continuation`.resume(it) }

    }
}
