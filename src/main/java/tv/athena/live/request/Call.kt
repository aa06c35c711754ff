package tv.athena.live.request

import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import tv.athena.live.request.callback.PbCallback

/**
 * Either enqueue form may be used; the lambda pair and PbCallback carry the same failure and
 * success bodies.
 */
interface Call<RSP : Message<*, *>> {

    /**
     * 入队，等待任务执行
     * @param failure 服务失败回调,如：如网络等异常
     * @param success 成功状态（该状态表示服务器返回表示成功的 resultcode），回调里具体的数据
     */
    fun enqueue(failure: (FailureBody) -> Unit, success: (SuccessBody<RSP>) -> Unit)

    /**
     * 入队，等待任务执行
     * @param callback 接口回调
     */
    fun enqueue(callback: PbCallback<RSP>)
}
