/*
 * Keeps one shared OkHttpClient and turns RequestImpl objects into OkHttp calls, run on the
 * calling thread through execute or asynchronously through enqueueRequest. setHttpService must
 * come first: it stores the settings that buildClient and every later call read. Each request
 * passes the service's request interceptors, newCall then attaches headers and a body from
 * buildBody, and parseResponse wraps the OkHttp response. Response interceptors get each parsed
 * response, and asynchronous failures, with the time elapsed since the request passed
 * interception.
 */
package app.http

import android.util.Log
import com.yy.mobile.http2.RetryInterceptor
import app.http.interceptor.OfflineCacheInterceptor
import app.http.interceptor.OnlineCacheInterceptor
import com.yy.mobile.util.log.Logger2
import app.util2.AppContextHolder
import app.util2.StorageUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Call
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.http.exception.HttpException
import tv.athena.http.okhttp.OkHttpDns

internal object HttpManager2 {
    private lateinit var mOkHttpClient: OkHttpClient
    val TAG = "HttpManager"

    private val TEXT_PLAIN = "text/plain; charset=utf-8".toMediaTypeOrNull()
    private val OCTET_STREAM = "application/octet-stream".toMediaTypeOrNull()
    private val JSON_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
    /**
     * Assigned only through setHttpService, which then rebuilds the client from it.
     */
    lateinit var mHttpService: HttpServiceImpl

    /**
     * Applies timeouts, optional DNS, retry, cache, logging and hostname verifier to a fresh
     * builder, then replaces mOkHttpClient.
     */
    private fun buildClient() {
        val clientBuilder = OkHttpClient.Builder()

        clientBuilder.followSslRedirects(true)
        clientBuilder.retryOnConnectionFailure(true)
        clientBuilder.connectTimeout(mHttpService.connectTimeout, TimeUnit.SECONDS)
        clientBuilder.readTimeout(mHttpService.readTimeout, TimeUnit.MILLISECONDS)
        clientBuilder.writeTimeout(mHttpService.writeTimeout, TimeUnit.MILLISECONDS)
        if (mHttpService.dns != null) {
            clientBuilder.dns(OkHttpDns(mHttpService.dns!!))
        }
        if (mHttpService.retryCount > 0) {
            clientBuilder.addInterceptor(RetryInterceptor(mHttpService.retryCount))
        }
        //添加緩存功能
        if (mHttpService.useCache) {
            Log.d(TAG, "network cache filePath ${StorageUtils.getCacheDirectory(AppContextHolder.getAppContext())}")
            val cacheDirectory = "${StorageUtils.getCacheDirectory(AppContextHolder.getAppContext())}"
            val cacheFile = File(cacheDirectory, "network")
            // The cache holds at most 10 MiB in a network folder under the app cache directory.
            val cache = Cache(cacheFile, 10 * 1024 * 1024L)
            clientBuilder.cache(cache)
            // As a network interceptor the online one runs only for responses fetched from the
            // server, while the offline one runs on the application chain ahead of the cache.
            clientBuilder.addNetworkInterceptor(OnlineCacheInterceptor(mHttpService.cacheMaxAge))
            clientBuilder.addInterceptor(OfflineCacheInterceptor(mHttpService.cacheMaxAge))
        }
        if (mHttpService.useLog) {
            //日志攔截器
            val interceptor = HttpLoggingInterceptor(HttpLogger)
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
            clientBuilder.addInterceptor(interceptor)
        }

        mHttpService.hostnameVerifier?.let { clientBuilder.hostnameVerifier(it) }

        mOkHttpClient = clientBuilder.build()
    }

