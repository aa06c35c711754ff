/*
 * Turns a successful RPC reply into a RawServiceRequest and hands it to the caller's
 * IDataCallback. The request carries the reply's context, service and function names, body bytes,
 * proto string, trace id and headers, each empty when absent. The retry strategy is only logged.
 */
package app.rpc2

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.Logger2
import app.service.request.RawServiceRequest
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.ServiceFailResult

internal class RpcSuccessCallback(
    private val serverName: String,
    private val funcName: String,
    private val retryStrategy: RpcServiceImpl.RetryStrategy?, //重试策略
    private val callback: IDataCallback,
    private val data: ByteArray?
) : IRPCService.IRPCSuccess {
    override fun onCallback(requestId: Long, serviceId: ServiceId?, message: Message?) {
        Logger2.debug(
            "RpcServiceImpl",
            "send on IRPCSuccess serverName:$serverName ,funcName:$funcName ,requestId:$requestId ,mTraceId:${message?.traceId},retryStrategy:$retryStrategy"
        )
        // The try wraps both building the request and the onMessageSuccess call. An
        // InvalidProtocolBufferNanoException from either step reaches the same callback as
        // onMessageFail instead.
        try {
            callback.onMessageSuccess(
                RawServiceRequest(
                    message?.context ?: "",
                    0,
                    "",
                    serviceId?.serviceName ?: "",
                    serviceId?.functionName ?: "",
                    message?.body?.data ?: ByteArray(0),
                    message?.body?.proto ?: "",
                    message?.traceId ?: "",
                    message?.headers ?: mutableMapOf(),
                )
            )
        } catch (e: InvalidProtocolBufferNanoException) {
            Logger2.error("RpcServiceImpl", "unpack fail", e)
            // The failure uses code 0 with the SERVICE_ARCH fail type. Its text embeds the data
            // given at construction, not the reply body, and it carries no trace id.
            callback.onMessageFail(
                ServiceFailResult(
                    0,
                    0,
                    ServiceFailResult.FailType.SERVICE_ARCH.type,
                    "Parse message fail.msg: $data",
                    requestId
                ), e
            )
        }
    }
}
