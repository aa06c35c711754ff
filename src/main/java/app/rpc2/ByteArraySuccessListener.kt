/*
 * Handles a successful RPC on the byte-array send path. The callback supplies a result holder, and
 * the reply body is unpacked into it. The caller then gets either onMessageSuccess with the filled
 * holder inside an UnpackServiceRequest, or onMessageFail marked as a SERVICE_ARCH parse failure.
 * The request bytes are kept only for the failure text.
 */
package app.rpc2

import com.yy.mobile.util.log.Logger2
import app.service.request.UnpackServiceRequest
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.IUnPack
import tv.athena.service.api.ServiceFailResult

private const val TAG = "RpcServiceImpl"

class ByteArraySuccessListener<K : IUnPack>(
    private val serverName: String,
    private val funcName: String,
    private val retryStrategy: RpcServiceImpl.RetryStrategy?,
    private val callback: IByteArrayCallback<K>,
    private val request: ByteArray
) : IRPCService.IRPCSuccess {
    override fun onCallback(requestId: Long, serviceId: ServiceId?, message: Message?) {
        Logger2.d(TAG, "send on IRPCSuccess serverName:$serverName ,funcName:$funcName " +
            ",requestId:$requestId ,mTraceId:${message?.traceId},retryStrategy:$retryStrategy")
        try {
            // A null from get() throws NullPointerException, which is an Exception, so the catch
            // below reports it as a parse failure.
            val t = callback.get()!!
            // With no body, an empty array is unpacked, so the holder's unPack alone decides
            // whether an empty reply is accepted.
            if (t.unPack(message?.body?.data ?: ByteArray(0))) {
                callback.onMessageSuccess(
                    UnpackServiceRequest(
                        message?.context ?: "",
                        0,
                        message?.traceId ?: "",
                        "",
                        serviceId?.serviceName ?: "",
                        serviceId?.functionName ?: "",
                        t,
                        message?.headers ?: mutableMapOf(),
                    )
                )
            } else {
                // A false from unPack gives code 0, and the reason is wrapped in a new exception.
                // No trace id is passed here, unlike the transport failure.
                callback.onMessageFail(
                    ServiceFailResult(
                        0,
                        0,
                        ServiceFailResult.FailType.SERVICE_ARCH.type,
                        "Parse message fail.msg: $request",
                        requestId
                    ),
                    Exception("parse result is false.")
                )
            }
        } catch (e: Exception) {
            // Any Exception thrown inside the try, whether from get(), unPack or the success call,
            // reaches this point. It is reported with the same parse-failure result, and the
            // original exception is passed on.
            Logger2.d(TAG, "unpack fail", e)
            callback.onMessageFail(
                    ServiceFailResult(
                            0,
                            0,
                            ServiceFailResult.FailType.SERVICE_ARCH.type,
                            "Parse message fail.msg: $request",
                            requestId
                    ), e)
        }
    }
}
