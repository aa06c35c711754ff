/*
 * Turns a successful BatchCheckOSPush response into a Result and resumes the waiting coroutine
 * with it. The response's baseResp decides the outcome: code 0 yields the enabled flags as a list,
 * and any other code yields a failure with that code and message. Reporting and logging happen
 * only when baseResp is present.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.spf.proto.BatchCheckOSPushReq
import com.yy.spf.proto.BatchCheckOSPushResp
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.ObjectRef

internal class BatchCheckOSPushHandler(
    private val apiName: ObjectRef<String>,
    private val sendRequestStartTime: Long,
    private val reqParam: ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Any>,
    private val bizImpl: RelationshipBizImpl,
    private val outerBizImpl: RelationshipBizImpl,
    private val req: BatchCheckOSPushReq
): Function1<SuccessBody<BatchCheckOSPushResp>, Unit> {
    override fun invoke(it: SuccessBody<BatchCheckOSPushResp>) {
        it.rsp.baseResp?.run {
            val batchIsOnline =
                if (code == 0) it.rsp.batchIsEnabled.toList() else null

            val result =
                batchIsOnline?.run {
                    Result.Success(this)
                } ?: run {
                    Result.Failure(code, message, null)
                }

            ApiReporter.instance.reportResult(apiName.element, Date().time - sendRequestStartTime, result)

            reqParam.element?.run {
                with(bizImpl) { log(apiName.element, it.rsp, result is Result.Success<*>) }
            }
            continuation.resume(result)
        } ?: run {
            // A missing baseResp resumes the caller with a default failure and skips both the
            // report and the log.
            val result = Result.Failure<Any>()
            continuation.resume(result)
        }
    }
}
