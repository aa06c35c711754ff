/*
 * Sends a ready-made protobuf payload through Hydra to a named service and function. The message
 * carries the current sid and ssid headers and a transport type looked up by service name. The
 * reply goes to a DynamicRpcCompletion that carries the request's identifiers.
 */
package app.rpc

import app.core.CoreManager
import com.renvaza.Hydra
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.model.pb.SyyyRpcService

class DynamicRpc : BaseRpc() {

    /**
     * Default service and function names for the inherited byte-array overload, taken from the
     * names of two RpcConstant entries.
     */
    override fun buildServiceId(): ServiceId {
        return ServiceId(
            SyyyRpcService.RpcConstant.pbRpcServiceName.name,
            SyyyRpcService.RpcConstant.pbRpcFunctionName.name
        )
    }

    override val tag: String
        get() = "DynamicRpc"

    override fun request(
        serviceName: String,
        functionName: String,
        protoBytes: ByteArray?,
        traceId: String?,
        contextId: String?
    ) {
        // A null payload returns here, so nothing is sent and nothing is logged.
        if (protoBytes == null) {
            return
        }
        // Any exception from building or sending is caught, and the log line below prints it in
        // place of "send".
        runCatching {
            val headers = mapOf(
                Pair("sid", CoreManager.getSydeDexCore().currentTopSid.toString()),
                Pair("ssid", CoreManager.getSydeDexCore().currentSubSid.toString()),
            )
            // Service names missing from the transport table get an empty transport type.
            val message = Message.Builder().setContext(contextId).setHeaders(headers).setProtoData(protoBytes)
                .setProtoType(getTransportType(serviceName)).build()
            Hydra.hydra().rpc(
                ServiceId(
                    serviceName,
                    functionName
                ),
                message,
                DynamicRpcCompletion(
                    this,
                    contextId,
                    protoBytes,
                    serviceName,
                    functionName,
                    traceId
                )
            )
        }.also {
            MLog.debug(tag, "rpc ${it.exceptionOrNull() ?: "send"} ${contextId}")
        }
    }
}
