/*
 * Registers decoders for two audit broadcasts with the service as soon as it is constructed, then
 * hands out subscriber objects for those broadcasts.
 */
package tv.athena.live.audit

import com.yy.lpfm2.clientproto.AudioPunishPopUnicast
import com.yy.lpfm2.clientproto.PunishNotice

import audit.AudioPunishPopSubscriber
import audit.PunishNoticeSubscriber

import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.base.service.StringIdentifier
import tv.athena.live.request.brodcast.Broadcast

/**
 * 注册审核广播的解析器并提供对应的订阅对象
 */
@ProguardKeepClass
class IAthAudit_Impl(val athService: () -> IAthService, private val moduleHeaders: () -> Map<String, String>) : IAthAudit {
    init {
        // Each parser is keyed by a lpfm2audit identifier and decodes the payload through the
        // matching message ADAPTER. The athService provider is invoked separately for each
        // registration.
        athService().addParser(StringIdentifier("lpfm2audit", "punishNotice")) {
            PunishNotice.ADAPTER.decode(it)
        }

        athService().addParser(StringIdentifier("lpfm2audit", "audioPunishPopUnicast")) {
            AudioPunishPopUnicast.ADAPTER.decode(it)
        }
    }

    /**
     * Every call creates a new subscriber bound to this instance.
     */
    override fun audioPunishPopUnicast(): Broadcast<AudioPunishPopUnicast> =
            AudioPunishPopSubscriber(this)

    override fun punishNotice(): Broadcast<PunishNotice> =
            PunishNoticeSubscriber(this)
}
