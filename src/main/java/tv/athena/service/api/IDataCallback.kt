/*
 * Receives untyped replies: onMessageSuccess gets the raw request, and onMessageFail gets the
 * failure result and its exception.
 */
package tv.athena.service.api

import app.service.request.RawServiceRequest

interface IDataCallback {
    /**
     * 消息收到成功
     *
     * @param request
     */
    public fun onMessageSuccess(request: RawServiceRequest)


    /**
     * 消息收到失败
     *
     * @param errorCode
     */
    public fun onMessageFail(errorCode: ServiceFailResult, ex: Exception)
}
