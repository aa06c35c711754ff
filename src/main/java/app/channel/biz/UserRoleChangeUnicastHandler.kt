/*
 * Logs each user-role-change unicast at debug level, then passes it unchanged to the callback.
 */
package app.channel.biz

import com.squareup.wire.Message
import com.yy.lpfm2.clientproto.UserRoleChangeUnicast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserRoleChangeUnicastHandler<T : Message<*, *>>(
    private val owner: ChannelBizImpl,
    private val callback: (UserRoleChangeUnicast) -> Unit
) : BroadcastCallback<UserRoleChangeUnicast> {

    /**
     * Only logs and forwards; channel state on the owner is left as it is.
     */
    override fun onBroadcast(broadcast: UserRoleChangeUnicast) {
        owner.logger.d(owner.tag) { "userRoleChangeUnicast\n\n[\n$broadcast]" }
        callback(broadcast)
    }
}
