package com.yy.channel.lib

/**
 * The outcome of an IHttp.post: the response body, or an error code with its text.
 */
interface IHttpCallback {
    fun onError(code: Int, error: String)

    fun onResponse(response: String)
}
