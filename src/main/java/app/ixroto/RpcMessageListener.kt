/*
 * Funnels all three onRecv variants into the owner's handleReceiveMessage with only the service id
 * and message, so push name and digit group are dropped here.
 */
package app.ixroto

import com.irpcservice.DigitGroup
import com.irpcservice.IRPCService
import com.irpcservice.Message
import com.irpcservice.ServiceId

class RpcMessageListener(private val owner: PbServiceCore) : IRPCService.MessageListener {

    override fun onRecv(id: ServiceId?, message: Message?) {
        owner.handleReceiveMessage(id, message)
    }

    override fun onRecv(id: ServiceId?, pushName: String?, message: Message?) {
        owner.handleReceiveMessage(id, message)
    }

    override fun onRecv(id: ServiceId?, digitGroup: DigitGroup?, message: Message?) {
        owner.handleReceiveMessage(id, message)
    }
}
