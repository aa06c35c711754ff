/*
 * Completes a failed ExitAndEnterChannel call. It reports the error code and elapsed time, logs
 * the request if one is held, and resumes the suspended caller with a Result.Failure. The channel
 * state on channelBiz is not changed by this path.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ExitAndEnterChannelReq

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.FailureBody

/**
 * Handles a failed ExitAndEnterChannel request: reports the error code, logs the request
 * and resumes the caller with a failure result.
 */
class ExitAndEnterChannelFailure(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: ExitAndEnterChannelReq,
    val topSid: String,
    val channelBiz: ChannelBizImpl
) : Function1<FailureBody, Unit> {

    override fun invoke(it: FailureBody) {
        // The reported duration is Date().time minus sendRequestStartTime. For example, 9100 -
        // 9000 gives 100.
        ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { request ->
            with(service) { request.log(apiName, it) }
        }
        // The failure is typed with ChannelInfo as its value type, and a null msg becomes an empty
        // string.
        val finRes = Result.Failure<com.yy.lpfm2.clientproto.ChannelInfo>(it.errorCode, it.msg ?: "", it.throwable)
        // The failure is wrapped in kotlin.Result.success, so the awaiting coroutine gets it as a
        // value instead of an exception.
        continuation.resumeWith(kotlin.Result.success(finRes))
    }
}
