/*
 * Handles a failed fuzzy online-user query. It reports the error code and the time elapsed since
 * the request started. It logs the failure against the stored request message when there is one.
 * It then resumes the suspended caller with a Result.Failure built from the failure's code,
 * message and throwable.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.FuzzyQueryOnlineUserReq
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

internal class FuzzyQueryOnlineUserFailureCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Any?>,
    val service: IBizService,
    val apiName: String,
    val req: FuzzyQueryOnlineUserReq,
    val topSid: String
) : (FailureBody) -> Unit {

    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName = apiName,
            costTime = System.currentTimeMillis() - sendRequestStartTime,
            code = it.errorCode
        )
        reqParam.element?.let { pa ->
            with(service) { pa.log(
                apiName,
                it
            ) }
        }

        // The failure is typed as a list of ChannelUser, which matches the list shape of the
        // success path. A null message is replaced by an empty string.
        continuation.resume(Result.Failure<List<com.yy.lpfm2.clientproto.ChannelUser>>(it.errorCode, it.msg ?: "", it.throwable))
    }
}
