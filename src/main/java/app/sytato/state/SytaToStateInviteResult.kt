/*
 * State carrying an invite result unicast, which may be null.
 */
package app.sytato.state

import com.yy.lpfm2.clientproto.InviteLiveInterconnectResultUnicast

data class SytaToStateInviteResult(val inviteResult: InviteLiveInterconnectResultUnicast?) : SytaToState2()
