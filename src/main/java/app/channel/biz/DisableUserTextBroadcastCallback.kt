/*
 * Handles a DisableUserTextBroadcast push by logging it at debug level through its log-message
 * object with ChannelBizImpl's logger and tag, then passing it to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DisableUserTextBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class DisableUserTextBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (DisableUserTextBroadcast) -> Unit
) : BroadcastCallback<DisableUserTextBroadcast> {
    override fun onBroadcast(broadcast: DisableUserTextBroadcast) {
        channelBiz.logger.d(channelBiz.tag, DisableUserTextBroadcastLogMessage(broadcast))
        callback.invoke(broadcast)
    }
}
