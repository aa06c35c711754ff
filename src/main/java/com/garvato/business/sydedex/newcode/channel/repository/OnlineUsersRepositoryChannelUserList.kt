/*
 * Extension that fetches one page of online users for a sub-channel and wraps each user in
 * ChannelUserInfo. It then broadcasts the id list to ISydeDexClient listeners and hands the infos
 * to IOnlineUserCore. The sids are sent to the request as strings.
 */
package com.garvato.business.sydedex.newcode.channel.repository

import app.channel.repo.OnlineUsersRepository
import app.channel.broadcast.AthBizHolder
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.IOnlineUserCore
import java.util.LinkedList

suspend fun OnlineUsersRepository.loadChannelUserList(subSid: Long, pageNum: Int, pageSize: Int, topSid: Long) {
    val list = ArrayList<ChannelUserInfo>()
    // When orNull gives null, the let block is skipped and no listener or core is notified.
    AthBizHolder.channelBiz
        .getOnlineUserList(
            subSid.toString(),
            pageNum,
            pageSize,
            topSid.toString()
        ).orNull?.let { users ->
            MLog.info("OnlineUserRepo", "online user list got: $users")
            // Both lists are filled in the same loop, so index i in each refers to the same user.
            val userIds = LinkedList<Long>()
            val userInfos = LinkedList<ChannelUserInfo>()
            for (item in users) {
                val channelUserInfo = ChannelUserInfo(item, topSid, subSid)
                userIds.add(channelUserInfo.userId)
                userInfos.add(channelUserInfo)
                list.add(channelUserInfo)
            }
            // Listeners receive the ids before the core receives the full user infos.
            CoreManager.notifyClients(
                ISydeDexClient::class.java,
                "onUpdateOnlineUserIdList",
                userIds,
                null
            )
            CoreManager.getCore(IOnlineUserCore::class.java).updateGetOnlineUsers(userInfos)
        }
}
