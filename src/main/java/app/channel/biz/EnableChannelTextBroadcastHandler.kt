/*
 * Logs each enable-channel-text broadcast under the owner's tag, then passes it unchanged to the
 * callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableChannelTextBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class EnableChannelTextBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (EnableChannelTextBroadcast) -> Unit
) : BroadcastCallback<EnableChannelTextBroadcast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: EnableChannelTextBroadcast) {
        owner.logger.d(owner.tag) { "enableChannelTextBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
