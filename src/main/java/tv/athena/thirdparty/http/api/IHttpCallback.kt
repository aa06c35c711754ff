/*
 * Gets either a response code with body text, or a failure description with an optional throwable.
 */
package tv.athena.thirdparty.http.api

interface IHttpCallback {
    fun onResponse(responseCode: Int, content: String)


    fun onFailure(description: String, t: Throwable?)
}
