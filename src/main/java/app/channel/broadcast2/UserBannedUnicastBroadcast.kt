/*
 * Bridges the "userBannedUnicast" push under "lpfm2Channel" to a typed BroadcastCallback.
 * subscribe registers a listener, casts each payload to UserBannedUnicast, forwards it, and
 * returns the handle.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.UserBannedUnicast

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserBannedUnicastBroadcast(val channel: IAthChannel_Impl) : Broadcast<UserBannedUnicast> {
    /**
     * Set only by subscribe and overwritten on each call, so reading it before any subscribe
     * throws UninitializedPropertyAccessException.
     */
    lateinit var subscription: ISubscription
    override fun subscribe(callback: BroadcastCallback<UserBannedUnicast>?): ISubscription {
        subscription = channel.athService.invoke().subscribe(
            StringIdentifier(
                "lpfm2Channel",
                "userBannedUnicast"
            )
        ) { UserBannedUnicast ->
            (callback?.onBroadcast(
                UserBannedUnicast as UserBannedUnicast
            ))
        }
        return subscription
    }
}
