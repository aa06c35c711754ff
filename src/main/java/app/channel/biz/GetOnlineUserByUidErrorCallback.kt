/*
 * Handles the failure path of the lookup for one user in the online list. It records latency and
 * the transport error code, logs the request message if one was stored, and resumes the caller
 * with a Result.Failure in place of the uid-to-user map.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lpfm2.clientproto.GetOnlineUserByUidReq
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 查询当前在线列表中某个用户信息失败回调
 */
class GetOnlineUserByUidErrorCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<Map<Long, ChannelUser>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetOnlineUserByUidReq,
    val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        // This reports the raw error code rather than a Result, unlike the response callbacks,
        // which pass their whole Result to reportResult.
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        reqParam.element?.let { element ->
            with(service) { element.log(apiName, it) }
        }
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
