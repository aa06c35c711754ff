/*
 * Maps a successful UpdateFriendRemark response to a Result: baseResp code 0 means success with
 * Unit, and any other code means a failure carrying that code and message. The outcome is reported
 * with the elapsed time, and the response is logged through the biz object when a request
 * parameter exists. The suspended caller is then resumed.
 */
package app.friend.relation

import app.report3.ApiReporter
import app.request.result.SuccessBody
import com.squareup.wire.Message
import com.yy.spf.proto.UpdateFriendRemarkReq
import com.yy.spf.proto.UpdateFriendRemarkResp
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.ObjectRef

internal class UpdateFriendRemarkHandler(
    private val apiName: ObjectRef<String>,
    private val sendRequestStartTime: Long,
    private val reqParam: ObjectRef<Message<*, *>?>,
    private val continuation: CancellableContinuation<Any>,
    private val bizImpl: RelationshipBizImpl,
    private val outerBizImpl: RelationshipBizImpl,
    private val req: UpdateFriendRemarkReq
): Function1<SuccessBody<UpdateFriendRemarkResp>, Unit> {
    override fun invoke(it: SuccessBody<UpdateFriendRemarkResp>) {
        it.rsp.baseResp?.run {
            val result =
                if (code == 0) {
                    Result.Success(Unit)
                } else {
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
