/*
 * Logs each disable-user-text unicast under the owner's tag, then passes it unchanged to the
 * callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DisableUserTextUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

class DisableUserTextUnicastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (DisableUserTextUnicast) -> Unit
) : BroadcastCallback<DisableUserTextUnicast> {

    /**
     * Nothing on the owner is changed here; any reaction to the message is left to the callback.
     */
    override fun onBroadcast(broadcast: DisableUserTextUnicast) {
        owner.logger.d(owner.tag) { "disableUserTextUnicast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
