/*
 * Declares subscriptions for the audio punish pop-up and punish notice broadcasts on top of
 * IRequestApi. The companion exposes one shared implementation created through ChannelModule.
 */
package tv.athena.live.audit

import com.yy.lpfm2.clientproto.AudioPunishPopUnicast
import com.yy.lpfm2.clientproto.PunishNotice

import app.channel.ChannelModule

import tv.athena.live.request.IRequestApi
import tv.athena.live.request.brodcast.Broadcast

/**
 * 审核接口
 */
interface IAthAudit : IRequestApi {

    /**
     * 获取审核弹窗提示
     */
    fun audioPunishPopUnicast(): Broadcast<AudioPunishPopUnicast>

    /**
     * 获取封禁通知
     */
    fun punishNotice(): Broadcast<PunishNotice>

    companion object {
        // The API is created on first access, and later reads reuse that same object.
        private val lazyInstance = lazy { ChannelModule.instance.createApi(IAthAudit::class.java) }

        val instance: IAthAudit get() = lazyInstance.value
    }
}
