/*
 * Registers RevenueBc with the RPC service as its message listener, so received messages reach the
 * static RevenueBc.onMessage with the owner passed explicitly.
 */
package app.prop.turnover

import com.irpcservice.DigitGroup
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId

/**
 * Forwards every overload of the listener to one handler of the owner.
 */
class RpcMessageForwarder(private val owner: RevenueBc) : IRPCService.MessageListener {
    override fun onRecv(serviceId: ServiceId?, message: Message?) {
        RevenueBc.onMessage(owner, serviceId, message)
    }

    /**
     * Neither this group name nor the DigitGroup below is passed on, so the handler sees only the
     * service id and the message.
     */
    override fun onRecv(serviceId: ServiceId?, groupName: String?, message: Message?) {
        RevenueBc.onMessage(owner, serviceId, message)
    }

    override fun onRecv(serviceId: ServiceId?, group: DigitGroup?, message: Message?) {
        RevenueBc.onMessage(owner, serviceId, message)
    }

}
