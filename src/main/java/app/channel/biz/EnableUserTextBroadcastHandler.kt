/*
 * Logs each enable-user-text broadcast at debug level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableUserTextBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class EnableUserTextBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (EnableUserTextBroadcast) -> Unit
) : BroadcastCallback<EnableUserTextBroadcast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: EnableUserTextBroadcast) {
        owner.logger.d(owner.tag) { "enableUserTextBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
