/*
 * Resolves a fuzzy online-user query. A successful base response with a user list yields
 * Result.Success with a copy of that list. A missing list or a failing base response yields a
 * failure holding the base response's code, message and the base response as extras. The result is
 * reported with elapsed time and logged against the stored request before the continuation is
 * resumed. With no base response, the caller gets a default failure.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.FuzzyQueryOnlineUserReq
import com.yy.lpfm2.clientproto.FuzzyQueryOnlineUserResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class FuzzyQueryOnlineUserSuccessCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val req: FuzzyQueryOnlineUserReq,
    val topSid: String
) : (SuccessBody<FuzzyQueryOnlineUserResp>) -> Unit {
    override fun invoke(body: SuccessBody<FuzzyQueryOnlineUserResp>) {
        body.rsp.baseResp?.let {
            val result = if (it.isSuccess()) {
                // toList() hands the caller a separate list rather than the response's own. An
                // empty list still counts as success, since only a null list falls through to the
                // failure.
                body.rsp.channelUser?.let { list ->
                    Result.Success(list.toList())
                } ?: Result.Failure(
                        errorCode = it.code,
                        errorMessage = it.message,
                        extras = it
                )
            } else {
                Result.Failure(
                        errorCode = it.code,
                        errorMessage = it.message,
                        extras = it
                )
            }

            ApiReporter.instance.reportResult(
                    apiName = apiName,
                    costTime = System.currentTimeMillis() - sendRequestStartTime,
                    result = result
            )
            reqParam.element?.let { pa ->
                with(service) { pa.log(
                        apiName,
                        body.rsp,
                        result is Result.Success<*>
                ) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure<Any>())
    }
}
