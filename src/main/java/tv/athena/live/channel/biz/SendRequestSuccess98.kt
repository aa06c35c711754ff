/*
 * Converts a received response into a Result for a suspended caller. The base response extracted
 * from the body decides the outcome. When it succeeds, the result extractor supplies the value.
 * When it fails, or the value is null, the result is a Failure carrying the base response's code,
 * message and the base response itself. Each built result is reported with its latency. The
 * request message held in the Ref is logged with the raw response and a success flag, and the
 * continuation is resumed last.
 */
package tv.athena.live.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/* Response callback of sendRequest: builds the result from the base response, reports, logs and resumes with it. */
internal class SendRequestSuccess98(private val `$sendRequestStartTime`: Long,
                                      private val `$reqParam`: Ref.ObjectRef<Any>,
                                      private val `$continuation`: CancellableContinuation<Any?>,
                                      private val `$service`: IBizService,
                                      private val `$doSend`: Function0<Any>,
                                      private val `$apiName`: String,
                                      private val `$getBaseResp`: Function1<Any?, BaseResp?>,
                                      private val `$getResult`: Function1<Any?, Any?>) : (SuccessBody<*>) -> Unit {
    /**
     * Every path resumes the continuation exactly once, either with the built result or with the
     * default Failure.
     */
    override fun invoke(body: SuccessBody<*>) {
        // If the base response is null, this callback resumes with a default Failure without
        // reporting or logging.
        this.`$getBaseResp`.invoke(body)
            ?.let { baseResp: BaseResp ->
                (if (baseResp.isSuccess()) {
                    // Success alone is not enough: if this returns null, the step below still
                    // builds a Failure, using the code of a base response that signalled success.
                    this.`$getResult`.invoke(body)
                } else {
                    // A failed base response never reaches getResult, so the extractor does not
                    // run on error payloads.
                    null
                })
                    .let { any ->
                        (if (any != null) {
                            // Example: a successful base response with value v gives Success(v),
                            // and the report gets that Success.
                            Result.Success<Any>(any)
                        } else {
                            // Passing the base response lets the caller inspect the server's reply
                            // on failure; the throwable slot is null because no exception
                            // occurred.
                            Result.Failure<Any>(baseResp.code, baseResp.message, null, baseResp)
                        })
                            .let { res: Result<Any> ->
                                ApiReporter.instance.reportResult(`$apiName`, Date().time - this.`$sendRequestStartTime`, res)
                                // Read from the Ref when the callback runs; null skips logging.
                                val param: Message<*, *>? = this.`$reqParam`.element as Message<*, *>?
                                param?.let { param: Message<*, *> ->
                                    with(`$service`) { param.log(`$apiName`, body.rsp, res is Result.Success) }
                                }

                                // Resumed after reporting and logging, so both have run before the
                                // caller continues.
                                `$continuation`.resume(res)
                            }
                    }
            } ?: `$continuation`.resume(Result.Failure<Any>())
    }
}
