/*
 * Receives replies for byte-array sends, where K is an IUnPack type that unpacks the payload
 * itself; get may return null.
 */
package tv.athena.service.api

import app.service.request.UnpackServiceRequest

interface IByteArrayCallback<K : IUnPack> {
    /**
     * 消息收到成功
     *
     * @param request
     */
    public fun onMessageSuccess(request: UnpackServiceRequest<K>)


    /**
     * 消息收到失败
     *
     * @param errorCode
     */
    public fun onMessageFail(errorCode: ServiceFailResult, ex: Exception)

    /**
     * 占位
     */
    public fun get(): K?
}
