/*
 * Turns a successful transport response for the friend-list query into a Result. After reporting
 * and logging, it resumes the waiting coroutine with that Result.
 */
package app.friend.relation

import com.squareup.wire.Message
import com.yy.spf.proto.QueryFriendInfoListReq
import com.yy.spf.proto.QueryFriendInfoListResp
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import app.report3.ApiReporter
import app.request.result.SuccessBody
import java.util.Date
import kotlin.coroutines.resume

internal class QueryFriendInfoListResultHandler(
    private val apiName: String,
    private val sendRequestStartTime: Long,
    private val reqParam: Message<*, *>?,
    private val continuation: CancellableContinuation<Result<*>>,
    private val relationshipBizImpl: RelationshipBizImpl,
    owner: RelationshipBizImpl,
    private val req: QueryFriendInfoListReq
) : (SuccessBody<QueryFriendInfoListResp>) -> Unit {

    override fun invoke(body: SuccessBody<QueryFriendInfoListResp>) {
        val baseResp = body.rsp.baseResp
        // A response without baseResp cannot be judged, so the caller gets a bare Failure, and
        // nothing is reported or logged.
        if (baseResp == null) {
            continuation.resume(Result.Failure<Any>())
            return
        }
        // Only code 0 counts as success. For example, code 0 with three friendInfos gives Success
        // of a three-element mutable list, while any other code gives Failure carrying baseResp's
        // code and message.
        val friendList =
            if (baseResp.code == 0) {
                body.rsp.friendInfos.toMutableList()
            } else {
                null
            }
        val result = if (friendList != null) {
            Result.Success(friendList)
        } else {
            Result.Failure(baseResp.code, baseResp.message, null)
        }
        ApiReporter.instance.reportResult(
            apiName,
            Date().time - sendRequestStartTime,
            result
        )
        // The success flag passed to log matches the Result just built.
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
