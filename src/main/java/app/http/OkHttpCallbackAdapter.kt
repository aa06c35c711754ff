/*
 * Adapts OkHttp's asynchronous Callback to the library's ICallback for one RequestImpl. A
 * transport failure goes to the response interceptors with a null response and then to the
 * callback. A received response is parsed by HttpManager2.parseResponse, which runs the
 * interceptors itself.
 */
package app.http

import android.util.Log
import java.io.IOException
import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback
import tv.athena.http.api.callback.ICallback
import tv.athena.http.exception.HttpException

class OkHttpCallbackAdapter<T>(
        private val request: RequestImpl<T>,
        private val callback: ICallback<T>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {

        Log.w(HttpManager2.TAG, "onFailure =  ${request}" + " Error  = " + e?.message)
        HttpManager2.dispatchResponseInterceptors(request, null, e)

        callback.onFailure(request, e)

    }

    override fun onResponse(call: Call, okHttpResponse: Response) {
        val response = HttpManager2.parseResponse(request, okHttpResponse)
        Log.i(HttpManager2.TAG, "onResponse, ${okHttpResponse?.code} ${okHttpResponse?.message}")

        val statusCode = response.getRawStatusCode()
        // Only 2xx counts as success: a 204 reaches onResponse, while a 404 becomes onFailure with
        // an HttpException carrying the code and message.
        if (statusCode == null || statusCode !in 200..299) {
            callback.onFailure(request, okHttpResponse?.let {
                HttpException(it.code, it.message)
            })
        } else {
            callback.onResponse(response)
        }

    }
}
