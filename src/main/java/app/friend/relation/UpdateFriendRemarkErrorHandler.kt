/*
 * Completes a suspended remark update on transport failure. The error code and elapsed time go to
 * ApiReporter, the failure is logged against the request message if present, and the Unit-typed
 * caller resumes with a Failure.
 */
package app.friend.relation

import com.squareup.wire.Message
import com.yy.spf.proto.UpdateFriendRemarkReq
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import app.report3.ApiReporter
import app.request.result.FailureBody
import java.util.Date
import kotlin.coroutines.resume

internal class UpdateFriendRemarkErrorHandler(
    private val apiName: String,
    private val sendRequestStartTime: Long,
    private val reqParam: Message<*, *>?,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val relationshipBizImpl: RelationshipBizImpl,
    owner: RelationshipBizImpl,
    private val req: UpdateFriendRemarkReq
) : (FailureBody) -> Unit {

    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName,
            Date().time - sendRequestStartTime,
            it.errorCode
        )
        // log is a member extension of RelationshipBizImpl, reachable only inside with; a null
        // reqParam skips logging but not the resume below.
        reqParam?.let { element -> with(relationshipBizImpl) { element.log(apiName, it) } }
        continuation.resume(
            Result.Failure(
                it.errorCode,
                it.msg ?: "",
                it.throwable
            )
        )
    }

}
