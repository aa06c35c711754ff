/*
 * Handles a ChannelUserCountChangeBroadcast push by logging it at info level with ChannelBizImpl's
 * logger and tag, using its log-message object, then handing it unchanged to the callback. It
 * changes no stored channel state.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelUserCountChangeBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ChannelUserCountChangeBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (ChannelUserCountChangeBroadcast) -> Unit
) : BroadcastCallback<ChannelUserCountChangeBroadcast> {
    override fun onBroadcast(broadcast: ChannelUserCountChangeBroadcast) {
        channelBiz.logger.i(channelBiz.tag, ChannelUserCountChangeBroadcastLogMessage(broadcast))
        callback.invoke(broadcast)
    }
}
