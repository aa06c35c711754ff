/*
 * Declares the audio-punishment business service and the Axis provider class that supplies its
 * implementation, AuditBizImpl.
 */
package tv.athena.live.audit.biz

import com.yy.lpfm2.clientproto.AudioPunishPopUnicast
import tv.athena.core.axis.AxisProvider
import audit.biz.AuditBizImpl
import tv.athena.live.base.service.ISubscription
import tv.athena.live.service.biz.IBizService

/**
 * 语音管控处罚。
 */
interface IAthAuditBiz : IBizService {
    /**
     * Registers onBroadcast for AudioPunishPopUnicast messages and returns an ISubscription for
     * that registration.
     */
    fun audioPunishPopUnicast(onBroadcast: (AudioPunishPopUnicast) -> Unit): ISubscription
}

/**
 * Axis 按此类名查找 [IAthAuditBiz] 的实现。
 */
class `IAthAuditBiz$$AxisBinder` : AxisProvider<IAthAuditBiz> {
    /**
     * Ignores cls and creates a new AuditBizImpl on every call.
     */
    override fun buildAxisPoint(cls: Class<IAthAuditBiz>): IAthAuditBiz =
        AuditBizImpl()
}
