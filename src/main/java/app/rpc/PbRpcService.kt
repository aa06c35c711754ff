/*
 * Sends protobuf RPCs through Hydra with a new PbRpcCallback for each call; it is open so
 * subclasses such as RevenueRpcService can replace how requests go out.
 */
package app.rpc

import com.renvaza.Hydra
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.model.pb.SyyyRpcService.RpcConstant

open class PbRpcService : BaseRpc() {
    override fun request(serviceName: String, functionName: String, data: ByteArray?, encode: String?, rpcTag: String?) {
        // A null payload is logged and dropped before any message is built.
        if (data == null) {
            MLog.info(tag, "rpc data is null $rpcTag");return
        }
        // Failures in buildMessage or the Hydra call are caught, and the log shows the exception
        // or "send".
        runCatching {
            val message = buildMessage(data, encode, rpcTag)
            Hydra.hydra().rpc(ServiceId(serviceName, functionName), message, PbRpcCallback(this, data, encode, rpcTag, serviceName, functionName))
        }.also { MLog.info(tag, "rpc ${it.exceptionOrNull() ?: "send"} $rpcTag") }
    }

    override fun buildServiceId(): ServiceId {
        return ServiceId(RpcConstant.pbRpcServiceName.name, RpcConstant.pbRpcFunctionName.name)
    }

    override val tag = "PbRpc"
}
