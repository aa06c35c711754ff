/*
 * Subscribes on the channel's service to the channelCreateBroadcastForParentChannel broadcast and
 * forwards each payload, cast to ChannelCreateBroadcastForParentChannel, to an optional callback.
 */
package app.channel.broadcast2

import com.yy.lpfm2.clientproto.ChannelCreateBroadcastForParentChannel
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.channel.IAthChannel_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class ChannelCreateBroadcastForParentChannelSubscriber(
    val channel: IAthChannel_Impl,
) : Broadcast<ChannelCreateBroadcastForParentChannel> {
    /**
     * Each subscribe call overwrites this field, so it holds only the most recent subscription.
     */
    private var subscription: ISubscription? = null

    override fun subscribe(
        callback: BroadcastCallback<ChannelCreateBroadcastForParentChannel>?,
    ): ISubscription {
        val identifier = StringIdentifier("lpfm2Channel", "channelCreateBroadcastForParentChannel")
        // The cast inside the lambda throws ClassCastException if a payload of any other type
        // arrives under this identifier.
        subscription = (channel.athService() as IAthService).subscribe(
            identifier
        ) { callback?.onBroadcast(it as ChannelCreateBroadcastForParentChannel) }

        return subscription!!
    }

}
