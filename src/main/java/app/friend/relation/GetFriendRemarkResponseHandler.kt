/*
 * Turns a get-remark response into a Result<String> holding the remark and resumes the suspended
 * caller. Success requires both code 0 and a non-null remark; otherwise, a Failure with the
 * server's code and message is built. The result is reported with its latency and logged with the
 * response before resuming.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.spf.proto.GetFriendRemarkReq
import com.yy.spf.proto.GetFriendRemarkResp
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result

class GetFriendRemarkResponseHandler(
    private val apiName: Ref.ObjectRef<*>,
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<String>>,
    private val inlineOwner: RelationshipBizImpl,
    private val owner: RelationshipBizImpl,
    private val req: GetFriendRemarkReq
) : Function1<SuccessBody<GetFriendRemarkResp>, Unit> {
    override fun invoke(p1: SuccessBody<GetFriendRemarkResp>) {
        val baseResp = p1.rsp.baseResp
        if (baseResp == null) {
            // Without baseResp, the caller gets an empty Failure, and neither the report nor the
            // log runs.
            continuation.resume(Result.Failure())
        } else {
            val remark = p1.rsp.remark
            // For example, code 0 with remark "x" gives Success("x"), but code 0 with a null
            // remark gives Failure(0, message, null), so a zero code alone does not mean success
            // here.
            val result: Result<String> = if (baseResp.code == 0 && remark != null) {
                remark.let { Result.Success(it) }
            } else {
                Result.Failure(baseResp.code, baseResp.message, null)
            }

            ApiReporter.instance.reportResult(
                apiName.element as String,
                Date().time - sendRequestStartTime,
                result
            )

            (reqParam.element as Message<*, *>?)?.let {
                with(inlineOwner) { it.log(
                    apiName.element as String,
                    p1.rsp,
                    result is Result.Success
                ) }
            }

            continuation.resume(result)
        }
    }
}
