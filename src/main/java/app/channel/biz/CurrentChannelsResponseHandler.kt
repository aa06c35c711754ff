/*
 * Converts a GetCurrentChannelByUids response into a Result listing each user's current channel
 * info and hands it to the waiting coroutine. The branch chosen from baseResp yields a single
 * Result, which is reported with the elapsed time, logged with a success flag and then used to
 * resume the continuation.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetCurrentChannelByUidsReq
import com.yy.lpfm2.clientproto.GetCurrentChannelByUidsResp
import com.yy.lpfm2.clientproto.UserCurrentChannelInfo
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class CurrentChannelsResponseHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<List<UserCurrentChannelInfo>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetCurrentChannelByUidsReq
) : (SuccessBody<GetCurrentChannelByUidsResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetCurrentChannelByUidsResp>) {
        // Without baseResp the continuation resumes with a default Failure, and nothing is
        // reported or logged.
        body.rsp.baseResp?.also { baseResp ->
            val result: Result<List<UserCurrentChannelInfo>> = if (baseResp.isSuccess()) {
                // A null infos list makes this branch null, so the elvis below turns a successful
                // baseResp into a Failure carrying that baseResp's code and message.
                body.rsp.infos?.let { it.toList() }?.let { Result.Success(it) }
            } else {
                // A failing baseResp always ends in Failure, with no throwable and with baseResp
                // attached for callers that need the raw status.
                null
            } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            // The elapsed time is the clock now minus sendRequestStartTime, so a start of 500 read
            // at 830 reports 330.
            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result
            )

            (reqParam.element as Message<*, *>?)?.also {
                // Passes true only for Result.Success, matching what the caller receives.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
