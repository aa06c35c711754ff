/*
 * Read-only view of a completed call, made up of its originating request, headers, status code and
 * a result that may be null.
 */
package tv.athena.http.api

interface IResponse<T> {

    /**
     * 获取请求的request
     */
    val request: IRequest<T>?

    val headers: Map<String, String>

    /**
     * 获取请求的http状态码
     */
    val statusCode: Int

    /**
     * 获取请求的http的请求结果
     */
    val result: T?

    fun getHeader(key: String): String?

}
