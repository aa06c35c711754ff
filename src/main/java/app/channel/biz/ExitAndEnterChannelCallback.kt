/*
 * Turns an exit-and-enter-channel response into a Result for a suspended caller. The response can
 * succeed and include channel info. In that case the owner's heartbeat is restarted on the new
 * channel's sid, and the new channel info and a DEFAULT notify type are posted to the owner's
 * holders. In every other case the callback builds a failure from the base response. The outcome
 * is then reported with its cost time, logged against the stored request, and used to resume the
 * continuation.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ExitAndEnterChannelReq
import com.yy.lpfm2.clientproto.ExitAndEnterChannelResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.service.biz.IBizService

internal class ExitAndEnterChannelCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val req: ExitAndEnterChannelReq,
    val topSid: String,
    val owner: ChannelBizImpl
) : (SuccessBody<ExitAndEnterChannelResp>) -> Unit {
    override fun invoke(body: SuccessBody<ExitAndEnterChannelResp>) {
        // With no base response at all, the callback skips reporting and logging and resumes with
        // a default Result.Failure.
        body.rsp.baseResp?.let {
            val result = if (it.isSuccess()) {
                // The heartbeat is stopped before channel info is checked. It is therefore stopped
                // even when channel info turns out to be missing and the call ends as a failure.
                owner.stopHeartbeat()

                body.rsp.channelInfo?.let { channelInfo ->
                    owner.startHeartbeat(channelInfo.sid)

                    owner.channelInfo.postValue(channelInfo)
                    owner.channelNotifyType
                        .postValue(IAthChannelBiz.ChannelNotifyType.DEFAULT)
                    Result.Success(channelInfo)
                } ?: Result.Failure(
                    errorCode = it.code,
                    errorMessage = it.message,
                    extras = it
                )
            } else {
                Result.Failure(
                    errorCode = it.code,
                    errorMessage = it.message,
                    extras = it
                )
            }

            ApiReporter.instance.reportResult(
                apiName = apiName,
                costTime = System.currentTimeMillis() - sendRequestStartTime,
                result = result
            )
            reqParam.element?.let { pa ->
                with(service) { pa.log(
                    apiName,
                    body.rsp,
                    result is Result.Success<*>
                ) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
