/*
 * Maps a successful response onto a Result, where only the BaseResp decides success. The outcome
 * is reported with the elapsed time and logged with a success flag, and the continuation resumes
 * last.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.IsChannelTextDisabledReq
import com.yy.lpfm2.clientproto.IsChannelTextDisabledResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * Resumes with the isDisabled flag; with no BaseResp, a default Failure, unreported and unlogged.
 */
internal class IsChannelTextDisabledSuccessCallback<V: Message<V,*>, ResultType: Result<*>>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<ResultType>,
    val service: IBizService,
    val apiName: String,
    val req: IsChannelTextDisabledReq,
    val topSid: String
) : ((SuccessBody<IsChannelTextDisabledResp>) -> Unit) {
    override fun invoke(it: SuccessBody<IsChannelTextDisabledResp>) {
        it.rsp.baseResp?.let { baseResp ->
            // A successful response succeeds even when isDisabled is absent.
            val result = if (baseResp.isSuccess()) {
                Result.Success(it.rsp.isDisabled)
            } else {
                // The Failure carries the BaseResp's code and message plus the BaseResp itself,
                // with no throwable.
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }

            // Both the Success and the Failure outcome pass through this report.
            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result)

            (reqParam.element as V?)?.let { param ->
                with(service) { param.log(apiName, it.rsp, result is Result.Success<*>) }
            }

            // resume yields Unit, so the let is never null and the elvis fires only when baseResp
            // is null.
            continuation.resume(result as ResultType)
        } ?: continuation.resume(Result.Failure<Any>() as ResultType)
    }
}
