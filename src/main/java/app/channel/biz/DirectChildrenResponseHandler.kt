/*
 * Builds the Result for a GetDirectChildren response: a list of ChannelInfo on success, otherwise
 * a Failure taken from baseResp. That Result is reported with the elapsed time, logged with a
 * success flag and finally used to resume the suspended caller.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.GetDirectChildrenReq
import com.yy.lpfm2.clientproto.GetDirectChildrenResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService
import java.util.Date

class DirectChildrenResponseHandler(
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<List<ChannelInfo>>>,
    private val service: IBizService,
    private val apiName: String,
    private val req: GetDirectChildrenReq,
    private val topSid: String
) : (SuccessBody<GetDirectChildrenResp>) -> Unit {

    override fun invoke(body: SuccessBody<GetDirectChildrenResp>) {
        // A response lacking baseResp resumes the continuation with a default Failure.
        body.rsp.baseResp?.also { baseResp ->
            val result: Result<List<ChannelInfo>> = if (baseResp.isSuccess()) {
                // Both conditions must hold for Success: baseResp reports success and info is
                // present. If info is null, the elvis below produces a Failure even though
                // baseResp succeeded.
                body.rsp.info?.let { it.toList() }?.let { Result.Success(it) }
            } else {
                null
            } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            // Elapsed time, such as a clock of 2000 minus a start of 1600 giving 400, is reported
            // together with the Result.
            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result
            )

            (reqParam.element as Message<*, *>?)?.also {
                // The flag is false for every Failure, including the successful baseResp case that
                // has no info.
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
