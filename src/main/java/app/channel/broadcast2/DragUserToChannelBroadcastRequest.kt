/*
 * Listens for "dragUserToChannelBroadcast" messages under the "lpfm2Channel" key on the channel's
 * service and passes each one, cast to DragUserToChannelBroadcast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.BroadcastCallback

class DragUserToChannelBroadcastRequest(private val channel: IAthChannel_Impl) :
    tv.athena.live.request.brodcast.Broadcast<com.yy.lpfm2.clientproto.DragUserToChannelBroadcast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.DragUserToChannelBroadcast>?): ISubscription {
        // The subscription is made even when the callback is null, in which case each message is
        // ignored; a message of another type throws ClassCastException at the cast.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "dragUserToChannelBroadcast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.DragUserToChannelBroadcast)
            }
        subscription = sub
        return sub
    }

}
