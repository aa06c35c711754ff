/*
 * Sends a Wire request through the IAthService that the lambda returns, addressed by a server name
 * and a function name. Results come back to the PbCallback on coroutines launched on
 * Dispatchers.Default, not on the thread that called send. A success is decoded by creating an
 * instance of responseClass and using its Wire adapter on the returned bytes. A failure is wrapped
 * in a FailureBody. The lambda overload routes through ResultCallback.
 */
package app.request

import android.text.TextUtils
import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.squareup.wire.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ProtoBufRequest
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.callback.PbCallback

/**
 * The service lambda is invoked on each enqueue, so every send uses whatever service it returns at
 * that moment.
 */
open class CallAdapter<RSP : Message<*, *>>(
    private val iAthService: () -> IAthService,
    private val headers: Map<String, String>?
) : ApiRequest<RSP>() {
    /**
     * Pb 网络请求方法
     * 对具体方法的描述信息，一般包括方法名称、方法描述信息等
     */
    var funcName: String? = null

    /**
     * 服务名称
     */
    var serverName: String? = null

    /**
     * serverName 为空时使用的服务名称
     */
    var defaultServerName: String? = null

    override fun enqueue(
        callback: PbCallback<RSP>
    ) {
        // Validation comes first, so an unset request or responseClass throws before anything is
        // sent.
        super.enqueue(callback)

        // A null or empty serverName falls back to defaultServerName. Null names become empty
        // strings in the identifier.
        val serverName = if (TextUtils.isEmpty(serverName)) defaultServerName else serverName

        // The !! uses on request and responseClass rely on the super.enqueue check above.
        iAthService().send(
            ProtoBufRequest(
                StringIdentifier(serverName ?: "", funcName ?: ""),
                headers,
                request!!.encode()
            ),
            { result: Any ->

                GlobalScope.launch(Dispatchers.Default) {
                    callback?.let{
                        // Decoding runs inside the coroutine, after send has returned.
                        callback.onMessageSuccess(
                            SuccessBody<RSP>(
                                responseClass!!.newInstance().adapter.decode(result as ByteArray) as RSP
                            )
                        )
                    }
                }
            })
            { retCode: Int, reason: String?, throwable: Throwable? ->

                val failResult = FailureBody(reason ?: "", retCode, throwable)

                // The FailureBody is built on the service's callback thread, but it is delivered
                // on Default like success.
                GlobalScope.launch(Dispatchers.Default) {
                    callback?.let {
                        callback.onMessageFail(failResult)
                    }
                }
            }
    }

    override fun enqueue(
        failure: (FailureBody) -> Unit,
        success: (SuccessBody<RSP>) -> Unit
    ) {
        // Wraps the two lambdas so they follow the same path as a PbCallback.
        enqueue(ResultCallback(failure, success))
    }

    override fun toString(): String {
        return "CallAdapter(reqParam=$request, funcName=$funcName, serverName=$serverName, retryRange=${retryRange?.contentToString()}, timeout=$timeout, clazz=$responseClass, retryStrategy=$retryStrategy)"
    }

}
