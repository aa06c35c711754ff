/*
 * Collects one request's parts: headers, params, method and multipart bodies go straight into the
 * RequestImpl, while url, path and query pairs are held here and joined into the final URL only
 * when build runs.
 */
package app.http

import android.util.Log
import tv.athena.http.api.IMultipartBody

class RequestBuilder<T> {

    private var request: RequestImpl<T> = RequestImpl()

    private var url: String = ""

    /**
     * When set, path replaces url entirely in buildUrl.
     */
    private var path: String? = null

    private val urlBuilder = StringBuilder()
    private val queryBuilder = StringBuilder()

    fun setPath(path: String?) {
        this.path = path
    }

    fun addHttpParams(params: Map<String, String>): RequestBuilder<T> {
        request.addHttpParams(params)
        return this
    }

    fun addHttpParam(name: String, value: String): RequestBuilder<T> {
        request.addHttpParam(name, value)
        return this
    }

    fun setUrl(url: String): RequestBuilder<T> {
        Log.e("HttpService:", "builder   --url:$url")
        this.url = url
        return this
    }

    fun addMultipartBody(args: IMultipartBody): RequestBuilder<T> {
        request.addMultipartBody(args)
        return this
    }

    fun addHeaders(headers: Map<String, String>): RequestBuilder<T> {
        request.addHeaders(headers)
        return this
    }

    fun addHeader(name: String, value: String): RequestBuilder<T> {
        request.addHeader(name, value)
        return this
    }

    fun setMultiPartType(multiPartType: String): RequestBuilder<T> {
        request.setMultiPartType(multiPartType)
        return this
    }

    fun addMultipartBodies(args: List<IMultipartBody>): RequestBuilder<T> {
        request.addMultipartBodies(args)
        return this
    }

    fun setMethod(method: String): RequestBuilder<T> {
        request.setMethod(method)
        return this
    }

    fun appendQuery(name: String, value: String): RequestBuilder<T> {
        // Pairs are appended as they are, each followed by '&', with no encoding.
        queryBuilder.append(name).append("=").append(value).append("&")
        return this
    }

    fun build(): RequestImpl<T> {
        request.setUrl(buildUrl())
        return request
    }

    fun buildUrl(): String {
        if (path != null) {
            urlBuilder.append(path)
        } else {
            urlBuilder.append(url)
        }
        // Example: path "/user" with pairs id=5 and n=a gives queryBuilder "id=5&n=a&"; the
        // trailing '&' is removed and '?' is added because the path has none, giving
        // "/user?id=5&n=a".
        if (queryBuilder.isNotEmpty()) {
            if (!urlBuilder.contains("?")) {
                urlBuilder.append("?")
            }
            urlBuilder.append(queryBuilder.deleteCharAt(queryBuilder.length - 1))
        }
        return urlBuilder.toString()
    }
}
