/*
 * Base Call that carries the request message, the response class, and the timeout and retry
 * settings for subclasses to send. Its enqueue only validates: it throws NullPointerException when
 * request or responseClass is unset. Subclasses therefore call super.enqueue before sending.
 */
package app.request

import com.squareup.wire.Message
import tv.athena.live.request.Call
import tv.athena.live.request.callback.PbCallback

abstract class ApiRequest<RSP : Message<*, *>> : Call<RSP> {

    companion object {
        /**
         * 默认的超时时间
         */
        val defaultTimeouts = intArrayOf(10000, 10000, 10000)
    }

    /**
     * 请求实体
     */
    var request: Message<*, *>? = null

    /**
     * 返回实体的 Class
     */
    var responseClass: Class<RSP>? = null

    /**
     * 网络请求的超时时间
     */
    var timeout = 0L

    /**
     * 超时重试策略
     */
    var retryStrategy = 1

    /**
     * 重试范围
     */
     var retryRange: LongArray? = null

    override fun enqueue(callback: PbCallback<RSP>) {
        if (request == null) throw NullPointerException("req must not be null.")
        if (responseClass == null) throw NullPointerException("api方法的返回值必须要有泛型类型，如Call<xxx>")
    }
}
