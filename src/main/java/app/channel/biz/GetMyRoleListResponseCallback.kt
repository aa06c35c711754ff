/*
 * Handles a delivered role-list response and decides whether it counts as a success. The server
 * status in baseResp and the presence of roleId together choose the Result. That Result is
 * reported with latency, logged with its success flag, and then resumes the waiting coroutine.
 */
package app.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GetMyRoleListReq
import com.yy.lpfm2.clientproto.GetMyRoleListResp
import java.util.Date
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 求 LPFM 职务信息列表成功回调
 */
class GetMyRoleListResponseCallback(
    val sendRequestStartTime: Long,
    val reqParam: Ref.ObjectRef<Message<*, *>?>,
    val continuation: CancellableContinuation<Result<List<Int>>>,
    val service: IBizService,
    val apiName: String,
    val req: GetMyRoleListReq,
    val topSid: String
) : (SuccessBody<GetMyRoleListResp>) -> Unit {
    override fun invoke(body: SuccessBody<GetMyRoleListResp>) {
        // The elvis branch runs only when baseResp is null, because the let block ends in resume,
        // which returns Unit. That path resumes with a default Result.Failure and skips both
        // reporting and logging.
        body.rsp.baseResp?.let { baseResp ->
            val resp = body.rsp.roleId?.toList()
            // Both conditions must hold. A success status with a null roleId becomes a failure,
            // while an empty roleId still counts as success with an empty list.
            val result: Result<List<Int>> = if (baseResp.isSuccess() && resp != null) {
                Result.Success(resp)
            } else {
                Result.Failure(baseResp.code, baseResp.message, null, baseResp)
            }
            ApiReporter.instance.reportResult(apiName, Date().time - sendRequestStartTime, result)

            reqParam.element?.let {
                with(service) { it.log(apiName, body.rsp, result is Result.Success) }
            }
            continuation.resume(result)
        } ?: continuation.resume(Result.Failure())
    }
}
