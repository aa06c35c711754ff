/*
 * Logs each exit-channel broadcast at info level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ExitChannelBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class ExitChannelBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (ExitChannelBroadcast) -> Unit
) : BroadcastCallback<ExitChannelBroadcast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: ExitChannelBroadcast) {
        owner.logger.i(owner.tag) { "exitChannelBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
