/*
 * Converts server-pushed messages from IRPCService into app events and posts them through
 * SlyFacade. Each of the three onRecv overloads picks the event type by how the message was
 * addressed: unicast, broadcast to a string group, or broadcast to a numeric group given by type
 * and id. Null parts are replaced with empty strings, zero or an empty byte array, so an event is
 * still posted for an empty message.
 */
package app.rpc2

import com.irpcservice.DigitGroup
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId
import app.service.event.ServiceBroadcastEvent
import app.service.event.ServiceBroadcastStrGroupEvent
import app.service.event.ServiceUnicastEvent
import app.sly.SlyFacade
import com.yy.mobile.util.log.Logger2

class RpcMessageListener : IRPCService.MessageListener {
    override fun onRecv(serviceId: ServiceId?, m: Message?) {
        with(
            ServiceUnicastEvent(
                0,
                serviceId?.serviceName ?: "",
                serviceId?.functionName ?: "",
                m?.body?.data ?: ByteArray(0)
            )
        ) {
            // Inside with, this is the event just built; it is posted before the log line runs.
            SlyFacade.sendMessage(this)
            Logger2.info("RpcServiceImpl", "sent unicast $this $serviceId")
        }
    }

    override fun onRecv(serviceId: ServiceId?, groupStr: String?, m: Message?) {
        with(
            ServiceBroadcastStrGroupEvent(
                0,
                groupStr ?: "",
                serviceId?.serviceName ?: "",
                serviceId?.functionName ?: "",
                m?.body?.data ?: ByteArray(0)
            )
        ) {
            SlyFacade.sendMessage(this)
            Logger2.info("RpcServiceImpl", "sent broadcast $this $serviceId $groupStr")
        }
    }

    override fun onRecv(serviceId: ServiceId?, digitGroup: DigitGroup?, m: Message?) {
        // A null digitGroup yields type 0 and id 0 rather than skipping the event.
        with(
            ServiceBroadcastEvent(
                0,
                digitGroup?.type?:0,
                digitGroup?.id?:0,
                serviceId?.serviceName ?: "",
                serviceId?.functionName ?: "",
                m?.body?.data ?: ByteArray(0)
            )
        ) {
            SlyFacade.sendMessage(this)
            Logger2.info("RpcServiceImpl", "sent broadcast $this $serviceId $digitGroup")
        }
    }
}
