/*
 * Holds an OkHttp response and request, plus optional data defaulting to null.
 */
package com.yy.mobile.http2

import okhttp3.Request
import okhttp3.Response

data class ResponseAndRequestNew<T>(var response: Response, var request: Request, var data: T? = null)
