/*
 * Converts a successful relationship-flag response into a Result<FriendRelationshipFlag>. It
 * records the outcome with ApiReporter and the request log, then resumes the suspended caller.
 */
package app.friend.relation

import com.squareup.wire.Message
import com.yy.spf.proto.FriendRelationshipFlag
import com.yy.spf.proto.QueryFriendRelationshipFlagReq
import com.yy.spf.proto.QueryFriendRelationshipFlagResp
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import app.report3.ApiReporter
import app.request.result.SuccessBody
import java.util.Date
import kotlin.coroutines.resume

internal class QueryFriendRelationshipFlagResultHandler(
    private val apiName: String,
    private val sendRequestStartTime: Long,
    private val reqParam: Message<*, *>?,
    private val continuation: CancellableContinuation<Result<FriendRelationshipFlag>>,
    private val relationshipBizImpl: RelationshipBizImpl,
    owner: RelationshipBizImpl,
    private val req: QueryFriendRelationshipFlagReq
) : (SuccessBody<QueryFriendRelationshipFlagResp>) -> Unit {

    override fun invoke(body: SuccessBody<QueryFriendRelationshipFlagResp>) {
        val baseResp = body.rsp.baseResp
        // Without baseResp, the caller is resumed with a bare Failure at once, and the reporter
        // and the log are skipped.
        if (baseResp == null) {
            continuation.resume(Result.Failure())
            return
        }
        // Success needs both code 0 and a non-null flag. Code 0 without a flag still becomes a
        // Failure, here carrying code 0 and baseResp's message.
        val flag = if (baseResp.code == 0) {
            body.rsp.flag
        } else {
            null
        }
        val result = if (flag != null) {
            Result.Success(flag)
        } else {
            Result.Failure<FriendRelationshipFlag>(baseResp.code, baseResp.message, null)
        }
        // Elapsed time is wall-clock milliseconds from sendRequestStartTime to now.
        ApiReporter.instance.reportResult(
            apiName,
            Date().time - sendRequestStartTime,
            result
        )
        reqParam?.let {
            with(relationshipBizImpl) { it.log(
                apiName,
                body.rsp,
                result is Result.Success
            ) }
        }
        continuation.resume(result)
    }

}
