/*
 * Handles a failed BatchCheckUserIsOnline request. It reports the error code with the time since
 * sending and logs it through the relationship biz object only when a request parameter was
 * recorded. It then resumes the suspended caller with a Result.Failure built from the error code,
 * message and throwable.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.spf.proto.BatchCheckUserIsOnlineReq
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.ObjectRef

internal class BatchCheckUserIsOnlineFailure(
    private val apiName: ObjectRef<String>,
    private val sendRequestStartTime: Long,
    private val reqParam: ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Any>,
    private val bizImpl: RelationshipBizImpl,
    private val outerBizImpl: RelationshipBizImpl,
    private val req: BatchCheckUserIsOnlineReq
): Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        ApiReporter.instance.reportCode(apiName.element, Date().time - sendRequestStartTime, it.errorCode)

        reqParam.element?.run {
            with(bizImpl) { log(apiName.element, it) }
        }

        val result =
            Result.Failure<Any>(it.errorCode, it.msg ?: "", it.throwable)
        continuation.resume(result)
    }
}
