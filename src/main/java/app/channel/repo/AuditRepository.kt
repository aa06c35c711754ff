/*
 * Relays audio-punishment pop-up unicasts from the audit biz into a SingleLiveEvent that UI code
 * can observe. The subscription is made when the object is constructed. Each unicast is logged and
 * then set as the event's value.
 */
package app.channel.repo

import com.yy.lpfm2.clientproto.AudioPunishPopUnicast
import com.yy.mobile.util.log.MLog
import com.garvato.common.media.statemanager.SingleLiveEvent
import app.channel.broadcast.AthBizHolder
import tv.athena.live.audit.biz.IAthAuditBiz

class AuditRepository {
    companion object AuditRepoMarker {
        private const val TAG = "AuditRepo"
    }

    val unicastEvent = SingleLiveEvent<AudioPunishPopUnicast>()

    private val auditBiz: IAthAuditBiz
        get() = AthBizHolder.instance.auditBiz

    /**
     * Registers the handler as a method reference during construction, before any caller can
     * observe unicastEvent.
     */
    private val subscription = auditBiz.audioPunishPopUnicast(::audioPunishPopUnicast)

    private fun audioPunishPopUnicast(unicast: AudioPunishPopUnicast) {
        MLog.info(TAG, "unicast ${unicast} ${unicast.content} ${unicast.title}")
        unicastEvent.value = unicast
    }

}
