/*
 * Subscribes on the channel's service to the channelUserCountBroadcast identifier and passes each
 * payload, cast to ChannelUserCountBroadcast, to an optional callback.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.ChannelUserCountBroadcast
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class ChannelUserCountBroadcastSubscriber(
    val channel: IAthChannel_Impl,
) : Broadcast<ChannelUserCountBroadcast> {
    /**
     * Overwritten on every subscribe call, so only the newest subscription stays here.
     */
    private var subscription: ISubscription? = null

    override fun subscribe(
        callback: BroadcastCallback<ChannelUserCountBroadcast>?,
    ): ISubscription {
        val identifier = StringIdentifier("lpfm2Channel", "channelUserCountBroadcast")
        // The registration happens even when the callback is null; incoming payloads are then
        // dropped.
        subscription = (channel.athService() as IAthService).subscribe(
            identifier
        ) { callback?.onBroadcast(it as ChannelUserCountBroadcast) }

        return subscription!!
    }

}
