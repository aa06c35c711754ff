/*
 * Receives async outcomes: onResponse gets the response, and onFailure gets the request and a
 * possibly null error.
 */
package tv.athena.http.api.callback

import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse

interface ICallback<T> {
    /**
     * 异步请求的成功回调
     */
    fun onResponse(response: IResponse<T>)


    /**
     * 异步请求失败回调
     */
    fun onFailure(request: IRequest<T>, t: Throwable?)

}
