/*
 * Routes an invite-result unicast. An accepted invite moves the invitee's session into the
 * interconnected state, a refused one into the unlinked state. Both are keyed by invitee sid and
 * connect id, with the unicast wrapped as the cause.
 */
package app.interconnect.biz

import app.channel.ChannelModule
import app.sytato.state.SytaToStateInviteResult
import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.InviteLiveInterconnectResultUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class InviteLiveResultCallback<out T : Message<*, *>>(
    private val biz: InterconnectBizImpl
) : BroadcastCallback<InviteLiveInterconnectResultUnicast> {

    override fun onBroadcast(unicast: InviteLiveInterconnectResultUnicast) {
        biz.logger.d(biz.tag) { "inviteLiveInterconnectResultUnicast\n\n[\n$unicast]" }
        // Info-level log under a fixed tag, separate from the debug dump above.
        ChannelModule.instance.logger.i("AthInterconnectBizImpl", "inviteLiveInterconnectResultUnicast")
        if (unicast.isAccept) {
            biz.changeToSytaToState(unicast.inviteeSid, unicast.connectId, SytaToStateInviteResult(unicast))
        } else {
            biz.changeToUnlinkMicState(unicast.inviteeSid, unicast.connectId, SytaToStateInviteResult(unicast))
        }
    }

}
