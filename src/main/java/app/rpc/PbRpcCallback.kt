/*
 * Receives the Hydra result of a protobuf RPC. On success it converts the response on the owner's
 * coroutine scope and queues it for receive handling; on failure it only logs.
 */
package app.rpc

import com.renvaza.Hydra
import com.irpcservice.Code
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.asynctask.ScheduledTask
import com.yy.mobile.util.log.MLog
import app.ixroto.PbServiceCoreImpl
import kotlinx.coroutines.launch

internal class PbRpcCallback(private val owner: PbRpcService, private val payload: ByteArray, private val rpcTag: String?, private val extraInfo: String?, private val serviceName: String, private val functionName: String) : Hydra.RPCCompletion {
    override fun onSuccess(responseId: Long, x: ServiceId, respMessage: Message) {
        owner.scope.launch {
            // Any exception from conversion or scheduling is caught and dropped, so the success
            // log line is then skipped.
            runCatching {
                val data = RpcNameMapper.respToEtSvcData(respMessage)
                // A zero delay queues the receive task at once on ScheduledTask.
                ScheduledTask.getInstance().scheduledDelayed(PbServiceCoreImpl.PbReceiveTask(data), 0)
                MLog.info(owner.tag, "rpc suc %s,%s,%s:%s", rpcTag, respMessage.getTraceId(), extraInfo, x)
            }
        }
    }

    override fun onFailed(responseId: Long, x: ServiceId, err: Code, respMessage: Message) {
        MLog.error(owner.tag, "rpc fail %s,%s,%s,%s:%s", rpcTag, respMessage.traceId, err, x, respMessage)
    }
}
