/*
 * Logs each guest-text-status broadcast at debug level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.GuestTextStatusBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class GuestTextStatusBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (GuestTextStatusBroadcast) -> Unit
) : BroadcastCallback<GuestTextStatusBroadcast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: GuestTextStatusBroadcast) {
        owner.logger.d(owner.tag) { "guestTextStatusBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
