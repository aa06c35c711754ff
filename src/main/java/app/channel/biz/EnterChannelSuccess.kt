/*
 * Completes an EnterChannel call. A successful base response that carries channel info starts the
 * heartbeat for that sid, posts the info and a DEFAULT notify type on channelBiz, and yields
 * Success(info). Any other reply that has a base response yields a Failure holding that response.
 * The result is reported with elapsed time and logged before the continuation resumes.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnterChannelReq
import com.yy.lpfm2.clientproto.EnterChannelResp

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess

/**
 * Handles an EnterChannel response. On success with channel info, the channel state is
 * updated and published; otherwise the caller gets a failure carrying the base response.
 */
class EnterChannelSuccess(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnterChannelReq,
    val topSid: String,
    val channelBiz: ChannelBizImpl
) : Function1<SuccessBody<EnterChannelResp>, Unit> {
    override fun invoke(body: SuccessBody<EnterChannelResp>) {
        // Without a base response, nothing is reported, logged or posted, and the caller gets a
        // default Failure.
        body.rsp.baseResp?.let { it ->
            val res = when {
                it.isSuccess() -> {
                    val info = body.rsp.channelInfo
                    // A success code with no channelInfo still becomes a Failure carrying the
                    // success code and message. In that case the channel state is left untouched.
                    if (info != null) {
                        channelBiz.startHeartbeat(info.sid)
                        channelBiz.channelInfo.postValue(info)
                        channelBiz.channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.DEFAULT)
                        Result.Success(info)
                    } else {
                        Result.Failure(it.code, it.message, null, it)
                    }
                }
                else -> Result.Failure(it.code, it.message, null, it)
            }
            // Elapsed time is Date().time minus sendRequestStartTime. For example, 3500 - 3000
            // reports 500.
            ApiReporter.reportResult(apiName, (Date().time - sendRequestStartTime), res)
            (reqParam.element as Message<*, *>?)?.let { request ->
                with(service) { request.log(apiName, body.rsp, res is Result.Success) }
            }
            // The log flag is true only when a Success was built, so a success code without
            // channel info is logged as unsuccessful.
            continuation.resumeWith(kotlin.Result.success(res))
        } ?: continuation.resumeWith(kotlin.Result.success(Result.Failure<Any>()))
    }
}
