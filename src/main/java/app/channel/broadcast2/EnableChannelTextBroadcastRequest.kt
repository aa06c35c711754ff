/*
 * Listens for "enableChannelTextBroadcast" messages under the "lpfm2Channel" key on the channel's
 * service and passes each one, cast to EnableChannelTextBroadcast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class EnableChannelTextBroadcastRequest(private val channel: IAthChannel_Impl) :
    Broadcast<com.yy.lpfm2.clientproto.EnableChannelTextBroadcast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.EnableChannelTextBroadcast>?): ISubscription {
        // Even with a null callback this subscribes, and each message is then dropped by the ?.
        // call; a message of any other type fails the cast with ClassCastException.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "enableChannelTextBroadcast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.EnableChannelTextBroadcast)
            }
        subscription = sub
        return sub
    }

}
