/*
 * Turns a failed RPC into a ProtocolFailResult that carries both the transport Code (its value and
 * desc) and the server's x-Res headers. It notifies the caller's callback first and logs
 * afterwards, under the request context.
 */
package app.protocol3

import com.yy.mobile.util.log.Logger2
import com.google.protobuf.nano.MessageNano
import com.irpcservice.Code
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.lorranex.turnover.protocol.service.IProtocolCallback
import protocol.result.ProtocolFailResult

class RpcFailedCallback<T : MessageNano>(
    private val callback: IProtocolCallback<T>,
    private val context: String
) : com.irpcservice.IRPCService.IRPCFailed {
    /**
     * serviceId, message and code must be non-null here. Unlike the success path, a non-numeric
     * x-ResCode becomes 0 through toIntOrNull instead of throwing.
     */
    override fun onCallback(seq: Long, serviceId: ServiceId?, code: Code?, message: Message?) {
        val pro =
            ProtocolFailResult(
                serviceId!!.serviceName,
                serviceId.functionName,
                message!!.context,
                message.traceId,
                message.headers,
                code!!.value,
                code.desc,
                message.headers["x-ResCode"]?.toIntOrNull() ?: 0,
                message.headers["x-ResMsg"] ?: "",
                message.headers["x-ResTips"] ?: ""
            )
        // A null desc gives an Exception with an empty message.
        callback.onProtocolFail(pro, Exception(code.desc ?: ""))
        Logger2.error("ProtocolDataSender", "response:$context onProtocolFail fail \n$pro")
    }

}
