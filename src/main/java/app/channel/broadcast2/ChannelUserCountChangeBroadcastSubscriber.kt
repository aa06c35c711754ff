/*
 * Subscribes on the channel's service to the channelUserCountChangeBroadcast identifier and passes
 * each payload, cast to ChannelUserCountChangeBroadcast, to an optional callback.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.ChannelUserCountChangeBroadcast
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class ChannelUserCountChangeBroadcastSubscriber(
    val channel: IAthChannel_Impl,
) : Broadcast<ChannelUserCountChangeBroadcast> {
    /**
     * Overwritten on every subscribe call, so only the newest subscription stays here.
     */
    private var subscription: ISubscription? = null

    override fun subscribe(
        callback: BroadcastCallback<ChannelUserCountChangeBroadcast>?,
    ): ISubscription {
        val identifier = StringIdentifier("lpfm2Channel", "channelUserCountChangeBroadcast")
        // A payload of any other type under this identifier makes the cast throw
        // ClassCastException.
        subscription = (channel.athService() as IAthService).subscribe(
            identifier
        ) { callback?.onBroadcast(it as ChannelUserCountChangeBroadcast) }

        return subscription!!
    }

}
