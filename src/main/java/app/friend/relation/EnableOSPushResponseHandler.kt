/*
 * Converts an enable-push response into a Result<Unit> for the suspended caller. A present
 * baseResp with code 0 becomes Success, and any other code becomes a Failure with the server's
 * code and message. The result is reported, then logged alongside the response and a success flag,
 * and finally used to resume the caller.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.spf.proto.EnableOSPushReq
import com.yy.spf.proto.EnableOSPushResp
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result

class EnableOSPushResponseHandler(
    private val apiName: Ref.ObjectRef<*>,
    private val sendRequestStartTime: Long,
    private val reqParam: Ref.ObjectRef<*>,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val inlineOwner: RelationshipBizImpl,
    private val owner: RelationshipBizImpl,
    private val req: EnableOSPushReq
) : Function1<SuccessBody<EnableOSPushResp>, Unit> {
    override fun invoke(p1: SuccessBody<EnableOSPushResp>) {
        val baseResp = p1.rsp.baseResp
        if (baseResp == null) {
            // A missing baseResp resumes with a bare Failure, and nothing is reported or logged on
            // this path.
            continuation.resume(Result.Failure())
        } else {
            val result: Result<Unit> = if (baseResp.code == 0) {
                Result.Success(Unit)
            } else {
                Result.Failure(baseResp.code, baseResp.message, null)
            }

            // The same Result that resumes the caller is reported here, so the reported outcome
            // matches what the caller receives.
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
