/*
 * Turns a failed RPC on the byte-array send path into one onMessageFail call on the caller's
 * callback. It first logs a warning with the request id, trace id, code and retry settings.
 */
package app.rpc2

import com.yy.mobile.util.log.Logger2
import com.irpcservice.Code
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.ServiceFailResult

private const val TAG = "RpcServiceImpl"

internal class ByteArrayFailListener(
    private val retryStrategy: RpcServiceImpl.RetryStrategy?,
    val callback: IByteArrayCallback<*>
) : IRPCService.IRPCFailed {
    override fun onCallback(requestId: Long, serviceId: ServiceId?, code: Code?, message: Message?) {
        Logger2.w(TAG, "send on IRPCFailed requestId: $requestId,mTraceId:${message?.traceId}, code: ${code?.value} mDesc:${code?.desc},retryStrategy:$retryStrategy")
        // A missing code gives value -1 and an empty description. A missing message gives an empty
        // trace id. The exception message repeats the same description.
        callback.onMessageFail(ServiceFailResult(
            code?.value ?: -1,
            0,
            0,
            code?.desc ?: "",
            requestId,
            message?.traceId ?: ""
        ), Exception(code?.desc ?: ""))
    }
}
