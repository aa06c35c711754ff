package app.channel.permission

import app.channel.state.ChannelManager
import app.channel.repo.ChannelRepository
import app.core.CoreBase
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.IChannelInfoCore

/**
 * 频道信息核心类，负责管理频道的各种信息
 */
class ChannelInfoCoreImpl : CoreBase(), IChannelInfoCore {

    companion object {
        private const val TAG = "ChannelInfoCoreImpl"
    }

    /**
     * 获取当前频道的 ChannelRepository
     *
     * @return 当前频道的仓库实例，如果没有加入频道则返回null
     */
    fun getCurrentChannel(): ChannelRepository? = ChannelManager.channelLiveData.value

    /**
     * 获取顶级频道SID (String)
     *
     * @return 顶级频道SID字符串，如果未加入频道则返回null
     */
    fun getTopSidString(): String? = getCurrentChannel()?.getTopSid()

    /**
     * 根据 subSid 获取频道信息
     *
     * @param subSid 二级频道ID
     * @return 频道信息，如果未找到则返回null
     */
    override fun getChannelInfo(subSid: Long): ChannelInfo? {
        // Looked up by the decimal string of subSid.
        val subChannelData = getCurrentChannel()?.subChannelInfoOf(subSid.toString())
        return subChannelData?.value.also {
            if (it == null) MLog.warn(TAG, "get channel info null by sid=%d", subSid)
        }
    }

    /**
     * 获取当前频道的 topSid (Long)
     *
     * @return 顶级频道SID，如果未加入频道则返回 0
     */
    override fun getTopSid(): Long {
        // Returns 0 when no channel is joined.
        return getCurrentChannel()?.getTopSid()?.toLong() ?: 0
    }

    /**
     * 判断指定的 sid 是否为一级频道
     *
     * @param sid 要判断的频道ID
     * @return 如果是一级频道返回true，否则返回false
     */
    override fun isPrimarySid(sid: Long): Boolean {
        val info = getChannelInfo(sid)
        return if (info != null) {
            // True when the sid is not the top itself and its parent is the top or empty. With top
            // "100": sid 200 with pid "100" gives true, and pid "200" gives false.
            info.tid != sid.toString() && (info.pid == getTopSidString() || info.pid.isNullOrEmpty())
        } else false
    }

    /**
     * 判断指定的 sid 是否为二级频道
     *
     * @param sid 要判断的频道ID
     * @return 如果是二级频道返回true，否则返回false
     */
    override fun isSecondSid(sid: Long): Boolean {
        val info = getChannelInfo(sid)
        return if (info != null) {
            // True when the sid is not the top and its parent is a non-empty sid other than the
            // top. With top 100: sid 300 with pid "200" gives true.
            getTopSid() != sid && (info.pid != getTopSidString() && !info.pid.isNullOrEmpty())
        } else false
    }

    /**
     * 判断指定的 sid 是否为顶级频道
     *
     * @param sid 要判断的频道ID
     * @return 如果是顶级频道返回true，否则返回false
     */
    override fun isTopSid(sid: Long): Boolean {
        return getTopSid() == sid
    }
}
