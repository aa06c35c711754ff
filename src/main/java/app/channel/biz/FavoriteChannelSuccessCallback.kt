/*
 * Resolves a favorite-channel request from its response. A successful base response gives
 * Result.Success(Unit). Any other base response gives a failure carrying its code, its message and
 * the base response itself as extras. The result is reported with its elapsed time and logged with
 * a success flag before the continuation resumes.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.FavoriteChannelReq
import com.yy.lpfm2.clientproto.FavoriteChannelResp
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class FavoriteChannelSuccessCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val req: FavoriteChannelReq,
    val topSid: String
) : (SuccessBody<FavoriteChannelResp>) -> Unit {
    override fun invoke(body: SuccessBody<FavoriteChannelResp>) {
        // A response without a base response resumes with a default Result.Failure and is neither
        // reported nor logged.
        body.rsp.baseResp?.let {
            val result = if (it.isSuccess()) {
                Result.Success(Unit)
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
            // The log call gets the raw response and a flag that is true only for Result.Success.
            // It runs with the service as its receiver scope.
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
