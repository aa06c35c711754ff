/*
 * Handles a failed transport reply by reporting its error code with the elapsed time and logging
 * the request through IBizService. It then resumes the suspended caller with a Result.Failure
 * built from the FailureBody.
 */
package tv.athena.live.channel.biz

import app.report3.ApiReporter
import app.request.result.FailureBody
import com.squareup.wire.Message
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import tv.athena.live.base.Result
import tv.athena.live.service.biz.IBizService

/**
 * <p> 业务请求失败时的回调 <br>
 * @param apiName 请求的接口名
 * @param reqParam 请求参数
 * @param getBaseResp 获取BaseResp
 * @param getResult 获取业务结果
 */
class AthChannelBizImplSendRequestLambda57<R, T : Any, Resp>(private val sendRequestStartTime: Long, private val reqParam: Ref.ObjectRef<T?>, private val continuation: CancellableContinuation<Result<T>?>, private val service: IBizService, private val doSend: () -> Unit, private val apiName: String, private val getBaseResp: (R?) -> Resp?, private val getResult: (R?) -> T?) :
    Lambda<Unit>(1), Function1<FailureBody, Unit> {
  override operator fun invoke(it: FailureBody) {
    ApiReporter.instance.reportCode(apiName, Date().time
        - sendRequestStartTime, it.errorCode)
    (reqParam.element as Message<*, *>?)?.let { element ->
      with(service) { element.log(apiName, it) }
    }
    // A null msg becomes an empty string, so the Failure always has a non-null message next to the
    // error code and throwable.
    val result = Result.Failure<T>(it.errorCode, it.msg ?: "", it.throwable)
    // The failure is delivered as a successful coroutine result, so the awaiting caller gets a
    // Result value rather than a thrown exception.
    continuation.resumeWith(kotlin.Result.success(result))
  }
}
