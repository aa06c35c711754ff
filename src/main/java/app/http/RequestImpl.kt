/*
 * Holds the mutable state of one HTTP request and passes itself to HttpManager2 to run, either
 * blocking through execute or with a callback through enqueue. The header and param maps and the
 * multipart list are created only on first add, so the map getters return an empty map until then.
 * Cancellation state is read from the attached okhttp Call.
 */
package app.http

import okhttp3.Call
import tv.athena.http.api.IMultipartBody
import tv.athena.http.api.IResponse
import tv.athena.http.api.IUpLoadRequest
import tv.athena.http.api.callback.ICallback
import tv.athena.http.api.callback.IProgressListener
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedHashMap

class RequestImpl<T> : IUpLoadRequest<T> {
    private var urlValue: String = ""
    override fun getUrl(): String = urlValue
    val requestUrl get() = urlValue

    private var methodValue: String = "GET"
    override fun getMethod(): String = methodValue
    val requestMethod get() = methodValue

    /**
     * Reading it before invokeServiceMethod or buildRequest sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var responseType: Type
    var headerMap: MutableMap<String, String>? = null
    override fun getHeaders(): Map<String, String> = headerMap ?: emptyMap()

    var httpParamMap: MutableMap<String, String>? = null
    override fun getHttpParams(): Map<String, String> = httpParamMap ?: emptyMap()

    private var multiPartType: String? = null
    val requestMultiPartType get() = multiPartType
    var bodyLength: Long = 0L

    /**
     * False while no Call is attached.
     */
    override fun isCanceled(): Boolean {
        return call?.isCanceled() ?: false

    }

    var executed: Boolean = false
    private var body: Any? = null
    val requestBody get() = body
    private var progressListener: IProgressListener? = null
    val requestProgressListener get() = progressListener
    var multipartBodies: MutableList<IMultipartBody>? = null

    /**
     * While null, cancel does nothing, and both cancel and isCanceled return false.
     */
    var call: Call? = null

    override fun setBody(body: Any?) {
        this.body = body
    }

    override fun setMethod(method: String): RequestImpl<T> {
        methodValue = method
        return this
    }

    override fun setProgressListener(listener: IProgressListener): RequestImpl<T> {
        progressListener = listener
        return this
    }

    override fun setUrl(url: String): RequestImpl<T> {
        urlValue = url
        return this
    }

    /**
     * A null value (from Java) is ignored and creates no map. A repeated name overwrites the earlier value.
     */
    override fun addHeader(name: String, value: String): RequestImpl<T> {
        if (value != null) {
            ensureHeaderMap()
            headerMap!![name] = value
        }
        return this
    }

    /**
     * A null map (from Java) does nothing. putAll overwrites names that already exist.
     */
    override fun addHeaders(headers: Map<String, String>): RequestImpl<T> {
        if (headers != null) {
            ensureHeaderMap()
            headerMap!!.putAll(headers)
        }
        return this
    }

    override fun addHttpParam(name: String, value: String): RequestImpl<T> {
        // Same rules as addHeader: a null value from Java is skipped and a repeated name replaces
        // the old value.
        if (value != null) {
            ensureHttpParamMap()
            httpParamMap!![name] = value
        }
        return this
    }

    override fun addHttpParams(params: Map<String, String>): RequestImpl<T> {
        // A null map from Java is ignored; putAll overwrites names already present.
        if (params != null) {
            ensureHttpParamMap()
            httpParamMap!!.putAll(params)
        }
        return this
    }

    override fun cancel(): Boolean {
        // Returns the Call's state after the cancel request, so false when no Call is attached.
        call?.cancel()
        return call?.isCanceled() ?: false
    }

    /**
     * Both enqueue and execute delegate the whole request to HttpManager2.
     */
    override fun enqueue(callback: ICallback<T>) {
        HttpManager2.enqueueRequest(this, callback)
    }

    override fun execute(): IResponse<T>? {
        return HttpManager2.execute(this)
    }

    fun ensureHeaderMap() {
        if (headerMap == null) {
            // LinkedHashMap keeps entries in insertion order; overwriting a name leaves it in its
            // first position.
            headerMap = LinkedHashMap()
        }
    }

    fun ensureHttpParamMap() {
        if (httpParamMap == null) {
            httpParamMap = LinkedHashMap()
        }
    }

    override fun getHeader(name: String): String? {
        return headerMap?.get(name)
    }

    override fun getHttpParam(name: String): String? {
        return httpParamMap?.get(name)
    }

    fun addMultipartBody(args: IMultipartBody): RequestImpl<T> {
        // Parts keep the order in which they were added, across both add methods.
        if (multipartBodies == null) {
            multipartBodies = ArrayList()
        }
        multipartBodies?.add(args)
        return this
    }

    fun addMultipartBodies(args: List<IMultipartBody>): RequestImpl<T> {
        if (multipartBodies == null) {
            multipartBodies = ArrayList()
        }
        multipartBodies?.addAll(args)
        return this
    }

    fun setMultiPartType(multiPartType: String): RequestImpl<T> {
        this.multiPartType = multiPartType
        return this
    }

    /**
     * Prints the fields, not the getters, so maps never added to show as null.
     */
    override fun toString(): String {
        return "RequestImpl(mUrl='$urlValue', mMethod='$methodValue', mHeaders=$headerMap, " +
                "mParams=$httpParamMap, mIsExecuted=$executed,  mMultiPartType=$multiPartType)"
    }
}
