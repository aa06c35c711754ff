/*
 * Logs each drag-user-to-channel broadcast at debug level, then passes it unchanged to the
 * callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DragUserToChannelBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class DragUserToChannelBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (DragUserToChannelBroadcast) -> Unit
) : BroadcastCallback<DragUserToChannelBroadcast> {

    /**
     * Unlike the unicast handler, this changes no heartbeat or channel state on the owner.
     */
    override fun onBroadcast(broadcast: DragUserToChannelBroadcast) {
        owner.logger.d(owner.tag) { "dragUserToChannelBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
