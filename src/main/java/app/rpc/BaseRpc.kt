/*
 * Base for RPC senders: a subclass supplies its ServiceId and implements the five-argument
 * request, and the byte-array overload forwards its payload to that request with the stored
 * service and function names. Each instance owns a coroutine scope on the default dispatcher with
 * a supervisor job. Completion callbacks launch their response handling in that scope, so one
 * failing child does not cancel the others. buildMessage wraps raw proto bytes and a URI in a
 * Mgvoice_PbSvcReq and attaches sid and ssid headers.
 */
package app.rpc

import app.core.CoreManager
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageLite
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.lorranex.model.pb.SyyyRpcService
import com.garvato.business.revenue.BaseRevenueRequest
import com.garvato.common.hydra.IRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class BaseRpc : IRequest {
    open val tag:String = "DynamicRpc"
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Built on the first read of serviceId and reused afterwards, so buildServiceId runs at most
     * once per instance unless a subclass overrides serviceId.
     */
    private val serviceIdHolder = lazy { buildServiceId() }

    open val serviceId: ServiceId
        get() = serviceIdHolder.value

    override fun request(request: BaseRevenueRequest) {

    }

    abstract fun buildServiceId():ServiceId

    fun buildMessage(protoBytes: ByteArray?, uri:String?, contextId: String?): Message {
        // copyFrom copies the array, so later changes to protoBytes do not change the built
        // message.
        val byteString = ByteString.copyFrom(protoBytes)
        val reqBuilder = SyyyRpcService.Mgvoice_PbSvcReq.newBuilder().apply {
            this.uri = uri
            this.data = byteString
        }
        // Header values are read from the core each time a message is built, so they reflect
        // currentTopSid and currentSubSid at that moment.
        val headers = mapOf(
            Pair("sid", CoreManager.getSydeDexCore().currentTopSid.toString()),
            Pair("ssid", CoreManager.getSydeDexCore().currentSubSid.toString()),
        )
        val message =
            Message.Builder().setContext(contextId).setHeaders(headers).setProtoData(
                reqBuilder.build().toByteArray()
            ).build()
        return message
    }

    /**
     * Uses the lazily built serviceId, so this overload always targets the subclass's default
     * service and function.
     */
    override fun request(protoBytes: ByteArray?, traceId: String?, contextId: String?) {
        var serviceName = serviceId.serviceName
        var functionName = serviceId.functionName
        request(serviceName, functionName, protoBytes, traceId, contextId)
    }

    override suspend fun <RESP : GeneratedMessageLite<*, *>> request(responseMeta: RpcResponseMeta<RESP>): ResultBase<RESP> =
        suspendCancellableCoroutine { continuation ->
            val sydeDexCore = CoreManager.getSydeDexCore()
            val headers = mapOf(
                Pair("sid", sydeDexCore.currentTopSid.toString()),
                Pair("ssid", sydeDexCore.currentSubSid.toString()),
            )
            val metaHeaders = responseMeta.headers
            TODO()
        }

}
