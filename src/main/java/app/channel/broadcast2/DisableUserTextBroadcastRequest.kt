/*
 * Listens for "disableUserTextBroadcast" messages under the "lpfm2Channel" key on the channel's
 * service and passes each one, cast to DisableUserTextBroadcast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.BroadcastCallback

class DisableUserTextBroadcastRequest(private val channel: IAthChannel_Impl) :
    tv.athena.live.request.brodcast.Broadcast<com.yy.lpfm2.clientproto.DisableUserTextBroadcast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.DisableUserTextBroadcast>?): ISubscription {
        // With a null callback the subscription is still made and messages are ignored; a message
        // that is not a DisableUserTextBroadcast fails the cast with ClassCastException.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "disableUserTextBroadcast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.DisableUserTextBroadcast)
            }
        subscription = sub
        return sub
    }

}
