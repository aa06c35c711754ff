/*
 * Turns a BanIpByUser reply into a Result for a suspended caller. The base response decides
 * between Success(Unit) and a Failure that carries it. The outcome and elapsed time go to
 * ApiReporter, the request is logged through the service, and the continuation resumes last. Both
 * paths wrap the result in kotlin.Result.success, so the caller receives failures as values.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BanIpByUserReq
import com.yy.lpfm2.clientproto.BanIpByUserResp

import java.util.Date

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation

import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess

/**
 * Handles a BanIpByUser response: maps the base response to a result, reports and
 * logs it, then resumes the caller. With no base response the caller gets a Failure, reported too.
 */
class BanIpByUserSuccess(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Any?>,
    val continuation: CancellableContinuation<Result<*>>,
    val service: IBizService,
    val apiName: String,
    val req: BanIpByUserReq,
    val topSid: String
) :
    Function1<SuccessBody<BanIpByUserResp>, Unit> {
    override fun invoke(body: SuccessBody<BanIpByUserResp>) {
        body.rsp.baseResp?.let {
            val res = when {
                it.isSuccess() -> {
                    Result.Success(Unit)
                }
                else -> Result.Failure(it.code, it.message, null, it)
            }
            // Elapsed time is Date().time minus sendRequestStartTime. For example, a start of 1000
            // and a current time of 1250 reports 250.
            ApiReporter.reportResult(apiName, (Date().time - sendRequestStartTime), res)
            (reqParam.element as Message<*, *>?)?.let { request ->
                with(service) { request.log(apiName, body.rsp, res is Result.Success) }
            }
            continuation.resumeWith(kotlin.Result.success(res))
        } ?: Result.Failure<Unit>(-1, "$apiName: response has no base response", null).let {
            ApiReporter.reportResult(apiName, (Date().time - sendRequestStartTime), it)
            continuation.resumeWith(kotlin.Result.success(it))
        }
    }
}
