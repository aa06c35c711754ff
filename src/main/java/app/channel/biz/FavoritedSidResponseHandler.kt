/*
 * Resolves a GetFavoritedChannel response into a Result with a list of sid strings and resumes the
 * suspended caller with it. One Result is chosen from baseResp, then reported with the elapsed
 * time, logged with a success flag and resumed, in that order.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetFavoritedChannelReq
import com.yy.lpfm2.clientproto.GetFavoritedChannelResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class FavoritedSidResponseHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<List<String>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetFavoritedChannelReq,
    private val topSid: String
) : (SuccessBody<GetFavoritedChannelResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetFavoritedChannelResp>) {
        // Nothing is reported or logged if baseResp is absent; the caller gets a default Failure.
        body.rsp.baseResp?.also { baseResp ->
            val result: Result<List<String>> = if (baseResp.isSuccess()) {
                // Success needs a successful baseResp and a non-null sid list. With sid null, this
                // yields null, and the elvis below returns a Failure holding the success code and
                // message.
                body.rsp.sid?.let { it.toList() }?.let { Result.Success(it) }
            } else {
                null
            } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            // Duration is measured from sendRequestStartTime to now, such as a start of 50 and a
            // clock of 90 reporting 40.
            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result
            )

            (reqParam.element as Message<*, *>?)?.also {
                // True only for Result.Success, so the log agrees with what the caller receives.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
