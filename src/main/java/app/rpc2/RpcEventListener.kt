/*
 * Relays connection events from an IRPCService channel to the RpcServiceImpl that owns it, logging
 * each one first. Connection and state changes reach the service only when non-null. Token events
 * are only logged.
 */
package app.rpc2

import com.irpcservice.IRPCService
import com.yy.mobile.util.log.Logger2

class RpcEventListener(
    private val service: RpcServiceImpl
) : IRPCService.EventListener {
    override fun onConnectionChanged(connState: IRPCService.ConnectionState?) {
        Logger2.info("RpcServiceImpl", "onConnectionChanged connState:${connState?.name},${connState?.ordinal}")
        connState?.let { service.handleConnectionChanged(it) }
    }

    override fun onKickoff(kickType: Int, reason: String?, requestId: Long) {
        Logger2.info("RpcServiceImpl", "onKickoff $kickType $reason $requestId")
        // The kick callback is read when the event arrives, so a callback set later still receives
        // it. If none is set, the kick is dropped after logging, and a null reason is passed on as
        // an empty string.
        service.kickCallback?.onKickOut(requestId, kickType, reason ?: "")
    }

    override fun onStateChanged(fromState: IRPCService.State?, toState: IRPCService.State?) {
        Logger2.info(
            "RpcServiceImpl",
            "onStateChanged fromState: ${fromState?.name},${fromState?.ordinal} $toState:${toState?.name},${toState?.ordinal}"
        )
        toState?.let { service.handleStateChanged(it) }
    }

    override fun onTokenEvent(requestId: Long, msg: Int, token: String?) {
        Logger2.info("RpcServiceImpl", "onTokenEvent $requestId $msg $token")
    }
}
