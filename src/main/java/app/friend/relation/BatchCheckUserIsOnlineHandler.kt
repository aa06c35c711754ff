/*
 * Converts a successful BatchCheckUserIsOnline response into a Result for the suspended caller.
 * With baseResp code 0 it succeeds with the online uids as a LongArray; otherwise it fails with
 * the server's code and message. It then reports the outcome with the elapsed time, logs the
 * response when a request parameter exists, and resumes the continuation.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.spf.proto.BatchCheckUserIsOnlineReq
import com.yy.spf.proto.BatchCheckUserIsOnlineResp
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.ObjectRef

internal class BatchCheckUserIsOnlineHandler(
    private val apiName: ObjectRef<String>,
    private val sendRequestStartTime: Long,
    private val reqParam: ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Any>,
    private val bizImpl: RelationshipBizImpl,
    private val outerBizImpl: RelationshipBizImpl,
    private val req: BatchCheckUserIsOnlineReq

): Function1<SuccessBody<BatchCheckUserIsOnlineResp>, Unit> {
    override fun invoke(it: SuccessBody<BatchCheckUserIsOnlineResp>) {
        it.rsp.baseResp?.run {
            val onlineUids =
                if (code == 0) it.rsp.onlineUids.toLongArray() else null

            val result =
                onlineUids?.run {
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
            val result = Result.Failure<Any>()
            continuation.resume(result)
        }
    }
}
