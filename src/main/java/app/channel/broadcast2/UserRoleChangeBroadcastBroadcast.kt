/*
 * Listens for "userRoleChangeBroadcast" on the "lpfm2Channel" service and relays each payload to
 * the callback as a UserRoleChangeBroadcast. The subscription field and the return value hold the
 * same handle.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.UserRoleChangeBroadcast

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserRoleChangeBroadcastBroadcast(val channel: IAthChannel_Impl) : Broadcast<UserRoleChangeBroadcast> {
    /**
     * Uninitialized until subscribe runs. A second subscribe replaces the stored handle without
     * touching the first registration.
     */
    lateinit var subscription: ISubscription
    override fun subscribe(callback: BroadcastCallback<UserRoleChangeBroadcast>?): ISubscription {
        subscription = channel.athService.invoke().subscribe(
            StringIdentifier(
                "lpfm2Channel",
                "userRoleChangeBroadcast"
            )
        ) { UserRoleChangeBroadcast ->
            (callback?.onBroadcast(
                UserRoleChangeBroadcast as UserRoleChangeBroadcast
            ))
        }
        return subscription
    }
}
