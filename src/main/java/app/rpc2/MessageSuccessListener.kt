/*
 * Handles a successful RPC on the protobuf send path. The callback supplies a nano message, and
 * the reply body is merged into it in place. The filled message returns to the caller in a
 * ProtoServiceRequest, along with the reply's context, trace id, service and function names and
 * headers. Only a protobuf parse error becomes onMessageFail. Any other exception leaves this
 * method.
 */
package app.rpc2

import com.yy.mobile.util.log.Logger2
import app.service.request.ProtoServiceRequest
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId
import tv.athena.service.api.IMessageCallback
import tv.athena.service.api.ServiceFailResult

private const val TAG = "RpcServiceImpl"

internal class MessageSuccessListener<T : MessageNano>(
    private val serverName: String,
    private val funcName: String,
    private val retryStrategy: RpcServiceImpl.RetryStrategy?,
    private val callback: IMessageCallback<T>,
    private val request: MessageNano
) : IRPCService.IRPCSuccess {
    override fun onCallback(requestId: Long, serviceId: ServiceId?, message: Message?) {
        Logger2.d(TAG, "send on IRPCSuccess serverName:$serverName ,funcName:$funcName " +
            ",requestId:$requestId ,mTraceId:${message?.traceId},retryStrategy=$retryStrategy")
        try {
            // A null here throws NullPointerException. The catch below does not handle it, because
            // it only takes InvalidProtocolBufferNanoException.
            val t = callback.get()!!
            // mergeFrom fills t in place. With no body, an empty array is merged, which leaves t
            // as get() returned it.
            MessageNano.mergeFrom(t, message?.body?.data ?: ByteArray(0))
            callback.onMessageSuccess(ProtoServiceRequest(
                    message?.context ?: "",
                    0,
                    message?.traceId ?: "",
                    "",
                    serviceId?.serviceName ?: "",
                    serviceId?.functionName ?: "",
                    t,
                    message?.headers ?: mutableMapOf()))
        } catch (e: InvalidProtocolBufferNanoException) {
            Logger2.d(TAG, "unpack fail", e)
            // Unlike the byte-array path, this parse failure keeps the reply's trace id.
            callback.onMessageFail(
                    ServiceFailResult(
                            0,
                            0,
                            ServiceFailResult.FailType.SERVICE_ARCH.type,
                            "Parse message fail.msg: $request",
                            requestId,
                            message?.traceId ?: ""
                    ), e)
        }
    }
}
