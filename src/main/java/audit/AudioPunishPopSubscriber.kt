/*
 * Subscribes on the audit module's service to the audioPunishPopUnicast identifier and passes each
 * payload, cast to AudioPunishPopUnicast, to an optional callback.
 */
package audit

import com.yy.lpfm2.clientproto.AudioPunishPopUnicast
import tv.athena.live.audit.IAthAudit_Impl
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class AudioPunishPopSubscriber(val audit: IAthAudit_Impl) :
    Broadcast<AudioPunishPopUnicast> {

    /**
     * Overwritten on every subscribe call, so only the newest subscription stays here.
     */
    private var subscription: ISubscription? = null

    override fun subscribe(
        callback: BroadcastCallback<AudioPunishPopUnicast>?
    ): ISubscription {
        val identifier = StringIdentifier("lpfm2audit", "audioPunishPopUnicast")
        // A null callback still registers but ignores payloads, and a payload of another type
        // makes the cast throw ClassCastException.
        subscription = (audit.athService() as IAthService)
            .subscribe(identifier) { callback?.onBroadcast(it as AudioPunishPopUnicast) }
        return subscription!!
    }
}
