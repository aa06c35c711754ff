/*
 * Declares a paged request for a channel's online users that hands the resulting ChannelUserInfo
 * list to a callback instead of returning it.
 */
package com.garvato.business.sydedex

import com.garvato.business.channel.ChannelUserInfo
import com.garvato.common.core.IBaseCore

interface ISydeDexCoreKt : IBaseCore {

    /**
     * 获取当前用户所在的普通频道用户信息
     */
    fun reqChannelOnlineUsers(
        pageNum: Int, pageSize: Int,
        topSid: Long, subSid: Long,
        onGetUserInfo: (List<ChannelUserInfo>) -> Unit
    )

}
