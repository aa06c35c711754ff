/*
 * Decodes a successful RPC reply into the caller's message object and delivers it as a
 * ProtocolResponse. If anything in that path throws, the same reply is reported instead as a
 * ProtocolFailResult with code 8888 and desc "parse fail".
 */
package app.protocol3

import com.yy.mobile.util.log.Logger2
import com.google.protobuf.nano.MessageNano
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

class RpcSuccessCallback<T : MessageNano>(
    private val callback: IProtocolCallback<T>,
    private val context: String
) : com.irpcservice.IRPCService.IRPCSuccess {
    override fun onCallback(seq: Long, serviceId: ServiceId?, message: Message?) {
        try {
            // The object returned by callback.get() is what mergeFrom fills in. When there is no
            // body, an empty array is merged, which leaves the object as returned.
            val response = callback.get()
            MessageNano.mergeFrom(response, message?.body?.data ?: ByteArray(0))
            // Here x-ResCode is parsed with toInt, so a non-numeric value throws and is caught
            // below. For example, x-ResCode "abc" ends in onProtocolFail with code 8888.
            val pro =
                ProtocolResponse(
                    serviceId!!.serviceName,
                    serviceId.functionName,
                    message!!.context,
                    message.traceId,
                    message.headers,
                    message.headers["x-ResCode"]?.toInt() ?: 0,
                    message.headers["x-ResMsg"] ?: "",
                    message.headers["x-ResTips"] ?: "",
                    response
                )
            Logger2.info("ProtocolDataSender", "response:$context onProtocolSuccess \n$pro")
            // onProtocolSuccess runs inside the try, so an exception thrown by the listener itself
            // also becomes an onProtocolFail call for the same reply.
            callback.onProtocolSuccess(
                pro
            )
        } catch (e: Exception) {
            // toIntOrNull keeps a bad x-ResCode from throwing a second time here; such a value
            // becomes 0.
            val pro = ProtocolFailResult(
                serviceId!!.serviceName,
                serviceId.functionName,
                message!!.context,
                message.traceId,
                message.headers,
                8888,
                "parse fail",
                message.headers["x-ResCode"]?.toIntOrNull() ?: 0,
                message.headers["x-ResMsg"] ?: "",
                message.headers["x-ResTips"] ?: ""
            )
            callback.onProtocolFail(pro, e)
            Logger2.error("ProtocolDataSender", "response:$context onProtocolSuccess fail \n$pro")
        }
    }

}
