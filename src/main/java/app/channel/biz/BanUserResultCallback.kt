/*
 * Handles a successful transport reply to a ban-user request. It turns the response's baseResp
 * into a Result: Unit on success, or the server code and message on failure. It then reports the
 * outcome with the elapsed time, logs the request message through the service, and resumes the
 * suspended caller. Reporting and logging run before resume, so both finish before the awaiting
 * coroutine continues.
 */
package app.channel.biz

import app.request.result.SuccessBody
import app.report3.ApiReporter
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BanUserReq
import com.yy.lpfm2.clientproto.BanUserResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

class BanUserResultCallback(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: BanUserReq,
    private val topSid: String,
): (SuccessBody<BanUserResp>) -> Unit {
    /**
     * A CancellableContinuation can be resumed only once, so this callback must run at most once
     * per request.
     */
    override fun invoke(body: SuccessBody<BanUserResp>) {
        // A missing baseResp resumes the continuation with a default Failure.
        body.rsp.baseResp?.let { baseResp ->
            val result = if (baseResp.isSuccess()) Result.Success(Unit) else Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            // Elapsed time is wall-clock milliseconds since sendRequestStartTime, so that start
            // value must come from the same epoch clock; for example, start 1000 and now 1250
            // reports 250.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)
            (reqParam.element as Message<*, *>?)?.let { element -> with(service) { element.log(apiName, body.rsp, result is Result.Success) } }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
