/*
 * Turns a failed RPC reply into an onMessageFail call on the caller's IDataCallback, after logging
 * the request id, trace id, code and retry strategy. The retry strategy is only logged here;
 * nothing in this class retries.
 */
package app.rpc2

import com.irpcservice.Code
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.Logger2
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.ServiceFailResult

internal class RpcFailCallback(
    private val retryStrategy: RpcServiceImpl.RetryStrategy?, //重试策略
    private val callback: IDataCallback
) : IRPCService.IRPCFailed {

    override fun onCallback(
        requestId: Long,
        serviceId: ServiceId?,
        code: Code?,
        message: Message?
    ) {
        Logger2.warn(
            "RpcServiceImpl",
            "send on IRPCFailed requestId: $requestId,mTraceId:${message?.traceId}, code: ${code?.value} mDesc:${code?.desc},retryStrategy:$retryStrategy"
        )

        // A missing code gives value -1 and an empty description, which is also the exception
        // message. A missing message gives an empty trace id.
        callback.onMessageFail(
            ServiceFailResult(
                code?.value ?: -1,
                0,
                0,
                code?.desc ?: "",
                requestId,
                message?.traceId ?: ""
            ),
            Exception(code?.desc ?: "")
        )
    }
}
