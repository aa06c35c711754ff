/*
 * Handles a failed get-remark call by reporting the error code and latency, logging the stored
 * request if present, and resuming the caller with a Failure typed as Result<String> so it matches
 * the awaited remark.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.spf.proto.GetFriendRemarkReq
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result

class GetFriendRemarkErrorHandler(
    private val apiName: Ref.ObjectRef<*>,
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<String>>,
    private val inlineOwner: RelationshipBizImpl,
    private val owner: RelationshipBizImpl,
    private val req: GetFriendRemarkReq
) : Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(
            apiName.element as String,
            Date().time - sendRequestStartTime,
            it.errorCode
        )

        (reqParam.element as Message<*, *>?)?.let { element ->
            with(inlineOwner) { element.log(apiName.element as String, it) }
        }

        // The failure body supplies all three fields; a null msg is replaced with an empty string,
        // and the throwable is kept as is.
        val result: Result<String> =
            Result.Failure(it.errorCode, it.msg ?: "", it.throwable)

        continuation.resume(
            result
        )
    }
}
