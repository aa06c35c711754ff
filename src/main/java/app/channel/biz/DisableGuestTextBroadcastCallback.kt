/*
 * Handles a DisableGuestTextBroadcast push by logging it at info level and then forwarding it to
 * the callback. Unlike its siblings, it builds the log text as a string right here instead of
 * passing a log-message object.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DisableGuestTextBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class DisableGuestTextBroadcastCallback<T : Message<T, *>>(
    val channelBiz: ChannelBizImpl,
    val callback: (DisableGuestTextBroadcast) -> Unit
) : BroadcastCallback<DisableGuestTextBroadcast> {
    override fun onBroadcast(broadcast: DisableGuestTextBroadcast) {
        channelBiz.logger.i(channelBiz.tag, "disableGuestTextBroadcast\n\n[\n$broadcast]")
        callback.invoke(broadcast)
    }
}
