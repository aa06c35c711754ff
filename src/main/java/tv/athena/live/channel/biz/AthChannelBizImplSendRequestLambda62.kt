/*
 * Turns a successful transport reply into a Result and resumes the suspended caller with it.
 * invoke obtains the BaseResp through getBaseResp and chooses Success or Failure. It then reports
 * the outcome and elapsed time to ApiReporter, logs the request message via IBizService, and
 * resumes the continuation last.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.SuccessBody
import app.util.isSuccess
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.BaseResp
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * <p> 业务请求成功回包的回调 <br>
 * @param apiName 请求的接口名
 * @param reqParam 请求参数
 * @param getBaseResp 获取BaseResp
 * @param getResult 获取业务结果
 */
class AthChannelBizImplSendRequestLambda62<R, T : Any, Resp>(private val sendRequestStartTime: Long, private val reqParam: Ref.ObjectRef<T?>, private val continuation: CancellableContinuation<Result<T>?>, private val service: IBizService, private val doSend: () -> Unit, private val apiName: String, private val getBaseResp: (SuccessBody<*>) -> BaseResp?, private val getResult: (SuccessBody<*>) -> T?) :
    Lambda<Unit>(1), Function1<SuccessBody<*>, Unit> {
  override operator fun invoke(it: SuccessBody<*>) {
    val resp: BaseResp? = getBaseResp(it)
    // Without a BaseResp, no report or log is made, and the caller is resumed with a default
    // Result.Failure().
    resp?.let { baseResp ->
      val data: T? = if (baseResp.isSuccess()) getResult(it) else null
      // Success needs isSuccess() to hold and getResult to return non-null. Otherwise a Failure is
      // built from the BaseResp code, its message and the BaseResp itself.
      val result: Result<T> = data?.let {
        Result.Success(it)
      } ?: Result.Failure(baseResp.code, baseResp.message, null, baseResp)
      // Timing is the current time minus sendRequestStartTime; for example, a start of 1000 and a
      // current time of 1350 reports 350.
      ApiReporter.instance.reportResult(apiName, Date().time
          - sendRequestStartTime, result)
      (reqParam.element as Message<*, *>?)?.let { element ->
        with(service) { element.log(apiName, it.rsp, result is Result.Success<*>) }
      }
      continuation.resumeWith(kotlin.Result.success(result))
    } ?: continuation.resumeWith(kotlin.Result.success(Result.Failure()))
  }
}
