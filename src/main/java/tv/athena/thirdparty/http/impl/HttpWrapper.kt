/*
 * Implements IHttp by getting IHttpService from ServiceLocator, creating the annotated Api from
 * it, and enqueuing the request with a callback adapter that forwards to the caller's
 * IHttpCallback. If any step in the ?. chain returns null, nothing is enqueued and the callback is
 * never called. init and unInit do nothing.
 */
package tv.athena.thirdparty.http.impl

import app.http.annotation.FieldMap
import app.http.annotation.Get
import app.http.annotation.Post
import app.http.annotation.QueryMap
import app.http.annotation.Url
import app.service.ServiceLocator
import thirdparty.http.get.HttpGetCallback
import thirdparty.http.get.HttpGetCallbackAlt
import thirdparty.http.get.HttpGetCallbackSecond
import tv.athena.core.axis.AxisLifecycle
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.thirdparty.http.api.IHttp
import tv.athena.thirdparty.http.api.IHttpCallback

class HttpWrapper : IHttp, AxisLifecycle {
    override fun init() { }

    override fun unInit() { }

    override fun requestByGet(targetUrl: String, callback: IHttpCallback) {
        ServiceLocator.getService(IHttpService::class.java)?.create(Api::class.java)
            ?.requestGet(targetUrl)?.enqueue(HttpGetCallback(callback))
    }

    override fun requestByGetWithHeader(targetUrl: String, header: Map<String, String>, callback: IHttpCallback) {
        // Api declares this map as @QueryMap, so its entries go out as query parameters, not HTTP
        // headers.
        ServiceLocator.getService(IHttpService::class.java)?.create(Api::class.java)
            ?.requestGetWithHeader(targetUrl, header)?.enqueue(HttpGetCallbackAlt(callback))
    }

    override fun requestByPost(targetUrl: String, postParams: Map<String, String>, callback: IHttpCallback) {
        ServiceLocator.getService(IHttpService::class.java)?.create(Api::class.java)
            ?.requestPost(targetUrl, postParams)?.enqueue(HttpGetCallbackSecond(callback))
    }

    interface Api {
        @Get
        fun requestGet(@Url targetUrl: String): IRequest<String>

        @Get
        fun requestGetWithHeader(@Url targetUrl: String, @QueryMap header: Map<String, String>): IRequest<String>

        @Post
        fun requestPost(@Url targetUrl: String, @FieldMap params: Map<String, String>): IRequest<String>
    }
}
