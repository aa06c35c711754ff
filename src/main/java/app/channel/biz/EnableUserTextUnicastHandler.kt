/*
 * Logs each enable-user-text unicast at debug level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.EnableUserTextUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

class EnableUserTextUnicastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (EnableUserTextUnicast) -> Unit
) : BroadcastCallback<EnableUserTextUnicast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: EnableUserTextUnicast) {
        owner.logger.d(owner.tag) { "enableUserTextUnicast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