    /**
     * Returns null when a request interceptor rejects the request or when executing or parsing
     * throws; the exception is only logged.
     */
    fun <T> execute(request: RequestImpl<T>): IResponse<T>? {
        var response: ResponseImpl<T>? = null
        if (!interceptRequest(request)) {
            return null
        }
        request.call = HttpManager2.newCall(request)
        try {
            val okHttpResponse = request.call?.execute()
            response = HttpManager2.parseResponse(request, okHttpResponse)
        } catch (e: Exception) {
            Logger2.error(HttpManager2.TAG, "execute onResponse()->  :HTTP ERROR  ", e)
        }
        return response

    }

    /**
     * Builds a form-encoded body with one field per httpParamMap entry; a null map gives an empty
     * form.
     */
    fun buildHeaders(request: RequestImpl<*>): RequestBody {
        val paramBuilder = FormBody.Builder()

        val map = request.httpParamMap
        if (map != null) {
            for (entry in map.entries) {
                paramBuilder.add(entry.key, entry.value)
            }
        }
        return paramBuilder.build()
    }

    /**
     * One file part per multipart entry is added, then one text part per httpParamMap entry, so
     * parameters travel alongside the files.
     */
    fun buildMultipartBody(request: RequestImpl<*>): RequestBody {
        val multipartBody = MultipartBody.Builder()
        // Applied only when toMediaTypeOrNull returns non-null for multiPartType.
        val mediaType = request.requestMultiPartType?.toMediaTypeOrNull()
        if (mediaType != null) {
            multipartBody.setType(mediaType)
        }

        val multipartBodies = request.multipartBodies
        if (multipartBodies != null) {
            for (body in multipartBodies) {
                multipartBody.addFormDataPart(body.getName(), body.getFileName(), RequestBody.create(body.getMimeType().toMediaTypeOrNull(), body.getFile()))
            }
        }
        val map = request.httpParamMap
        if (map != null) {
            for (key in map.keys) {
                multipartBody.addFormDataPart(key, map.getValue(key))
            }
        }
        return multipartBody.build()
    }

    /**
     * Picks a default media type from the runtime type of requestBody; a parseable Content-Type
     * header on the request overrides that default.
     */
    fun buildRequestBody(request: RequestImpl<*>): RequestBody {
        val bodyObject = request.requestBody
        val contentType = request.getHeader("Content-Type")
        val mediaType = if (contentType != null) {
            contentType.toMediaTypeOrNull()
        } else {
            null
        }
        val requestBody: RequestBody
        requestBody = when (bodyObject) {
            is String -> {
                // Strings are checked for JSON: {"a":1} defaults to JSON_TYPE, while hello fails
                // both parsers and defaults to TEXT_PLAIN.
                when (isJson(bodyObject)) {
                    true -> {
                        RequestBody.create(mediaType
                                ?: JSON_TYPE, bodyObject.toString())
                    }
                    else -> {
                        RequestBody.create(mediaType
                                ?: TEXT_PLAIN, bodyObject.toString())
                    }
                }
            }
            is ByteString -> {
                RequestBody.create(mediaType
                        ?: OCTET_STREAM, bodyObject)
            }
            is File -> {
                RequestBody.create(mediaType
                        ?: OCTET_STREAM, bodyObject)
            }
            is ByteArray -> {
                RequestBody.create(mediaType
                        ?: OCTET_STREAM, bodyObject)
            }
            is JSONObject -> {
                RequestBody.create(mediaType
                        ?: JSON_TYPE, bodyObject.toString())
            }
            is JSONArray -> {
                RequestBody.create(mediaType
                        ?: JSON_TYPE, bodyObject.toString())
            }
            is RequestBody -> {
                // A ready RequestBody is passed through as is, so the Content-Type header does not
                // change it.
                bodyObject
            }
            else -> {
                // Any other object is sent as its toString text, with no media type if no header
                // gives one.
                RequestBody.create(mediaType, bodyObject.toString())
            }
        }

        return requestBody
    }

