/*
 * Converts a GetGuestTextStatus response into a Boolean Result and resumes the suspended caller.
 * Unlike the list handlers, a successful baseResp always yields Success here. The Result is
 * reported with the elapsed time, logged with a success flag and then resumed.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetGuestTextStatusReq
import com.yy.lpfm2.clientproto.GetGuestTextStatusResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class GuestTextStatusResponseHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<Boolean>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetGuestTextStatusReq,
    private val topSid: String
) : (SuccessBody<GetGuestTextStatusResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetGuestTextStatusResp>) {
        // With baseResp null, the continuation resumes with a default Failure.
        body.rsp.baseResp?.also { baseResp ->
            val result: Result<Boolean> = if (baseResp.isSuccess()) {
                // The flag is read straight from the response with no null check, so every
                // successful baseResp gives Success.
                Result.Success(body.rsp.guestTextStatus)
            } else {
                // Carries baseResp's code and message with no throwable, and keeps baseResp itself
                // on the Failure.
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            // Elapsed time is now minus sendRequestStartTime, so a start of 700 and a clock of 760
            // report 60.
            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result
            )

            (reqParam.element as Message<*, *>?)?.also {
                // The success flag follows the chosen branch, true exactly when baseResp
                // succeeded.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
