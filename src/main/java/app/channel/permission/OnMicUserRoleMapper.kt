/*
 * Turns a mic configuration into extra channel users: people on mic who are not yet in the
 * online-user map. It returns null, meaning nothing to merge, when the config check fails, when
 * the sids differ from the cache's, or when mics is null. Otherwise it returns a list, possibly
 * empty, built from entries with a positive uid, each given the cache's current sids.
 */
package app.channel.permission

import app.core.CoreManager
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.sydedex.IOnlineUserCore
import io.reactivex.functions.Function
import kotlin.math.max

/**
 * 映射麦位和角色，合成频道用户列表
 */
class OnMicUserRoleMapper<T, R>(private val channelInfoCache: OnlineUserCoreImpl) : Function<IOnlineUserCore.MicConfig, List<ChannelUserInfo>?> {

    override fun apply(micRoleBC: IOnlineUserCore.MicConfig): List<ChannelUserInfo>? {
        // 配置中未开启 useOnMicUserRole 时不合并麦位角色
        val serviceConfigCore = CoreManager.getCore(ISystemConfigCore::class.java)
        val config = serviceConfigCore.getConfig("android_common_config")
        if (config == null) {
            return null
        }
        val configValue = config.configValue
        // This is a substring check on the raw config value, so any value containing that text
        // enables merging.
        if (configValue.isNullOrEmpty() || !configValue.contains("useOnMicUserRole")) {
            return null
        }
        val newList: MutableList<ChannelUserInfo> = ArrayList()
        // 频道不匹配时不合并
        if (channelInfoCache.getTopSid() != micRoleBC.topSid || channelInfoCache.getSubSid() != micRoleBC.subSid) {
            return null
        }
        val biglist = micRoleBC.mics ?: return null
        for (role in biglist) {
            // Entries with uid 0 or a negative uid are skipped.
            if (role.uid > 0) {
                // 与已有在线用户去重
                val exist = channelInfoCache.getOnlineUserMap().get(role.uid) != null
                if (exist) {
                    continue
                }

                val userInfo = ChannelUserInfo()
                userInfo.gender = role.gender
                userInfo.name = role.userName
                userInfo.topSid = channelInfoCache.getTopSid()
                userInfo.subSid = channelInfoCache.getSubSid()
                userInfo.userId = role.uid
                // For example, roleId 10 becomes 25, while roleId 30 stays 30.
                val maxRoleId = max(role.roleId, 25)
                userInfo.setRole(
                    channelInfoCache.getSubSid(), maxRoleId
                ) // 麦位用户角色值至少为 25
                newList.add(userInfo)
            }
        }
        return newList
    }
}
