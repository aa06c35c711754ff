package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableChannelTextReq
import com.yy.lpfm2.clientproto.EnableChannelTextResp

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess

/**
 * Handles an EnableChannelText response: maps the base response to a result, reports and
 * logs it, then resumes the caller. With no base response it resumes a default Failure.
 */
class EnableChannelTextSuccess(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnableChannelTextReq,
    val topSid: String
) :
    Function1<SuccessBody<EnableChannelTextResp>, Unit> {
    override fun invoke(body: SuccessBody<EnableChannelTextResp>) {
        // Without a base response this handler resumes the continuation with a default Failure.
        body.rsp.baseResp?.let {
            // A server error code still arrives as a success body; it becomes a Failure that keeps
            // the base response.
            val res = when {
                it.isSuccess() -> {
                    Result.Success(Unit)
                }
                else -> Result.Failure(it.code, it.message, null, it)
            }
            // Elapsed wall-clock milliseconds, e.g. sent at 1000 and answered at 1400 gives 400.
            ApiReporter.reportResult(apiName, (Date().time - sendRequestStartTime), res)
            (reqParam.element as Message<*, *>?)?.let { request ->
                with(service) { request.log(apiName, body.rsp, res is Result.Success) }
            }
            // Resumed last, so reporting and logging finish before the caller continues.
            continuation.resumeWith(kotlin.Result.success(res))
        } ?: continuation.resumeWith(kotlin.Result.success(Result.Failure<Any>()))
    }
}
