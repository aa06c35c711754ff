package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableUserTextReq
import com.yy.lpfm2.clientproto.EnableUserTextResp

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess

/**
 * Handles an EnableUserText response: maps the base response to a result, reports and
 * logs it, then resumes the caller. With no base response it resumes a default Failure.
 */
class EnableUserTextSuccess(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: EnableUserTextReq,
    val topSid: String
) :
    Function1<SuccessBody<EnableUserTextResp>, Unit> {
    override fun invoke(body: SuccessBody<EnableUserTextResp>) {
        // If the base response is absent, this handler resumes with a default Failure.
        body.rsp.baseResp?.let {
            // An error code in the base response yields a Failure that keeps the base response for
            // the caller.
            val res = when {
                it.isSuccess() -> {
                    Result.Success(Unit)
                }
                else -> Result.Failure(it.code, it.message, null, it)
            }
            // Elapsed wall-clock milliseconds, e.g. 500 to 800 gives 300.
            ApiReporter.reportResult(apiName, (Date().time - sendRequestStartTime), res)
            (reqParam.element as Message<*, *>?)?.let { request ->
                with(service) { request.log(apiName, body.rsp, res is Result.Success) }
            }
            // This resume comes after reporting and logging, so both complete before the caller
            // continues.
            continuation.resumeWith(kotlin.Result.success(res))
        } ?: continuation.resumeWith(kotlin.Result.success(Result.Failure<Any>()))
    }
}
