/*
 * Converts a successful parent-path reply into a Result and resumes the waiting coroutine with it.
 * invoke copies info into a list when baseResp passes and otherwise builds a Failure from
 * baseResp. It then reports the outcome and elapsed time, logs the request if reqParam holds a
 * wire Message, and resumes.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetParentPathReq
import com.yy.lpfm2.clientproto.GetParentPathResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.util.Date
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class GetParentPathContinuation(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<Any?>,
    private val continuation: CancellableContinuation<Any?>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetParentPathReq,
    private val topSid: String
) : Function1<SuccessBody<GetParentPathResp>, Unit> {
    override fun invoke(it: SuccessBody<GetParentPathResp>) {
        // A missing baseResp skips the report and the log and resumes a default Failure.
        val baseResp = it.rsp.baseResp ?: return continuation.resume(Result.Failure<Any>())
        val info = it.rsp.info
        // list stays null unless baseResp passes and info is present, so the branch below only has
        // to test list; an empty info gives Success with an empty list.
        val list = if (baseResp.isSuccess() && info != null) info.toList() else null
        val result = if (list != null) {
            Result.Success(list)
        } else Result.Failure(baseResp.code, baseResp.message, null, baseResp)
        ApiReporter.instance.reportResult(
            apiName,
            Date().time - sendRequestStartTime,
            result
        )
        (reqParam.element as? Message<*, *>)?.let { req ->
            with(service) { req.log(apiName, it.rsp, result is Result.Success) }
        }
        continuation.resume(result)
    }
}
