/*
 * Bridges the athService subscription for the identifier "inviteLiveInterconnectResultUnicast" to
 * a Broadcast of InviteLiveInterconnectResultUnicast. subscribe casts athService to IAthService,
 * registers a listener and returns the handle. Each incoming message is cast to the result type
 * and given to the callback.
 */
package app.interconnect.subscription

import com.yy.lpfm2.clientproto.InviteLiveInterconnectResultUnicast
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.interconnect.IAthInterconnect_Impl
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

internal class InviteLiveInterconnectResultSubscriber(private val interconnect: IAthInterconnect_Impl) : Broadcast<InviteLiveInterconnectResultUnicast> {
    /**
     * Holds the handle from the most recent subscribe call; earlier handles are not kept here.
     */
    private var subscription: ISubscription? = null
    override fun subscribe(callback: BroadcastCallback<InviteLiveInterconnectResultUnicast>?): ISubscription {
        subscription = (interconnect.athService() as IAthService).subscribe(
            StringIdentifier("lpfm2LiveInterconnect", "inviteLiveInterconnectResultUnicast")
        ) {
                callback?.onBroadcast(it as InviteLiveInterconnectResultUnicast)

        }
        // The non-null assertion throws NullPointerException if the service's subscribe returned
        // null.
        return subscription!!
    }
}
