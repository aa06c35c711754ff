/*
 * Completes a failed EnterChannel call. It reports the error code and elapsed time, logs the
 * request if one is held, and resumes the suspended caller with a Result.Failure. Channel state is
 * left unchanged on this path.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnterChannelReq

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.FailureBody

/**
 * Handles a failed EnterChannel request: reports the error code, logs the request
 * and resumes the caller with a failure result.
 */
class EnterChannelFailure(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnterChannelReq,
    val topSid: String,
    val channelBiz: ChannelBizImpl
) : Function1<FailureBody, Unit> {

    override fun invoke(it: FailureBody) {
        // The duration is Date().time minus sendRequestStartTime. For example, 8000 - 7600 reports
        // 400.
        ApiReporter.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        (reqParam.element as Message<*, *>?)?.let { request ->
            with(service) { request.log(apiName, it) }
        }
        // The failure is typed with ChannelInfo, the same value type EnterChannelSuccess returns
        // on success. A null msg becomes an empty string.
        val finRes = Result.Failure<com.yy.lpfm2.clientproto.ChannelInfo>(it.errorCode, it.msg ?: "", it.throwable)
        continuation.resumeWith(kotlin.Result.success(finRes))
    }
}
