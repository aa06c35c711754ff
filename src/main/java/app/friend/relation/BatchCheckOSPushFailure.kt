/*
 * Handles a failed BatchCheckOSPush request. It reports the error code with the elapsed time and
 * logs the failure through the relationship biz object, but only when a request parameter was
 * recorded. It then resumes the waiting coroutine with a Result.Failure carrying the error code,
 * message and throwable.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import com.yy.spf.proto.BatchCheckOSPushReq
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.ObjectRef

internal class BatchCheckOSPushFailure(
    private val apiName: ObjectRef<String>,
    private val sendRequestStartTime: Long,
    private val reqParam: ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Any>,
    private val bizImpl: RelationshipBizImpl,
    private val outerBizImpl: RelationshipBizImpl,
    private val req: BatchCheckOSPushReq
): Function1<FailureBody, Unit> {
    override fun invoke(it: FailureBody) {
        // Elapsed time is Date().time minus the start stamp, so the start must also be in epoch
        // milliseconds.
        ApiReporter.instance.reportCode(apiName.element, Date().time - sendRequestStartTime, it.errorCode)

        reqParam.element?.run {
            with(bizImpl) { log(apiName.element, it) }
        }

        val result =
            Result.Failure<Any>(it.errorCode, it.msg ?: "", it.throwable)
        continuation.resume(result)
    }
}
