/*
 * Builds a Result from a successful transport reply and resumes the suspended caller in c. The
 * payload is taken from getResult only when the BaseResp given by getBaseResp reports success, and
 * every other outcome becomes a Failure. The result is reported to ApiReporter and the request in
 * reqParam is logged before c resumes.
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
 * Create from AthChannelBizImpl
 */
class AthChannelBizImplSendRequestLambda54 (
    @JvmField val sendRequestStartTime: Long,
    @JvmField val reqParam: Ref.ObjectRef<*>,
    @JvmField val c: CancellableContinuation<Any?>,
    @JvmField val thisSendRequest: IBizService,
    @JvmField val doSend: () -> Unit,
    @JvmField val apiName: String,
    @JvmField val getBaseResp: (SuccessBody<*>) -> BaseResp?,
    @JvmField val getResult: (SuccessBody<*>) -> Object?
) : Lambda<Unit>(1), (SuccessBody<*>) -> Unit {
    override fun invoke(body: SuccessBody<*>) {
        // A null BaseResp skips everything below, so there is no report and no log, and c is
        // resumed with a default Failure.
        getBaseResp(body)?.let { baseResp ->
            val data: Object? = if (baseResp.isSuccess()) {
                // getResult is consulted only when the BaseResp reports success.
                getResult.also { it }(body)
            } else {
                null
            }
            // If the payload is null, including under a success code, the Result is a Failure with
            // the BaseResp's code and message.
            val result = if (data != null) {
                Result.Success(data)
            } else {
                Result.Failure(baseResp.code, baseResp.message, extras = baseResp)
            }

            // Latency is in milliseconds. For example, a request sent at 6000 and answered at 6080
            // reports 80.
            ApiReporter.instance.reportResult(
                apiName,
                (Date().time - sendRequestStartTime),
                result
            )

            (reqParam.element as Message<*, *>?)?.let {
                // The success flag passed to log is true only for Result.Success.
                with(thisSendRequest) { it.log(apiName, body.rsp, result is Result.Success) }
            }

            c.resume(result)
        } ?: c.resume(Result.Failure<Any>())
    }
}
