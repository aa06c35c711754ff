/*
 * Handles a ChannelUpdatedBroadcast push by writing it to ChannelBizImpl's logger at debug level
 * with its log-message object, then passing it as is to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.ChannelUpdatedBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class ChannelUpdatedBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (ChannelUpdatedBroadcast) -> Unit
) : BroadcastCallback<ChannelUpdatedBroadcast> {
    override fun onBroadcast(broadcast: ChannelUpdatedBroadcast) {
        channelBiz.logger.d(channelBiz.tag, ChannelUpdatedBroadcastLogMessage(broadcast))
        callback.invoke(broadcast)
    }
}
