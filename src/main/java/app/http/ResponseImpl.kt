/*
 * Holds one HTTP response (status code, headers, originating request and OkHttp body), filled
 * through internal setters, and turns the body into a typed result on demand. The result getter
 * picks by responseType: a String class gets the body text, an InputStream class gets the body's
 * byte stream, and any other type is parsed from the body text with JsonUtils.fromJson2. readBody
 * reads the body text at most once and caches it.
 */
package app.http

import app.util2.JsonUtils
import okhttp3.ResponseBody
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import java.io.InputStream
import java.lang.reflect.Type

class ResponseImpl<T>(private val responseType: Type) : IResponse<T> {

    private var bodyRead = false
    /**
     * Starts at -1 and may be set to null; statusCode reports null as -1.
     */
    private var rawStatusCode: Int? = -1
    private val headerMap: MutableMap<String, String> = mutableMapOf()
    private var rawRequest: IRequest<T>? = null
    private var body: String? = null
    private var responseBody: ResponseBody? = null

    internal fun setStatusCode(statusCode: Int?) {
        this.rawStatusCode = statusCode
    }

    internal fun getRawStatusCode(): Int? {
        return rawStatusCode
    }

    fun getHeaderMap(): MutableMap<String, String> {
        return headerMap
    }

    override fun getHeader(key: String): String? {
        return headerMap[key]
    }

    override val headers: Map<String, String>
        get() = headerMap

    override val request: IRequest<T>?
        get() = rawRequest

    override val result: T?
        get() {
        try {
            // Only a plain Class is compared against String and InputStream; a parameterized type
            // such as List<Foo> goes straight to JSON parsing.
            if (responseType is Class<*>) {
                if (String::class.java.isAssignableFrom(responseType)) {
                    return readBody() as T
                }
                if (InputStream::class.java.isAssignableFrom(responseType)) {
                    return (responseBody?.byteStream()) as T
                }
            }

            readBody()?.let { body ->
                return JsonUtils.fromJson2(body, responseType)
            }

            // Reached only when the body text is null; the catch below turns this, like any parse
            // error, into a null result.
            throw NullPointerException()
        } catch (e: Exception) {
            return null
        }
    }

    override val statusCode: Int
        get() = rawStatusCode ?: -1

    override fun toString(): String {
        return "ResponseImpl(mCode=$statusCode, mHeaders=$headers)"
    }

    internal fun setResponseBody(responseBody: ResponseBody?) {
        this.responseBody = responseBody
    }

    internal fun setRequest(request: IRequest<T>?) {
        this.rawRequest = request
    }

    // Reads the response body once and keeps it for later calls.
    internal fun readBody(): String? {
        // Reads only on the first call; bodyRead stops a second read even if the first produced
        // null or an empty string.
        if (!bodyRead && body.isNullOrEmpty()) {
            body = responseBody?.string()
            bodyRead = true
        }
        return body
    }
}
