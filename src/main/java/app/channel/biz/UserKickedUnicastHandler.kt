/*
 * Handles a kick aimed at this user: it logs the message, calls the callback, then clears the
 * owner's current channel.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.UserKickedUnicast
import tv.athena.live.channel.biz.IAthChannelBiz
import tv.athena.live.request.brodcast.BroadcastCallback

class UserKickedUnicastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (UserKickedUnicast) -> Unit
) : BroadcastCallback<UserKickedUnicast> {

    override fun onBroadcast(broadcast: UserKickedUnicast) {
        owner.logger.d(owner.tag) { "userKickedUnicast\n\n[\n$broadcast]" }
        // The callback runs before the channel is cleared, so it still sees the channel the user
        // was kicked from.
        callback(broadcast)
        // Clear the current channel after being kicked
        owner.channelInfo.postValue(null)
        // The notify type is reset to DEFAULT right after the channel is cleared.
        owner.channelNotifyType.postValue(IAthChannelBiz.ChannelNotifyType.DEFAULT)
    }
}
