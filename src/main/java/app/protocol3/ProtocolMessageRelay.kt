/*
 * Receives incoming pushes from IRPCService on behalf of a ProtocolMessageListener. Plain and
 * digit-group deliveries both go to ProtocolDataSender.dispatchMessage, which builds the
 * ProtocolMessage. The digit group argument is not passed on.
 */
package app.protocol3

import com.irpcservice.DigitGroup
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.lorranex.turnover.protocol.service.ProtocolMessageListener

class ProtocolMessageRelay(private val sender: ProtocolDataSender, private val body: ProtocolMessageListener?) :
    com.irpcservice.IRPCService.MessageListener {
    override fun onRecv(serviceId: ServiceId?, message: Message?) {
        sender.dispatchMessage(body, serviceId, message)
    }

    override fun onRecv(serviceId: ServiceId?, digitGroup: DigitGroup?, message: Message?) {
        sender.dispatchMessage(body, serviceId, message)
    }

    override fun onRecv(serviceId: ServiceId?, string: String?, message: Message?) {

    }

}
