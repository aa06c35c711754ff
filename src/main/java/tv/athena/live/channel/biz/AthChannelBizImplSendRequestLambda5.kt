/*
 * Reports a transport failure and resumes the waiting coroutine in c with a Failure. The error
 * code and the elapsed time go to ApiReporter first. When reqParam holds a message, that request
 * is logged with the failure body through thisSendRequest.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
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
class AthChannelBizImplSendRequestLambda5 (
    @JvmField val sendRequestStartTime: Long,
    @JvmField val reqParam: Ref.ObjectRef<*>,
    @JvmField val c: CancellableContinuation<Any?>,
    @JvmField val thisSendRequest: IBizService,
    @JvmField val doSend: () -> Unit,
    @JvmField val apiName: String,
    @JvmField val getBaseResp: (SuccessBody<*>) -> BaseResp?,
    @JvmField val getResult: (SuccessBody<*>) -> Object?
) : Lambda<Unit>(1), (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        // The duration is wall-clock milliseconds since sendRequestStartTime. For example, a start
        // at 2000 and a failure at 2300 gives 300.
        ApiReporter.instance.reportCode(
            apiName,
            (Date().time - sendRequestStartTime),
            it.errorCode
        )

        (reqParam.element as Message<*, *>?)?.let { req ->
            with(thisSendRequest) { req.log(apiName, it) }
        }

        // The Failure copies errorCode and throwable as they are. A missing msg is replaced by an
        // empty string.
        c.resume(
            Result.Failure<Any>(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
