/*
 * Handles each channel config: when its playType differs from cachedRole, it resets
 * inSpeakWhiteList to false and queries the current user's typing permission again for this topSid
 * and subSid.
 */
package app.channel.permission

import app.core.CoreManager
import com.garvato.business.strategy.model.ChannelConfig
import io.reactivex.functions.Consumer

class PlayTypeConsumer(
    private val channelPermission: ChannelPermissionImpl,
    private val topSid: Long,
    private val subSid: Long
) : Consumer<ChannelConfig> {
    override fun accept(channelConfig: ChannelConfig) {
        if (channelPermission.cachedRole != channelConfig.playType) {
//                    自由模式的时候需要重新查询权限，
//                    只有从自由模式->申请模式,或者申请模式->自由模式才需要重新进行查询
            channelPermission.inSpeakWhiteList = false
            val authCore = CoreManager.getAuthCore()
            channelPermission.queryUserTyping(authCore.userId, topSid, subSid)
            // The new playType is cached after the query, so later configs with the same type skip
            // the query.
            channelPermission.cachedRole = channelConfig.playType
        }

    }

}
