/*
 * Receives incoming pushes from IRPCService on behalf of a ProtocolPbListener. Plain and
 * digit-group deliveries both go to ProtocolDataSender.dispatchPbMessage with the held listener.
 * The digit group argument is not passed on.
 */
package app.protocol3

import com.irpcservice.DigitGroup
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.lorranex.turnover.protocol.service.ProtocolPbListener

class PbMessageRelay(private val sender: ProtocolDataSender, private val body: ProtocolPbListener?) :
    com.irpcservice.IRPCService.MessageListener {
    override fun onRecv(serviceId: ServiceId?, message: Message?) {
        sender.dispatchPbMessage(body, serviceId, message)
    }

    override fun onRecv(serviceId: ServiceId?, digitGroup: DigitGroup?, message: Message?) {
        sender.dispatchPbMessage(body, serviceId, message)
    }

    override fun onRecv(serviceId: ServiceId?, string: String?, message: Message?) {

    }
}
