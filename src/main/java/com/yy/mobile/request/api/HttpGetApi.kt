/*
 * Turns a callback-based HTTP GET into a suspending call: the request is built from the URL and
 * query parameters, run asynchronously, and the coroutine is resumed from whichever callback
 * fires. A network failure or an unreadable body becomes Failure with code -1, a status of 400 or
 * more becomes Failure carrying that code and the body text, and any other status becomes Success
 * with the body text.
 */
package com.yy.mobile.request.api

import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.builder.HttpGetRequestBuilder
import com.yy.mobile.request.HttpException
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tv.athena.live.base.Result

class HttpGetApi : IHttpApi {

    override suspend fun get(url: String, parameters: Map<String, String>): Result<String> {
        return suspendCancellableCoroutine { co ->
            (HttpManager.getInstance().get().url(url) as HttpGetRequestBuilder).param(parameters)
                    .build().execute(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            co.resume(Result.Failure(-1, "callFiled", e), null)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // Stays empty when the response has no body, so a bodiless 200 resumes
                            // with Success("").
                            var tempStr: String = ""
                            response.body?.let {
                                try {
                                    tempStr = it.string() ?: ""
                                } catch (e: Exception) {
                                    // an unreadable body resumes with Failure, like a network failure
                                    co.resume(Result.Failure(-1, "callFiled", e), null)
                                    // Returning here skips the status check below, so the
                                    // coroutine is not resumed a second time.
                                    return
                                } finally {
                                    // The body is closed whether reading succeeded or threw.
                                    it.close()
                                }
                            }
                            // For example, a 404 gives Failure(404, body, HttpException(404)),
                            // while a 302 or 204 counts as Success.
                            response.code.let { code ->
                                if (code >= 400) {
                                    val exception = HttpException(code)
                                    co.resume(Result.Failure(code, tempStr, exception), null)
                                } else {
                                    co.resume(Result.Success(tempStr), null)
                                }
                            }
                        }
                    })
        }
    }
}
