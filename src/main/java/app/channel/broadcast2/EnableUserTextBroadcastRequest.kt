/*
 * Listens for "enableUserTextBroadcast" messages under the "lpfm2Channel" key on the channel's
 * service and passes each one, cast to EnableUserTextBroadcast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.BroadcastCallback

class EnableUserTextBroadcastRequest(private val channel: IAthChannel_Impl) :
    tv.athena.live.request.brodcast.Broadcast<com.yy.lpfm2.clientproto.EnableUserTextBroadcast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.EnableUserTextBroadcast>?): ISubscription {
        // With a null callback the subscription is still made and messages are ignored; a message
        // that is not an EnableUserTextBroadcast fails the cast with ClassCastException.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "enableUserTextBroadcast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.EnableUserTextBroadcast)
            }
        subscription = sub
        return sub
    }

}
