/*
 * Observes a finished request with its possibly null response, cost and error.
 */
package tv.athena.http.api

import java.io.IOException

interface IResponseInterceptor {

    /**
     * request 为空会抛出一个异常，response有可能为空
     */
    @Throws(IOException::class)
    fun intercept(request: IRequest<*>, response: IResponse<*>?, cost: Long, t: Throwable?)
}
