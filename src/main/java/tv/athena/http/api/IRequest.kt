package tv.athena.http.api

import tv.athena.http.api.callback.ICallback

/**
 * Setters return IRequest<T> so calls can be chained. execute waits for the result on the calling
 * thread, while enqueue returns at once and reports through ICallback. cancel does not always
 * succeed; its Boolean says whether it did.
 */
interface IRequest<T> {
    /**
     * 设置请求的地址
     */
    fun setUrl(url: String): IRequest<T>

    /**
     * 获取请求的链接
     */
    fun getUrl(): String

    /**
     * 设置请求的方法
     */
    fun setMethod(method: String): IRequest<T>

    /**
     * 获取请求的方法
     */
    fun getMethod(): String

    /**
     * 添加http的头信息
     */
    fun addHeader(name: String, value: String): IRequest<T>

    /**
     * 添加一组http头信息
     */
    fun addHeaders(headers: Map<String, String>): IRequest<T>

    /**
     * 获取 http 头信息
     */
    fun getHeader(name: String): String?


    /**
     * 获取 http 头信息列表
     */
    fun getHeaders(): Map<String, String>
    /**
     * 设置http请求的body对象
     */
    fun setBody(body: Any?)

    /**
     * 获取当前请求的http的参数
     */
    fun getHttpParams(): Map<String, String>


    /**
     * 添加http请求的参数
     */
    fun addHttpParam(name: String, value: String): IRequest<T>

    /**
     * 添加一组http请求的参数
     */
    fun addHttpParams(params: Map<String, String>): IRequest<T>

    /**
     * 获取请求的http参数
     */
    fun getHttpParam(name: String): String?

    /**
     * 同步执行请求并返回结果 (null when an interceptor vetoes the request or the call fails)
     */
    fun execute(): IResponse<T>?

    /**
     * 发起一个异步请求，结果通过 ICallback 回调
     */
    fun enqueue(callback: ICallback<T>)


    /**
     * 获取该请求API是否被取消
     */
    fun isCanceled(): Boolean


    /**
     * 尝试取消该请求，取消结果将返回一个boolean，该操作不保证一定能取消
     */
    fun cancel(): Boolean

}
