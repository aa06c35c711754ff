/*
 * Logs each user-role-change broadcast at debug level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.UserRoleChangeBroadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserRoleChangeBroadcastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (UserRoleChangeBroadcast) -> Unit
) : BroadcastCallback<UserRoleChangeBroadcast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: UserRoleChangeBroadcast) {
        owner.logger.d(owner.tag) { "userRoleChangeBroadcast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
