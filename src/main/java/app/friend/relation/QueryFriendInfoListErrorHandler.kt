/*
 * Completes a suspended friend-list query when the transport reports failure. It reports the error
 * code and the elapsed time, logs the failure against the request if one was given, then resumes
 * the caller with a Failure.
 */
package app.friend.relation

import com.squareup.wire.Message
import com.yy.spf.proto.QueryFriendInfoListReq
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import app.report3.ApiReporter
import app.request.result.FailureBody
import java.util.Date
import kotlin.coroutines.resume

internal class QueryFriendInfoListErrorHandler(
    private val apiName: String,
    private val sendRequestStartTime: Long,
    private val reqParam: Message<*, *>?,
    private val continuation: CancellableContinuation<Result<*>>,
    private val relationshipBizImpl: RelationshipBizImpl,
    owner: RelationshipBizImpl,
    private val req: QueryFriendInfoListReq
) : (FailureBody) -> Unit {

    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            it.errorCode
        )
        // log is an extension declared inside RelationshipBizImpl, so with brings that instance
        // into scope to call it; nothing is logged when reqParam is null.
        reqParam?.let { element -> with(relationshipBizImpl) { element.log(apiName, it) } }
        continuation.resume(
            Result.Failure<Any>(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }

}
