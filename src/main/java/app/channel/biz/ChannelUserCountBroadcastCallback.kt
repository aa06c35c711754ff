/*
 * Handles a ChannelUserCountBroadcast push by logging it at info level, not debug, with
 * ChannelBizImpl's logger and tag through its log-message object, then passing it unchanged to the
 * callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelUserCountBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ChannelUserCountBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (ChannelUserCountBroadcast) -> Unit
) : BroadcastCallback<ChannelUserCountBroadcast> {
    override fun onBroadcast(broadcast: ChannelUserCountBroadcast) {
        channelBiz.logger.i(channelBiz.tag, ChannelUserCountBroadcastLogMessage(broadcast))
        callback.invoke(broadcast)
    }
}
