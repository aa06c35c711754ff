/*
 * Receives the result of one Hydra RPC sent by YypRpc: failures are only logged, and successful
 * responses are converted to service data and passed to GmSvcCore for unpacking.
 */
package app.rpc

import c.J.a.p.svc.GmSvcCore
import com.renvaza.Hydra
import com.irpcservice.Code
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.asynctask.ScheduledTask
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.launch

class RpcCallback2(
    private val owner: YypRpc,
    private val payload: ByteArray,
    private val seq: String?,
    private val extra: String?,
    private val serviceName: String,
    private val functionName: String,
) : Hydra.RPCCompletion {

    override fun onFailed(requestId: Long, serviceId: ServiceId, code: Code, message: Message) {
        MLog.error(owner.tag, "rpc fail %s,%s,%s,%s:%s", seq, code, message.traceId, serviceId, message)
    }

    override fun onSuccess(requestId: Long, serviceId: ServiceId, message: Message) {
        // Runs in the owner's scope inside runCatching, so a response that fails to convert is
        // dropped silently and no success line is logged.
        owner.scope.launch {
            runCatching {
                val svcData = RpcNameMapper.respToEtSvcData(message)
                ScheduledTask.getInstance().scheduledDelayed(GmSvcCore.UnpackSvcDataRunnable(svcData), 0L)
                MLog.info(owner.tag, "rpc suc %s,%s,%s:%s", seq, message.traceId, extra, serviceId)
            }
        }
    }
}
