/*
 * Handles a ChannelDeleteBroadcastForParentChannel push by logging it at debug level and
 * forwarding it to the callback. It then clears the channel state held by ChannelBizImpl.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelDeleteBroadcastForParentChannel
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ChannelDeleteBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (ChannelDeleteBroadcastForParentChannel) -> Unit
) : BroadcastCallback<ChannelDeleteBroadcastForParentChannel> {
    override fun onBroadcast(channel: ChannelDeleteBroadcastForParentChannel) {
        channelBiz.logger.d(channelBiz.tag, ChannelDeleteBroadcastLogMessage(channel))
        callback.invoke(channel)
        // These posts are made only after the callback returns. They clear channelInfo to null and
        // reset channelNotifyType to DEFAULT.
        channelBiz.channelInfo.postValue(null)
        channelBiz.channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.DEFAULT)
    }
}
