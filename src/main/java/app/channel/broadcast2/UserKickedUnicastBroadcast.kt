/*
 * Registers a listener for the "userKickedUnicast" message of "lpfm2Channel" and hands each
 * payload, cast to UserKickedUnicast, to the given callback. The returned handle is also kept in
 * subscription.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.UserKickedUnicast

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class UserKickedUnicastBroadcast(val channel: IAthChannel_Impl) : Broadcast<UserKickedUnicast> {
    lateinit var subscription: ISubscription
    override fun subscribe(callback: BroadcastCallback<UserKickedUnicast>?): ISubscription {
        // The lambda parameter shadows the class name, and the cast throws ClassCastException if
        // the service delivers any other type.
        subscription = channel.athService.invoke().subscribe(
            StringIdentifier(
                "lpfm2Channel",
                "userKickedUnicast"
            )
        ) { UserKickedUnicast ->
            (callback?.onBroadcast(
                UserKickedUnicast as UserKickedUnicast
            ))
        }
        return subscription
    }
}
