/*
 * Forwards "userKickedBroadcast" pushes from the "lpfm2Channel" service to a BroadcastCallback
 * typed as UserKickedBroadcast. It keeps the subscription handle it gets back and also returns
 * that handle to the caller.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.UserKickedBroadcast

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserKickedBroadcastBroadcast(val channel: IAthChannel_Impl) : Broadcast<UserKickedBroadcast> {
    lateinit var subscription: ISubscription
    override fun subscribe(callback: BroadcastCallback<UserKickedBroadcast>?): ISubscription {
        // athService is invoked again on every subscribe. With a null callback the listener is
        // still registered, but the safe call drops every message.
        subscription = channel.athService.invoke().subscribe(
            StringIdentifier(
                "lpfm2Channel",
                "userKickedBroadcast"
            )
        ) { UserKickedBroadcast ->
            (callback?.onBroadcast(
                UserKickedBroadcast as UserKickedBroadcast
            ))
        }
        return subscription
    }
}
