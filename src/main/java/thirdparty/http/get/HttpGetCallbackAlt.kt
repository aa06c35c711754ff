/*
 * Forwards string HTTP results to an IHttpCallback. A failure is reported as "requestByGet fail"
 * with the throwable, and a missing body is passed on as an empty string.
 */
package thirdparty.http.get

import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.thirdparty.http.api.IHttpCallback

class HttpGetCallbackAlt(private val callback: IHttpCallback) : ICallback<String> {
    override fun onFailure(request: IRequest<String>, throwable: Throwable?) {
        callback.onFailure("requestByGet fail", throwable)
    }

    override fun onResponse(response: IResponse<String>) {
        // A null response result becomes "", so the callback never receives null.
        callback.onResponse(response.statusCode, response.result ?: "")
    }
}
