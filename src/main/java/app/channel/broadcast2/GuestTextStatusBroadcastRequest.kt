/*
 * Listens for "guestTextStatusBroadcast" messages under the "lpfm2Channel" key on the channel's
 * service and passes each one, cast to GuestTextStatusBroadcast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.BroadcastCallback

class GuestTextStatusBroadcastRequest(private val channel: IAthChannel_Impl) :
    tv.athena.live.request.brodcast.Broadcast<com.yy.lpfm2.clientproto.GuestTextStatusBroadcast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.GuestTextStatusBroadcast>?): ISubscription {
        // Even with a null callback this subscribes, and each message is then dropped by the ?.
        // call; a message of any other type fails the cast with ClassCastException.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "guestTextStatusBroadcast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.GuestTextStatusBroadcast)
            }
        subscription = sub
        return sub
    }

}
