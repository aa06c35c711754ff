/*
 * Maps a GetChildrenTree response onto a Result holding the child ChannelInfo list and resumes the
 * suspended caller with it. The outcome is decided from baseResp and then goes through reporting,
 * logging and the continuation, in that order, so all three see the same Result.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.GetChildrenTreeReq
import com.yy.lpfm2.clientproto.GetChildrenTreeResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class ChildrenTreeResponseHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<List<ChannelInfo>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetChildrenTreeReq,
    private val topSid: String
) : (SuccessBody<GetChildrenTreeResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetChildrenTreeResp>) {
        // With no baseResp this handler reports and logs nothing and resumes a default Failure.
        body.rsp.baseResp?.also { baseResp ->
            val result: Result<List<ChannelInfo>> = if (baseResp.isSuccess()) {
                // Success needs both a successful baseResp and a non-null info. A successful
                // baseResp without info falls through to the Failure below, which carries the
                // success code and message.
                body.rsp.info?.let { it.toList() }?.let { Result.Success(it) }
            } else {
                null
            } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result
            )

            (reqParam.element as Message<*, *>?)?.also {
                // The flag is true only for Result.Success, so a successful baseResp with no info
                // is logged as unsuccessful.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            // Resuming comes last, after reporting and logging; kotlinx ignores this resume if the
            // coroutine was already cancelled.
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
