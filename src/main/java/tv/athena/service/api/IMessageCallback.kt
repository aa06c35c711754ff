/*
 * Receives replies for protobuf nano sends: onMessageSuccess gets a request typed by T,
 * onMessageFail gets the failure and its exception, and get may return null.
 */
package tv.athena.service.api

import app.service.request.ProtoServiceRequest
import com.google.protobuf.nano.MessageNano

interface IMessageCallback<T : MessageNano> {
    /**
     * 消息收到成功
     *
     * @param request
     */
    public fun onMessageSuccess(request: ProtoServiceRequest<T>)


    /**
     * 消息收到失败
     *
     * @param errorCode
     */
    public fun onMessageFail(errorCode: ServiceFailResult, ex: Exception)

    /**
     * 占位
     */
    public fun get(): T?
}
