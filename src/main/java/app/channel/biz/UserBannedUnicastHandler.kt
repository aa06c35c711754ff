/*
 * Logs each user-banned unicast at debug level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.UserBannedUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserBannedUnicastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (UserBannedUnicast) -> Unit
) : BroadcastCallback<UserBannedUnicast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: UserBannedUnicast) {
        owner.logger.d(owner.tag) { "userBannedUnicast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
