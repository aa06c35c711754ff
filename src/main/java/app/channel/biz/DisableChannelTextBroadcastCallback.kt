/*
 * Handles a DisableChannelTextBroadcast push by logging it at info level with ChannelBizImpl's
 * logger and tag through its log-message object, then forwarding it unchanged to the supplied
 * callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DisableChannelTextBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class DisableChannelTextBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (DisableChannelTextBroadcast) -> Unit
) : BroadcastCallback<DisableChannelTextBroadcast> {
    override fun onBroadcast(broadcast: DisableChannelTextBroadcast) {
        channelBiz.logger.i(channelBiz.tag, DisableChannelTextBroadcastLogMessage(broadcast))
        callback.invoke(broadcast)
    }
}
