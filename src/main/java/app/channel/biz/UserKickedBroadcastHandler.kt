/*
 * Logs each user-kicked broadcast at debug level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.UserKickedBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserKickedBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (UserKickedBroadcast) -> Unit
) : BroadcastCallback<UserKickedBroadcast> {

    /**
     * Unlike the unicast handler, this leaves the owner's current channel in place.
     */
    override fun onBroadcast(broadcast: UserKickedBroadcast) {
        owner.logger.d(owner.tag) { "userKickedBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
