/*
 * Converts a successful transport response into a Result for a suspended caller. The BaseResp
 * decides between Success and Failure, the outcome is reported with its elapsed time and logged
 * with a success flag, and then the continuation resumes.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetUserCurrentChannelReq
import com.yy.lpfm2.clientproto.GetUserCurrentChannelResp
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

// Resumes with the sid on success; with no BaseResp it resumes a default Failure.
internal class GetUserCurrentChannelCallback<V: Message<V,*>, ResultType: Result<*>>(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<*>,
    val continuation: CancellableContinuation<ResultType>,
    val service: IBizService,
    val apiName: String,
    val req: GetUserCurrentChannelReq,
    val topSid: String
) : ((SuccessBody<GetUserCurrentChannelResp>) -> Unit) {
    override fun invoke(it: SuccessBody<GetUserCurrentChannelResp>) {
        // The elvis below runs only when baseResp is null, because the let block ends in resume,
        // which yields Unit and never null.
        it.rsp.baseResp?.let { baseResp ->
            val data = if (baseResp.isSuccess()) {
                it.rsp.sid
            } else {
                null
            }

            // A null data covers both a failing BaseResp and a successful one whose sid is null.
            // Either way the Failure carries the BaseResp's code, its message and the BaseResp
            // itself.
            val result = if (data != null) {
                Result.Success(data)
            } else {
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }

            ApiReporter.instance.reportResult(
                apiName,
                Date().time - sendRequestStartTime,
                result)

            (reqParam.element as V?)?.let { param ->
                with(service) { param.log(apiName, it.rsp, result is Result.Success<*>) }
            }
            continuation.resume(result as ResultType)
        } ?: continuation.resume(Result.Failure<Any>() as ResultType)
    }
}
