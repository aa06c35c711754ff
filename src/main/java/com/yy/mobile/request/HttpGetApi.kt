/*
 * Performs an HTTP GET through HttpManager and suspends the calling coroutine until OkHttp's
 * callback delivers a Ret. Transport errors and unreadable bodies become a Failure with code -1.
 * Responses with status 400 or above become a Failure carrying the status, the body text and an
 * HttpException. Every other response is a Success with the body text.
 */
package com.yy.mobile.request

import api.IHttpApi
import api.Ret
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.builder.HttpGetRequestBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

class HttpGetApi : IHttpApi {
    override suspend fun get(url: String, parameters: Map<String, String>): Ret<String> {
        // Each callback path resumes exactly once; a continuation that is already cancelled
        // ignores the resume, and the null handler means no cleanup runs for the dropped value.
        return suspendCancellableCoroutine { it.run {
            (HttpManager.getInstance().get()
                    .url(url) as HttpGetRequestBuilder)
                    .param(parameters)
                    .build()
                    .execute(object : okhttp3.Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            resume(Ret.Failure(-1, "callFiled", e), null)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            val body = response.body
                            // An unreadable body is reported as a failure, and the body is closed
                            // either way.
                            val content = try {
                                body?.string() ?: ""
                            } catch (e: Exception) {
                                resume(Ret.Failure(-1, "callFiled", e), null)
                                return
                            } finally {
                                body?.close()
                            }

                            val responseCode = response.code
                            // For example a 404 yields Failure(404, body, HttpException(404)),
                            // while a 304 counts as Success.
                            if (responseCode >= 400) {
                                resume(Ret.Failure(responseCode, content, HttpException(responseCode)), null)
                            } else {
                                resume(Ret.Success(content), null)
                            }
                        }
                    })
        } }
    }
}
