/*
 * Converts an exit-channel response into a Result for the suspended caller. Suppose the base
 * response reports success and the response carries extend data. Then the owner's channel info is
 * cleared to null, the notify type is reset to DEFAULT, and the extend data becomes the success
 * value. A success without extend data, or a failing base response, yields a failure built from
 * the base response's code and message. The result is reported with elapsed time and logged with
 * the request, then resumes the continuation.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ExitChannelReq
import com.yy.lpfm2.clientproto.ExitChannelResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.service.biz.IBizService

internal class ExitChannelSuccessCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val owner: ChannelBizImpl,
    val req: ExitChannelReq,
    val topSid: String
) : (SuccessBody<ExitChannelResp>) -> Unit {
    override fun invoke(body: SuccessBody<ExitChannelResp>) {
        body.rsp.baseResp?.let {
            val result = if (it.isSuccess()) {
                // Channel state is cleared only inside this branch. A success response without
                // extend data therefore leaves the posted channel info as it was and ends as a
                // failure.
                body.rsp.extend?.let { info ->
                    owner.channelInfo.postValue(null)
                    owner.channelNotifyType
                        .postValue(IAthChannelBiz.ChannelNotifyType.DEFAULT)
                    Result.Success(info)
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
