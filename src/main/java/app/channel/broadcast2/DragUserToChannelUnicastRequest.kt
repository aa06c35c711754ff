/*
 * Listens for "dragUserToChannelUnicast" messages under the "lpfm2Channel" key on the channel's
 * service and passes each one, cast to DragUserToChannelUnicast, to the caller's callback.
 */
package app.channel.broadcast2

import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.BroadcastCallback

class DragUserToChannelUnicastRequest(private val channel: IAthChannel_Impl) :
    tv.athena.live.request.brodcast.Broadcast<com.yy.lpfm2.clientproto.DragUserToChannelUnicast> {

    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<com.yy.lpfm2.clientproto.DragUserToChannelUnicast>?): ISubscription {
        // A null callback still registers the listener, and the ?. call then discards messages; a
        // message that is not a DragUserToChannelUnicast throws ClassCastException.
        val sub = channel.athService()
            .subscribe(StringIdentifier("lpfm2Channel", "dragUserToChannelUnicast")) { broadcast ->
                callback?.onBroadcast(broadcast as com.yy.lpfm2.clientproto.DragUserToChannelUnicast)
            }
        subscription = sub
        return sub
    }

}
