/*
 * Gives business code access to audit unicasts: audioPunishPopUnicast wraps the caller's function
 * in a logging callback, subscribes it through the shared audit instance and returns the
 * subscription from that call.
 */
package audit.biz

import com.yy.lpfm2.clientproto.AudioPunishPopUnicast
import app.channel.ChannelModule
import tv.athena.live.audit.IAthAudit
import tv.athena.live.audit.biz.IAthAuditBiz
import tv.athena.live.base.log.IAthLog
import tv.athena.live.base.service.ISubscription

class AuditBizImpl : IAthAuditBiz {

    companion object {}

    override fun audioPunishPopUnicast(onBroadcast: (AudioPunishPopUnicast) -> Unit): ISubscription {
        return IAthAudit.instance.audioPunishPopUnicast().subscribe(AudioPunishPopCallback(this, onBroadcast))
    }

    override val logger: IAthLog
        get() = ChannelModule.instance.logger

    override val tag: String
        get() = "IAthAuditBizImpl"
}
