/*
 * Handles the failure path of the online-list fetch. It reports latency and error code, logs the
 * request message when one was recorded, and resumes the caller with a Result.Failure in place of
 * the user list.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lpfm2.clientproto.GetOnlineUserListReq
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 拉取channel在线列表失败回调
 */
class GetOnlineUserListErrorCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<List<ChannelUser>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetOnlineUserListReq,
    val topSid: String
) : (FailureBody) -> Unit {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName, Date().time - sendRequestStartTime, it.errorCode)
        // A null element only skips logging; the report has already been sent, and the resume
        // below still runs.
        reqParam.element?.let { element ->
            with(service) { element.log(apiName, it) }
        }
        // A null msg becomes an empty string, so the failure always carries text alongside the
        // error code and throwable.
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }
}
