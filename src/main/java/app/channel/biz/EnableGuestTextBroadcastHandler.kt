/*
 * Logs each enable-guest-text broadcast at info level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableGuestTextBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class EnableGuestTextBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (EnableGuestTextBroadcast) -> Unit
) : BroadcastCallback<EnableGuestTextBroadcast> {

    override fun onBroadcast(broadcast: EnableGuestTextBroadcast) {
        // Uses the info logger with a prebuilt string, where the neighbouring handlers log at
        // debug through a lambda.
        owner.logger.i(owner.tag, "enableGuestTextBroadcast\n\n[\n$broadcast]")
        callback(broadcast)
    }
}
