/*
 * Subscribes on the audit module's service to the punishNotice identifier and passes each payload,
 * cast to PunishNotice, to an optional callback.
 */
package audit

import com.yy.lpfm2.clientproto.PunishNotice
import tv.athena.live.audit.IAthAudit_Impl
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.ISubscription
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.brodcast.Broadcast
import tv.athena.live.request.brodcast.BroadcastCallback

class PunishNoticeSubscriber(val audit: IAthAudit_Impl) :
    Broadcast<PunishNotice> {

    /**
     * Overwritten on every subscribe call, so only the newest subscription stays here.
     */
    private var subscription: ISubscription? = null

    override fun subscribe(callback: BroadcastCallback<PunishNotice>?): ISubscription {
        val identifier = StringIdentifier("lpfm2audit", "punishNotice")
        // A null callback still registers but ignores payloads, and a payload of another type
        // makes the cast throw.
        subscription = (audit.athService() as IAthService)
            .subscribe(identifier) { callback?.onBroadcast(it as PunishNotice) }
        return subscription!!
    }
}
