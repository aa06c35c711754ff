/*
 * Turns a channel-list response into a Result for a suspended caller. Success carries the
 * response's channelInfo converted to a List. Any other outcome becomes a Failure built from
 * baseResp. The outcome is then reported with its elapsed time and logged through the service, and
 * the continuation is resumed last.
 */
package app.channel.biz

import app.request.result.SuccessBody
import app.report3.ApiReporter
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.GetChannelListReq
import com.yy.lpfm2.clientproto.GetChannelListResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class GetChannelListResultCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChannelListReq,
    private val topSid: String,
): (SuccessBody<GetChannelListResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetChannelListResp>) {
        // A missing baseResp skips reporting and logging and resumes a default Failure.
        body.rsp.baseResp?.let { baseResp ->
            val channelInfo = body.rsp.channelInfo
            // Starts as null so that any path not producing a Success falls through to the single
            // Failure assignment below.
            var result: Result<List<ChannelInfo>>? = null
            // Both conditions are required: a success code with a null channelInfo still ends in
            // Failure.
            if (baseResp.isSuccess() && channelInfo != null) {
                val channelList = channelInfo.toList()
                if (channelList != null) {
                    result = Result.Success(channelList)
                }
            }
            if (result == null) {
                // The Failure keeps the server code and message and also passes the whole
                // baseResp, so the caller can inspect the raw status.
                result = Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, body.rsp, result is Result.Success) } }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
