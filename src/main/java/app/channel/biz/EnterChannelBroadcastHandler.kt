/*
 * Logs each enter-channel broadcast at info level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnterChannelBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class EnterChannelBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (EnterChannelBroadcast) -> Unit
) : BroadcastCallback<EnterChannelBroadcast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: EnterChannelBroadcast) {
        owner.logger.i(owner.tag) { "enterChannelBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
