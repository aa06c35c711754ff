/*
 * Callback contract for per-sid, per-connectId state updates and for incoming interconnect invite
 * unicasts.
 */
package tv.athena.live.interconnect.biz.single

import app.sytato.state.SytaToState2
import com.yy.lpfm2.clientproto.InviteLiveInterconnectUnicast

interface SytaToStateListener {

    fun onStateUpdate(sid: String, connectId: String, stateType: StateType, state: SytaToState2)

    fun onRecInviteLiveInterconnectUnicast(unicast: InviteLiveInterconnectUnicast)
}
