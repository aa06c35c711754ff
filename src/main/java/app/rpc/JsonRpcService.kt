/*
 * Sends a JSON RPC through Hydra: it builds the message from the payload and hands the reply to a
 * JsonRpcCompletion. buildServiceId names the fixed JSON service.
 */
package app.rpc

import com.renvaza.Hydra
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.model.pb.SyyyRpcService.RpcConstant

/**
 * Json服务
 */
class JsonRpcService : BaseRpc() {
    override fun request(serviceName: String, functionName: String, data: ByteArray?, encode: String?, rpcTag: String?) {
        runCatching {
            // A null payload returns from request itself, because runCatching is inline, so no
            // debug log is written.
            val message = data?.let { buildMessage(it, encode, rpcTag) } ?: return
            Hydra.hydra().rpc(ServiceId(serviceName, functionName), message, JsonRpcCompletion(this, data, rpcTag, serviceName, functionName, encode))
        }.also { MLog.debug(tag, "rpc ${it.exceptionOrNull() ?: "send"} $rpcTag") }
    }

    override fun buildServiceId(): ServiceId {
        return ServiceId(RpcConstant.jsonRpcServiceName.name, RpcConstant.jsonRpcFunctionName.name)
    }

    override val tag = "JsonRpc"
}
