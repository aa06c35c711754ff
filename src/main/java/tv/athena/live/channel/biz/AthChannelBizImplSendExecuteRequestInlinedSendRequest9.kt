/*
 * Wraps a callback-based protobuf request in a suspending call that yields Result<Unit>. After the
 * start time is taken, the success or failure callback reports the elapsed time and outcome, logs
 * the sent request and resumes the coroutine, so request should invoke only one of them, and only
 * once.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * 网络请求方法
 * @param sendRequest 实际发送请求
 * @param getBaseResp 返回 请求返回值
 */
private suspend inline fun <reified Req : Message<Req, *>, reified Rsp : Message<Rsp, *>> IBizService.sendRequest(
    uri: Uri,
    sendRequest: IRequest<Req, Rsp>,
    crossinline getBaseResp: SuccessBody<Rsp>.() -> BaseResp?,
    apiName: String
) = suspendCancellableCoroutine<Result<Unit>> { continuation ->
    val sendRequestStartTime = Date().time
    // request message, only logged once it has been sent
    var reqParam: Req? = null
    // reqParam comes from request's return value, so a callback that runs before request returns
    // skips logging.
    val doSend = {
        val su2: (SuccessBody<Rsp>) -> Unit = {
            val parseBaseResp = getBaseResp.invoke(it)
            if (parseBaseResp != null) {
                // isSuccess on the BaseResp picks Success; otherwise Failure keeps its code, its
                // message and the BaseResp itself.
                val result: Result<Unit> = if (parseBaseResp.isSuccess()) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(parseBaseResp.code, parseBaseResp.message, null, parseBaseResp)
                }
                // Wall-clock time, e.g. sent at 1000 and answered at 1250 gives 250 ms.
                val costMs = Date().time - sendRequestStartTime
                ApiReporter.instance.reportResult(apiName, costMs , result)
                reqParam?.let { req -> req.log(apiName, it.rsp, result is Result.Success) }
                continuation.resume(result)
            } else {
                // A null BaseResp resumes with a default Failure, without reporting or logging.
                continuation.resume(Result.Failure())
            }

        }
        val fa2: (FailureBody) -> Unit = {
            val costMs = Date().time - sendRequestStartTime
            ApiReporter.instance.reportCode(apiName, costMs , it.errorCode)
            reqParam?.let { req -> req.log(apiName, it) }
            continuation.resume(Result.Failure(it.errorCode, it.msg ?: "", it.throwable))
        }
        reqParam = sendRequest.request(uri, su2, fa2)
    }
    doSend()
}
