/*
 * Receives a ChannelBroadcast, logs it at debug level with ChannelBizImpl's logger and tag through
 * a ChannelBroadcastLogMessage, then hands it unchanged to the supplied callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ChannelBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (ChannelBroadcast) -> Unit
) : BroadcastCallback<ChannelBroadcast> {
    override fun onBroadcast(broadcast: ChannelBroadcast) {
        channelBiz.logger.d(channelBiz.tag, ChannelBroadcastLogMessage(broadcast))
        callback.invoke(broadcast)
    }
}
