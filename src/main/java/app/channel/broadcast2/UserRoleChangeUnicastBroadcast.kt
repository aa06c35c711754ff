/*
 * Relays "userRoleChangeUnicast" messages from "lpfm2Channel" to a BroadcastCallback after casting
 * them to UserRoleChangeUnicast. It keeps the resulting subscription in a field and returns it.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.UserRoleChangeUnicast

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserRoleChangeUnicastBroadcast(val channel: IAthChannel_Impl) : Broadcast<UserRoleChangeUnicast> {
    lateinit var subscription: ISubscription
    override fun subscribe(callback: BroadcastCallback<UserRoleChangeUnicast>?): ISubscription {
        subscription = channel.athService.invoke().subscribe(
            StringIdentifier(
                "lpfm2Channel",
                "userRoleChangeUnicast"
            )
        ) { UserRoleChangeUnicast ->
            (callback?.onBroadcast(
                UserRoleChangeUnicast as UserRoleChangeUnicast
            ))
        }
        // Each subscribe registers a new listener, and earlier handles are no longer kept in
        // subscription, so only the caller's copies of them remain.
        return subscription
    }
}
