/*
 * Completion for JsonRpcService calls. It turns a successful reply into a BlobRecord and schedules
 * GmSvcCore's unpack runnable with it. A failure is only logged with the tag, error code, message
 * trace id and service. Decoding runs on the owner's coroutine scope, and unpacking is then handed
 * to ScheduledTask instead of running inline.
 */
package app.rpc

import app.protocol.PacketTypes
import com.renvaza.Hydra
import com.irpcservice.Code
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.asynctask.ScheduledTask
import com.yy.mobile.util.log.MLog
import c.J.a.p.svc.GmSvcCore
import kotlinx.coroutines.launch

class JsonRpcCompletion(
    private val owner: JsonRpcService,
    private val payload: ByteArray?,
    private val tag: String?,
    private val serviceName: String,
    private val functionName: String,
    private val traceLabel: String?,
) :
    Hydra.RPCCompletion {
    override fun onFailed(
        sequence: Long,
        serviceId: ServiceId,
        errorCode: Code,
        message: Message
    ) {
        MLog.error(
            owner.tag,
            "rpc fail %s,%s,%s,%s:%s",
            tag,
            errorCode,
            message.traceId,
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
                // Null when the body does not parse as a Mgvoice_PbSvcResp, and that null is still
                // passed to the runnable.
                val etSvcData: PacketTypes.BlobRecord? = message.respToETSvcData()
                // A delay of 0 queues the runnable on the scheduler rather than running it on this
                // coroutine.
                ScheduledTask.getInstance().scheduledDelayed(
                    GmSvcCore.UnpackSvcDataRunnable(
                        etSvcData
                    )
                    , 0
                )
                MLog.info(
                    owner.tag,
                    "rpc suc %s,%s,%s:%s",
                    tag,
                    message.traceId,
                    serviceName,
                    serviceId
                )

            }
        }
    }
}
