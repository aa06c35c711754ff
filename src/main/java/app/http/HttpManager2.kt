package app.http

import android.util.Log
import app.http.interceptor.MaxStaleInterceptor
import app.http.interceptor.OfflineCacheInterceptor
import app.http.interceptor.OnlineCacheInterceptor
import com.yy.mobile.util.log.Logger2
import app.util2.AppContextHolder
import app.util2.StorageUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import k.B
import k.D
import k.H
import k.I
import k.u
import k.y
import k.z
import okhttp3.Call
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.http.exception.HttpException
import tv.athena.http.okhttp.OkHttpDns

/**
 * setHttpService must run before any request. The service and the client are lateinit, so reading
 * either one earlier throws.
 */
internal object HttpManager2 {
    private lateinit var mOkHttpClient: B
    val TAG = "HttpManager"

    private val TEXT_PLAIN = y.b("text/plain; charset=utf-8")
    private val OCTET_STREAM = y.b("application/octet-stream")
    private val JSON_TYPE = y.b("application/json; charset=utf-8")
    lateinit var mHttpService: HttpServiceImpl

    private fun buildClient() {
        val clientBuilder = B.a_2()

        clientBuilder.a(true)
        clientBuilder.c(true)
        // The connect timeout is in seconds, but read and write are in milliseconds. For example,
        // a readTimeout of 10000 means ten seconds.
        clientBuilder.a(mHttpService.connectTimeout, TimeUnit.SECONDS)
        clientBuilder.b(mHttpService.readTimeout, TimeUnit.MILLISECONDS)
        clientBuilder.c(mHttpService.writeTimeout, TimeUnit.MILLISECONDS)
        if (mHttpService.dns != null) {
            clientBuilder.a(OkHttpDns(mHttpService.dns!!))
        }
        if (mHttpService.retryCount > 0) {
            clientBuilder.a(MaxStaleInterceptor(mHttpService.retryCount))
        }
        //添加緩存功能
        if (mHttpService.useCache) {
            Log.d(TAG, "network cache filePath ${StorageUtils.getCacheDirectory(AppContextHolder.appContext)}")
            val cacheDirectory = "${StorageUtils.getCacheDirectory(AppContextHolder.appContext)}"
            val cacheFile = File(cacheDirectory, "network")
            // The size argument is 10 * 1024 * 1024 = 10485760 bytes, stored in a "network" folder
            // under the cache directory.
            val cache = k.i_2(cacheFile, 10 * 1024 * 1024L)
            clientBuilder.a(cache)
            clientBuilder.b(OnlineCacheInterceptor(mHttpService.cacheMaxAge))
            clientBuilder.a(OfflineCacheInterceptor(mHttpService.cacheMaxAge))
        }
        if (mHttpService.useLog) {
            //日志攔截器
            val interceptor = HttpLoggingInterceptor(HttpLogger)
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
            clientBuilder.a(interceptor)
        }

        mHttpService.hostnameVerifier?.let { clientBuilder.a(it) }

        mOkHttpClient = clientBuilder.a()
    }

    fun <T> execute(request: RequestImpl<T>): IResponse<T>? {
        var response: ResponseImpl<T>? = null
        // An interceptor veto returns null. An exception during the call or while parsing is
        // logged and also yields null, so callers cannot tell the two apart.
        if (!interceptRequest(request)) {
            return null
        }
        request.setCall(HttpManager2.newCall(request))
        try {
            val okHttpResponse = request.call?.execute()
            response = HttpManager2.parseResponse(request, okHttpResponse)
        } catch (e: Exception) {
            Logger2.error(HttpManager2.TAG, "execute onResponse()->  :HTTP ERROR  ", e)
        }
        return response

    }

    fun buildHeaders(request: RequestImpl<*>): H {
        val paramBuilder = u.a_2()

        // Reads httpParamMap, not the header map. A null map adds no entries.
        val map = request.httpParamMap
        if (map != null) {
            for (entry in map.entries) {
                paramBuilder.a(entry.key, entry.value)
            }
        }
        return paramBuilder.a()
    }

    fun buildMultipartBody(request: RequestImpl<*>): H {
        val multipartBody = z.a_2()
        // Applied only when y.b returns non-null for multiPartType.
        val mediaType = y.b(request.multiPartType)
        if (mediaType != null) {
            multipartBody.a(mediaType)
        }

        val multipartBodies = request.multipartBodies
        if (multipartBodies != null) {
            for (body in multipartBodies) {
                multipartBody.a(body.name, body.fileName, H.create(y.b(body.mimeType), body.file))
            }
        }
        val map = request.httpParamMap
        if (map != null) {
            // Plain parameters are added after all file parts.
            for (key in map.keys) {
                multipartBody.a(key, map[key])
            }
        }
        return multipartBody.a()
    }

