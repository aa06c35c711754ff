/*
 * Forwards link-mic callbacks to helper functions. An invite unicast is processed on arrival. Each
 * state update is routed by its concrete type to invite-result, interconnect-update or heartbeat
 * handling, and only heartbeat handling receives the connect id.
 */
package app.sytato

import com.yy.lpfm2.clientproto.InviteLiveInterconnectUnicast
import app.sytato.state.SytaToState2
import app.sytato.state.SytaToStateHeartbeat
import app.sytato.state.SytaToStateInterconnectUpdate
import app.sytato.state.SytaToStateInviteResult
import tv.athena.live.interconnect.biz.single.SytaToStateListener
import tv.athena.live.interconnect.biz.single.StateType

class SytaToStateListenerImpl : SytaToStateListener {
    override fun onRecInviteLiveInterconnectUnicast(unicast: InviteLiveInterconnectUnicast) {
        unicast.processingData()
    }

    override fun onStateUpdate(sid: String, connectId: String, stateType: StateType, state: SytaToState2) {
        // The checks are separate ifs, so a state of none of the three types is ignored.
        if (state is SytaToStateInviteResult) {
            processInviteResult(state.inviteResult)
        }
        if (state is SytaToStateInterconnectUpdate) {
            handleUpdateUnicast(state.interconnectUpdate)
        }
        if (state is SytaToStateHeartbeat) {
            processHeartbeat(state.resp, connectId)
        }
    }
}
