/*
 * Receives the outcome of a protobuf request: onMessageSuccess gets the typed success body and
 * onMessageFail gets the failure body.
 */
package tv.athena.live.request.callback

import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message

interface PbCallback<T : Message<*, *>> {

    /**
     *请求结果成功，指成功接到服务返回
     */
    fun onMessageSuccess(body: SuccessBody<T>)

    /**
     * 请求异常
     */
    fun onMessageFail(body: FailureBody)

}