    fun buildRequestBody(request: RequestImpl<*>): H {
        val bodyObject = request.body
        // An explicit Content-Type header overrides every default below. Otherwise the body's
        // class picks JSON, plain text or octet-stream.
        val contentType = request.getHeader("Content-Type")
        val mediaType = if (contentType != null) {
            y.b(contentType)
        } else {
            null
        }
        val requestBody: H
        requestBody = when (bodyObject) {
            is String -> {
                // A String counts as JSON only if it parses as a JSONObject or JSONArray, such as
                // "{}" or "[1]". "42" gets text/plain.
                when (isJson(bodyObject)) {
                    true -> {
                        H.create(mediaType
                                ?: JSON_TYPE, bodyObject.toString())
                    }
                    else -> {
                        H.create(mediaType
                                ?: TEXT_PLAIN, bodyObject.toString())
                    }
                }
            }
            is ByteString -> {
                H.create(mediaType
                        ?: OCTET_STREAM, bodyObject)
            }
            is File -> {
                H.create(mediaType
                        ?: OCTET_STREAM, bodyObject)
            }
            is ByteArray -> {
                H.create(mediaType
                        ?: OCTET_STREAM, bodyObject)
            }
            is JSONObject -> {
                H.create(mediaType
                        ?: JSON_TYPE, bodyObject.toString())
            }
            is JSONArray -> {
                H.create(mediaType
                        ?: JSON_TYPE, bodyObject.toString())
            }
            is H -> {
                // A prebuilt H is passed through and ignores the Content-Type header.
                bodyObject
            }
            else -> {
                // Any other object is sent as its toString(). With no Content-Type header, the
                // media type stays null.
                H.create(mediaType, bodyObject.toString())
            }
        }

        return requestBody
    }

    /**
     * Interceptors run in order. The first one returning false vetoes the request, and the rest
     * are skipped.
     */
    private fun <T> interceptRequest(request: RequestImpl<T>): Boolean {
        for (it in mHttpService.requestInterceptors) {
            if (!it.intercept(request)) {
                return false
            }
        }
        request.setExecuted(true)
        // The start time is stored through setBodyLength. dispatchResponseInterceptors subtracts
        // it to get elapsed milliseconds.
        request.setBodyLength(System.currentTimeMillis())

        Log.i(TAG, "Request = $request ")

        return true
    }

    fun setHttpService(httpService: HttpServiceImpl) {
        this.mHttpService = httpService
        buildClient()
    }

    fun <T> enqueueRequest(requestImpl: RequestImpl<T>, callback: ICallback<T>) {
        if (!interceptRequest(requestImpl)) {
            // A vetoed request fails with code -1 instead of being dropped silently.
            callback.onFailure(requestImpl, HttpException(-1, "requestInterceptors make this request stop "))
            return
        }
        requestImpl.setCall(HttpManager2.newCall(requestImpl))
        requestImpl.call?.enqueue(OkHttpCallbackAdapter(requestImpl, callback))
    }

    fun <T> parseResponse(request: RequestImpl<T>, response: I?): ResponseImpl<T> {
        val r = ResponseImpl<T>(request.responseType)

        if (response != null) {
            r.setStatusCode(response.f())
            r.setBody(response.a())
            r.setRequest(request)
            // Only the first value of each header name is kept, so later repeats are lost.
            response.j()?.c()?.forEach { r.headerMap[it.key] = it.value[0] }
        }

        // Interceptors always run. With a null response, r has no status, body or request set.
        HttpManager2.dispatchResponseInterceptors(request = request, response = r, e = null)
        return r
    }

    fun <T> dispatchResponseInterceptors(request: RequestImpl<T>, response: ResponseImpl<*>?, e: IOException?) {
        mHttpService.responseInterceptors.forEach {
            // Elapsed time: for example, a start of 1000 and a current time of 1250 report 250 ms.
            it.intercept(request, response, System.currentTimeMillis() - request.getBodyLength(), e)
        }
    }

    fun <T> newCall(request: RequestImpl<T>): Call {
        val requestBuilder = D.a_2()

        requestBuilder.b(request.requestUrl)

        request.headerMap?.forEach {
            requestBuilder.a(it.key, it.value)
        }

        // The body is null when the request has no multipart parts, params or body.
        requestBuilder.a(request.methodName, HttpManager2.buildBody(request))

        return HttpManager2.mOkHttpClient.newCall(requestBuilder.a())
    }

    /**
     * Tries an object first, then an array. The string is JSON only if one of the two parses.
     */
    fun isJson(str: String): Boolean {
        try {
            JSONObject(str)
        } catch (ex: Exception) {
            try {
                JSONArray(str)
            } catch (exx: Exception) {
                return false
            }
        }
        return true
    }

    fun buildBody(request: RequestImpl<*>): H? {
        var requestBody: H? = null
        // Multipart parts take precedence, then httpParamMap, then body. When params are present,
        // body is ignored.
        if (request.multipartBodies != null) {
            requestBody = HttpManager2.buildMultipartBody(request)
        } else if (request.httpParamMap != null) {
            requestBody = HttpManager2.buildHeaders(request)
        } else if (request.body != null) {
            val requestBodyWrap = HttpManager2.buildRequestBody(request)
            requestBody = requestBodyWrap
        }

        val progressListener = request.progressListener
        // A request with no body is never wrapped, so it reports no progress.
        if (progressListener != null && requestBody != null) {
            requestBody = ProgressRequestBody(requestBody, progressListener)
        }
        return requestBody
    }


}
