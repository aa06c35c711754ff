/*
 * Maps a successful response onto a Result. A successful BaseResp with channelUser present gives
 * Success holding a list, and every other case gives Failure. The outcome is reported with the
 * elapsed time, logged with a success flag, and then resumed.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelReq
import com.yy.lpfm2.clientproto.GetUserWhoHasRoleInChannelResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * Resumes with the channel users as a list; with no BaseResp nothing is reported or logged
 * and a default Failure resumes.
 */
internal class GetUserWhoHasRoleInChannelSuccessCallback<V: Message<V,*>, ResultType: Result<*>>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<ResultType>,
    val service: IBizService,
    val apiName: String,
    val req: GetUserWhoHasRoleInChannelReq,
    val topSid: String
) : ((SuccessBody<GetUserWhoHasRoleInChannelResp>) -> Unit) {
    override fun invoke(it: SuccessBody<GetUserWhoHasRoleInChannelResp>) {
        it.rsp.baseResp?.let { baseResp ->
            val data =
                if (baseResp.isSuccess()) {
                    // toList() gives a List. With two users the caller gets Success holding those
                    // two, and an empty list still counts as present.
                    it.rsp.channelUser?.toList()
                } else {
                    null
                }

            val result =
                if (data != null) {
                    Result.Success(data)
                } else {
                    // This branch is also reached when the BaseResp succeeded but channelUser is
                    // null, so the Failure then carries the success code and message.
                    Result.Failure(baseResp.code, baseResp.message, null, baseResp)
                }

            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result)

            (reqParam.element as V?)?.let { param ->
                with(service) { param.log(apiName, it.rsp, result is Result.Success<*>) }
            }
            // Because resume returns Unit, the let never yields null, and the elvis fires only for
            // a null baseResp.
            continuation.resume(result as ResultType)
        } ?: continuation.resume(Result.Failure<Any>() as ResultType)
    }
}
