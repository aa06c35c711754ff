/*
 * Listens for "enableGuestTextBroadcast" messages under the "lpfm2Channel" key on the channel's
 * service and passes each one, cast to EnableGuestTextBroadcast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.BroadcastCallback

class EnableGuestTextBroadcastRequest(private val channel: IAthChannel_Impl) :
    tv.athena.live.request.brodcast.Broadcast<com.yy.lpfm2.clientproto.EnableGuestTextBroadcast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.EnableGuestTextBroadcast>?): ISubscription {
        // A null callback still registers the subscription while the ?. call drops every message;
        // a message of another type would throw ClassCastException at the cast.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "enableGuestTextBroadcast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.EnableGuestTextBroadcast)
            }
        subscription = sub
        return sub
    }

}
