/*
 * Listens for "disableUserTextUnicast" messages under the "lpfm2Channel" key on the channel's
 * service and hands each one, cast to DisableUserTextUnicast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.BroadcastCallback

class DisableUserTextUnicastRequest(private val channel: IAthChannel_Impl) :
    tv.athena.live.request.brodcast.Broadcast<com.yy.lpfm2.clientproto.DisableUserTextUnicast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.DisableUserTextUnicast>?): ISubscription {
        // A null callback still subscribes, and messages are then dropped by the ?. call; any
        // other message type throws ClassCastException inside the listener.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "disableUserTextUnicast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.DisableUserTextUnicast)
            }
        subscription = sub
        return sub
    }

}
