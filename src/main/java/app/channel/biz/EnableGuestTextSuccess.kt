package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableGuestTextReq
import com.yy.lpfm2.clientproto.EnableGuestTextResp

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess

/**
 * Handles an EnableGuestText response: maps the base response to a result, reports and
 * logs it, then resumes the caller. With no base response it resumes a default Failure.
 */
class EnableGuestTextSuccess(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnableGuestTextReq,
    val topSid: String
) :
    Function1<SuccessBody<EnableGuestTextResp>, Unit> {
    override fun invoke(body: SuccessBody<EnableGuestTextResp>) {
        // When the base response is missing, the continuation resumes with a default Failure.
        body.rsp.baseResp?.let {
            // The outcome depends only on the base response code; an error code becomes a Failure
            // carrying that response.
            val res = when {
                it.isSuccess() -> {
                    Result.Success(Unit)
                }
                else -> Result.Failure(it.code, it.message, null, it)
            }
            // Elapsed wall-clock milliseconds, e.g. 2000 to 2150 gives 150.
            ApiReporter.reportResult(apiName, (Date().time - sendRequestStartTime), res)
            (reqParam.element as Message<*, *>?)?.let { request ->
                with(service) { request.log(apiName, body.rsp, res is Result.Success) }
            }
            // Resuming comes after reporting and logging, so both are done before the caller
            // continues.
            continuation.resumeWith(kotlin.Result.success(res))
        } ?: continuation.resumeWith(kotlin.Result.success(Result.Failure<Any>()))
    }
}
