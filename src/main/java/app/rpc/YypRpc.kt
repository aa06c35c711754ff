/*
 * Sends a request through Hydra under the given service and function names, passing an
 * RpcCallback2 that logs failures and unpacks successful responses.
 */
package app.rpc

import com.renvaza.Hydra
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.model.pb.SyyyRpcService.RpcConstant

class YypRpc : BaseRpc() {

    override val tag: String = "YypRpc"

    override fun buildServiceId(): ServiceId {
        return ServiceId(
            RpcConstant.jsonRpcServiceName.name,
            RpcConstant.jsonRpcFunctionName.name
        )
    }

    override fun request(
        serviceName: String,
        functionName: String,
        payload: ByteArray?,
        seq: String?,
        extra: String?
    ) {
        // A null payload returns without sending or logging.
        payload ?: return
        runCatching {
            val message = buildMessage(payload, seq, extra)
            Hydra.hydra()
                .rpc(
                    ServiceId(serviceName, functionName),
                    message,
                    RpcCallback2(this, payload, seq, extra, serviceName, functionName)
                )
        }.also {
            // Logs "send" when the call was issued, or else the thrown exception, which
            // runCatching keeps from escaping.
            MLog.debug(tag, "rpc ${it.exceptionOrNull() ?: "send"} $extra")
        }
    }
}
