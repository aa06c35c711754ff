/*
 * Receives the Hydra reply for a DynamicRpc call. A failure is only logged with the trace id, code
 * and service. A success is decoded on the owner's scope: the response class is looked up for the
 * service and function, and the body is passed to the pb service core's parseMiddleStageResp along
 * with the context id.
 */
package app.rpc

import app.core.CoreManager
import com.renvaza.Hydra
import com.irpcservice.Code
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.log.MLog
import com.garvato.business.ent.pb.IPbServiceCore
import kotlinx.coroutines.launch

class DynamicRpcCompletion(
    private val owner: DynamicRpc,
    private val contextId: String?,
    private val protoBytes: ByteArray?,
    private val serviceName: String,
    private val functionName: String,
    private val traceId: String?,
) :
    Hydra.RPCCompletion {
    override fun onFailed(
        sequence: Long,
        serviceId: ServiceId,
        code: Code,
        message: Message
    ) {
        MLog.error(
            owner.tag,
            "rpc fail %s,%s,%s:%s",
            traceId,
            code,
            serviceId,
            message
        )
    }

    override fun onSuccess(
        sequence: Long,
        serviceId: ServiceId,
        message: Message
    ) {
        owner.scope.launch {
            runCatching {
                // Can be null when neither the explicit table nor the reflective lookup finds a
                // class. An exception anywhere in this block is swallowed by runCatching and skips
                // the success log.
                val responseClass = findResponseClass(serviceName, functionName)
                CoreManager.getCore(
                    IPbServiceCore::class.java
                ).parseMiddleStageResp(contextId, message.body.data, responseClass, message.traceId)
                MLog.info(owner.tag, "rpc suc %s,%s:%s", traceId, contextId, serviceId)
            }
        }
    }
}
