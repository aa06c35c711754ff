/*
 * Handles a reply that arrived at the transport level. It pulls the BaseResp out of the body with
 * the supplied extractor and maps its status to Success or Failure. It then reports and logs that
 * same outcome and resumes the suspended caller with it.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class SendExecuteRequestSuccessCallback24(private val sendRequestStartTime: Long, private val reqParam: Ref.ObjectRef<*>, private val continuation: CancellableContinuation<Result<Unit>>, private val service: IBizService, private val doSend: ()->Unit , private val apiName: String, private val getBaseResp: (SuccessBody<*>) -> Any?) : Lambda<Unit>(1), Function1<SuccessBody<*>, Unit> {

    override fun invoke(body: SuccessBody<*>) {
        // If this is null, the reply is not reported or logged; the caller gets a default Failure.
        val baseResp = getBaseResp(body) as BaseResp?
        if (baseResp != null) {
            // The if/else yields baseResp only when isSuccess() holds, and the let maps that to
            // Success(Unit). A null from the else branch falls through to the elvis, which builds
            // a Failure holding the server code, the message and the BaseResp itself.
            val res: Result<Unit> = if (baseResp.isSuccess()) {
                baseResp
            } else {
                null
            }?.let {
                Result.Success<Unit>(Unit)
            } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)

            // The report runs only after res is decided, so it records the same outcome the caller
            // receives; elapsed is milliseconds since the send.
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, res)

            (reqParam.element as Message<*, *>?)?.let {
                // The logged success flag mirrors res, so a delivered reply with a non-success
                // code is logged as failed, next to the raw response.
                with(service) { it.log(apiName, body.rsp, res is Result.Success) }
            }

            // Both outcomes resume the continuation as a value, so the caller never receives an
            // exception from this path.
            continuation.resumeWith(kotlin.Result.success(res))
        } else {
            continuation.resumeWith(kotlin.Result.success(Result.Failure()))
        }
    }
}
