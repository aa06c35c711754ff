/*
 * Completes a suspended relationship-flag query on transport failure. It reports the error code
 * with the milliseconds elapsed since the request started, logs the failure through
 * RelationshipBizImpl when a request message exists, and resumes the caller with a typed Failure.
 */
package app.friend.relation

import com.squareup.wire.Message
import com.yy.spf.proto.FriendRelationshipFlag
import com.yy.spf.proto.QueryFriendRelationshipFlagReq
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import app.report3.ApiReporter
import app.request.result.FailureBody
import java.util.Date
import kotlin.coroutines.resume

internal class QueryFriendRelationshipFlagErrorHandler(
    private val apiName: String,
    private val sendRequestStartTime: Long,
    private val reqParam: Message<*, *>?,
    private val continuation: CancellableContinuation<Result<FriendRelationshipFlag>>,
    private val relationshipBizImpl: RelationshipBizImpl,
    owner: RelationshipBizImpl,
    private val req: QueryFriendRelationshipFlagReq
) : (FailureBody) -> Unit {

    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            it.errorCode
        )
        reqParam?.let { element -> with(relationshipBizImpl) { element.log(apiName, it) } }
        // A null message is replaced, so the Failure always holds a non-null string.
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }

}
