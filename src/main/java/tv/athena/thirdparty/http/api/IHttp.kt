/*
 * HTTP client contract with plain GET, GET with a string map, and POST with form parameters, each
 * reporting through an IHttpCallback.
 */
package tv.athena.thirdparty.http.api

interface IHttp {
    fun requestByGet(targetUrl: String, callback: IHttpCallback)

    fun requestByGetWithHeader(targetUrl: String, header: Map<String, String>, callback: IHttpCallback)

    fun requestByPost(targetUrl: String, postParams: Map<String, String>, callback: IHttpCallback)
}
