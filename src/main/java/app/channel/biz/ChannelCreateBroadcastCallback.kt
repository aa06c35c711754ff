/*
 * Handles a ChannelCreateBroadcastForParentChannel push by logging it at debug level with
 * ChannelBizImpl's logger and tag, wrapped in its log-message object, and then passing it
 * unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelCreateBroadcastForParentChannel
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ChannelCreateBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (ChannelCreateBroadcastForParentChannel) -> Unit
) : BroadcastCallback<ChannelCreateBroadcastForParentChannel> {
    override fun onBroadcast(channel: ChannelCreateBroadcastForParentChannel) {
        channelBiz.logger.d(channelBiz.tag, ChannelCreateBroadcastLogMessage(channel))
        callback.invoke(channel)
    }
}
