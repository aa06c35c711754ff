/*
 * Holds an OkHttp response together with a request, both reassignable.
 */
package com.yy.mobile.http2

import okhttp3.Request
import okhttp3.Response

data class ResponseAndRequest(var response: Response, var request: Request)