    /**
     * Asks each request interceptor in turn and stops at the first refusal; only a request
     * accepted by all of them is marked executed and timed.
     */
    private fun <T> interceptRequest(request: RequestImpl<T>): Boolean {
        for (it in mHttpService.requestInterceptors) {
            if (!it.intercept(request)) {
                return false
            }
        }
        request.executed = true
        // The start time is stored in bodyLength. dispatchResponseInterceptors subtracts
        // it to get elapsed milliseconds.
        request.bodyLength = System.currentTimeMillis()

        Log.i(TAG, "Request = $request ")

        return true
    }

    /**
     * Must run before any request; calling it again swaps the service and builds a new client.
     */
    fun setHttpService(httpService: HttpServiceImpl) {
        this.mHttpService = httpService
        buildClient()
    }

    /**
     * A rejected request fails at once, on the caller's thread, with an HttpException of code -1.
     */
    fun <T> enqueueRequest(requestImpl: RequestImpl<T>, callback: ICallback<T>) {
        if (!interceptRequest(requestImpl)) {
            callback.onFailure(requestImpl, HttpException(-1, "requestInterceptors make this request stop "))
            return
        }
        requestImpl.call = HttpManager2.newCall(requestImpl)
        requestImpl.call?.enqueue(OkHttpCallbackAdapter(requestImpl, callback))
    }

    /**
     * Keeps only the first value of each header name; a null response yields a ResponseImpl with
     * no status, body or headers set, which is still passed to the response interceptors.
     */
    fun <T> parseResponse(request: RequestImpl<T>, response: Response?): ResponseImpl<T> {
        val r = ResponseImpl<T>(request.responseType)

        if (response != null) {
            r.setStatusCode(response.code)
            r.setResponseBody(response.body)
            r.setRequest(request)
            response.headers.toMultimap().forEach { r.getHeaderMap()[it.key] = it.value[0] }
        }

        HttpManager2.dispatchResponseInterceptors(request = request, response = r, e = null)
        return r
    }

    /**
     * Elapsed time is now minus the start stored by interceptRequest: a request started at 1000
     * and finished at 1250 reports 250 ms.
     */
    fun <T> dispatchResponseInterceptors(request: RequestImpl<T>, response: ResponseImpl<*>?, e: IOException?) {
        mHttpService.responseInterceptors.forEach {
            it.intercept(request, response, System.currentTimeMillis() - request.bodyLength, e)
        }
    }

    /**
     * Needs setHttpService to have run so the client exists; OkHttp's method() throws if a method
     * like POST gets a null body or GET gets a non-null one.
     */
    fun <T> newCall(request: RequestImpl<T>): Call {
        val requestBuilder = Request.Builder()

        requestBuilder.url(request.requestUrl)

        request.headerMap?.forEach {
            requestBuilder.addHeader(it.key, it.value)
        }

        requestBuilder.method(request.requestMethod, HttpManager2.buildBody(request))

        return HttpManager2.mOkHttpClient.newCall(requestBuilder.build())
    }

    /**
     * Counts text as JSON if org.json parses it as an object or, failing that, as an array: [1,2]
     * fails the first and passes the second.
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

    /**
     * Uses one body source in order of precedence: multipart parts, then the parameter map, then
     * requestBody. A request with both httpParamMap and requestBody therefore sends only the form.
     */
    fun buildBody(request: RequestImpl<*>): RequestBody? {
        var requestBody: RequestBody? = null
        if (request.multipartBodies != null) {
            requestBody = HttpManager2.buildMultipartBody(request)
        } else if (request.httpParamMap != null) {
            requestBody = HttpManager2.buildHeaders(request)
        } else if (request.requestBody != null) {
            val requestBodyWrap = HttpManager2.buildRequestBody(request)
            requestBody = requestBodyWrap
        }

        val progressListener = request.requestProgressListener
        // Progress reporting wraps only a body that exists.
        if (progressListener != null && requestBody != null) {
            requestBody = ProgressRequestBody(requestBody, progressListener)
        }
        return requestBody
    }


}
