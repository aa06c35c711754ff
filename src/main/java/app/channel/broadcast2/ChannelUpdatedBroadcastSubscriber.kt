/*
 * Subscribes on the channel's service to the channelUpdatedBroadcast identifier and passes each
 * payload, cast to ChannelUpdatedBroadcast, to an optional callback.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.ChannelUpdatedBroadcast
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class ChannelUpdatedBroadcastSubscriber(
    val channel: IAthChannel_Impl,
) : Broadcast<ChannelUpdatedBroadcast> {
    /**
     * Overwritten on every subscribe call, so only the newest subscription stays here.
     */
    private var subscription: ISubscription? = null

    override fun subscribe(
        callback: BroadcastCallback<ChannelUpdatedBroadcast>?,
    ): ISubscription {
        val identifier = StringIdentifier("lpfm2Channel", "channelUpdatedBroadcast")
        // A payload of any other type under this identifier makes the cast throw
        // ClassCastException.
        subscription = (channel.athService() as IAthService).subscribe(
            identifier
        ) { callback?.onBroadcast(it as ChannelUpdatedBroadcast) }

        return subscription!!
    }

}
