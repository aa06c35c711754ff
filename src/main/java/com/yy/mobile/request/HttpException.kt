/*
 * IOException carrying an HTTP status code, -1 when unknown; the Int-only constructor writes a
 * message naming the code.
 */
package com.yy.mobile.request

import java.io.IOException

class HttpException @JvmOverloads constructor(message: String?, val statusCode: Int = UNKNOWN, cause: Throwable? = null)
    : IOException(message, cause) {
    companion object {
        private const val serialVersionUID = 1L
        private const val UNKNOWN = -1
    }

    constructor(statusCode: Int) : this("Http request failed with status code: $statusCode", statusCode)
}
