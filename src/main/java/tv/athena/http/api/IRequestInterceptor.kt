/*
 * Hook that inspects a request, returns a Boolean verdict, and may throw IOException.
 */
package tv.athena.http.api

import java.io.IOException

interface IRequestInterceptor {
    @Throws(IOException::class)
    fun intercept(request: IRequest<*>): Boolean
}
