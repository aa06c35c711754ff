/*
 * Handles being dragged into another channel: it stops the heartbeat, restarts it for the target
 * channel, publishes that channel as current, then calls the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.DragUserToChannelUnicast
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.request.brodcast.BroadcastCallback

class DragUserToChannelUnicastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (DragUserToChannelUnicast) -> Unit
) : BroadcastCallback<DragUserToChannelUnicast> {

    override fun onBroadcast(broadcast: DragUserToChannelUnicast) {
        owner.logger.d(owner.tag) { "dragUserToChannelUnicast\n\n[\n$broadcast]" }
        // Stopped unconditionally, so a message with no target channel leaves the heartbeat off
        // and the channel info unchanged.
        owner.stopHeartbeat()
        // Switch to the channel the user was dragged into
        broadcast.toChannelInfo?.let {
            owner.startHeartbeat(it.sid)
            owner.channelInfo.postValue(it)
            owner.channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.DEFAULT)
        }
        // Cleared whether or not a target channel was present, and before the callback runs.
        owner.enterChannelReq = null
        callback(broadcast)
    }
}
