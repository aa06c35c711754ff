/*
 * Loads online-user details for a set of uids in one channel, turns them into ChannelUserInfo, and
 * hands the list to a callback. A non-empty result is also stored in IOnlineUserCore. Work runs in
 * a MainScope that is created on first use.
 */
package app.channel.repo

import app.channel.broadcast.AthBizHolder
import app.core.CoreManager

import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.sydedex.IOnlineUserCore

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tv.athena.live.channel.biz.IAthChannelBiz

object ChannelUserInfoRepo {
    /**
     * The object itself, for callers that reach it as ChannelUserInfoRepo.instance.
     */
    @JvmField
    val instance: ChannelUserInfoRepo = this


    /**
     * Being lazy, the MainScope is created only on the first fetch.
     */
    private val scopeLazy = lazy { MainScope() }

    private val scope by scopeLazy

    private fun getChannelBiz(): IAthChannelBiz = AthBizHolder.channelBiz

    fun fetchOnlineUsers(
        subSid: Long,
        topSid: Long,
        uidList: List<Long>
    ) = fetchOnlineUsersWithCallback(subSid, topSid, uidList) {}

    fun fetchOnlineUsersWithCallback(
        subSid: Long,
        topSid: Long,
        uidList: List<Long>,
        onGetUserInfo: (List<ChannelUserInfo>) -> Unit
    ) {
        scope.launch {
            val map = getChannelBiz()
                .getOnlineUserByUid(subSid.toString(), uidList.toList(), topSid.toString())
                .orNull
                ?.map {
                    // Only each entry's value is used; subSid and topSid come from the call.
                    ChannelUserInfo(it.value, subSid, topSid)
                }
            // A failed fetch gives null and skips the callback; an empty result still reaches the
            // callback but not IOnlineUserCore.
            if (map != null) {
                MLog.info("ChannelUserInfoRepo", "${map.size}")
                onGetUserInfo(map)
                if (map.isNotEmpty()) {
                    CoreManager.getCore(IOnlineUserCore::class.java).updateUsers(map)
                }
            }
        }
    }

}
