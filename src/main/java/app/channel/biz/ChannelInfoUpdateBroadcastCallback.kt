/*
 * Handles a ChannelInfoUpdateBroadcast push by logging it at debug level with ChannelBizImpl's
 * logger and tag through its log-message object, then forwarding it untouched to the callback. It
 * does not change any channel state itself.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelInfoUpdateBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ChannelInfoUpdateBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (ChannelInfoUpdateBroadcast) -> Unit
) : BroadcastCallback<ChannelInfoUpdateBroadcast> {
    override fun onBroadcast(broadcast: ChannelInfoUpdateBroadcast) {
        channelBiz.logger.d(channelBiz.tag, ChannelInfoUpdateBroadcastLogMessage(broadcast))
        callback.invoke(broadcast)
    }
}
