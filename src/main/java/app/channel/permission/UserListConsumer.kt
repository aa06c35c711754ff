/*
 * Null lists are ignored; any other list, even an empty one, goes to the cache's
 * addOrUpdateOnlineUsers.
 */
package app.channel.permission

import com.garvato.business.channel.ChannelUserInfo
import io.reactivex.functions.Consumer

/**
 * 处理用户列表的消费者
 */
class UserListConsumer<T>(private val channelInfoCache: OnlineUserCoreImpl) : Consumer<List<ChannelUserInfo>?> {
    override fun accept(userlist: List<ChannelUserInfo>?) {
        userlist ?: return
        channelInfoCache.addOrUpdateOnlineUsers(userlist)
    }
}
