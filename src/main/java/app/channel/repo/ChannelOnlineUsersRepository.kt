/*
 * Loads one page of online users for a sub-channel and wraps each user in a ChannelUserInfo tagged
 * with the top and sub ids. The page is then published to ISydeDexClient listeners and to
 * IOnlineUserCore. The two getChannelUserList overloads run the fetch in the injected scope. One
 * of them discards the list, and the other passes it to a callback. Publishing happens inside the
 * suspend function, so every path notifies listeners the same way.
 */
package app.channel.repo

import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.IOnlineUserCore
import app.channel.broadcast.AthBizHolder
import app.core.CoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.athena.live.channel.biz.IAthChannelBiz
import java.util.LinkedList

class ChannelOnlineUsersRepository(
        private val mSubChannelInfo: ChannelInfo,
        private val mScope: CoroutineScope) {

    companion object OnlineUsersRepoMarker {
        private const val TAG = "ChannelOnlineUsersRepo"
    }

    /**
     * Looked up from AthBizHolder on each access rather than captured when the repository is
     * built.
     */
    private val channelBiz: IAthChannelBiz
            get() = AthBizHolder.instance.channelBiz

    /**
     * Fetches one page. On failure it returns an empty list and notifies no one. On success, the
     * page's user ids go to ISydeDexClient listeners and the users go to IOnlineUserCore before
     * the list is returned.
     */
    suspend fun getChannelUserListResp(pageNum: Int, pageSize: Int, subSid: Long, topSid: Long): List<ChannelUserInfo> {
        val users = ArrayList<ChannelUserInfo>()
        val res = channelBiz.getOnlineUserList(subSid.toString(), pageNum, pageSize, topSid.toString())
        // orNull yields null for a failed Result, which skips all notification and leaves users
        // empty.
        val list = res.orNull
        if (list != null) {
            MLog.info(TAG, "online user list got: ${list}")
            // Listeners receive only the ids while the core receives full objects. Both lists, and
            // the returned list, keep the order in which the server returned the users.
            val onlineUserIdList = LinkedList<Long>()
            val onlineUserList = LinkedList<ChannelUserInfo>()
            for(user in list){
                val info = ChannelUserInfo(user, topSid, subSid)
                onlineUserIdList.add(info.userId)
                onlineUserList.add(info)
                users.add(info)
            }
            // The id list is sent as the first argument with null as the second, to every
            // registered ISydeDexClient.
            CoreManager.notifyClients(ISydeDexClient::class.java,"onUpdateOnlineUserIdList", onlineUserIdList, null)
            CoreManager.getCore(IOnlineUserCore::class.java)
                    .updateGetOnlineUsers(onlineUserList)
        }
        return users
    }

    /**
     * Fire-and-forget variant, for callers that only need the side effects of notifying listeners
     * and updating the core.
     */
    fun getChannelUserList(
            pageNum: Int,
            pageSize: Int,
            subSid: Long,
            topSid: Long) {
        mScope.launch {
            getChannelUserListResp(pageNum, pageSize, subSid, topSid)
        }
    }

    /**
     * The callback runs in mScope's context once the fetch completes. It is still called on
     * failure, with an empty list.
     */
    fun getChannelUserList(
            pageNum: Int,
            pageSize: Int,
            subSid: Long,
            topSid: Long,
            onGetUserInfo: (List<ChannelUserInfo>) -> Unit) {
        mScope.launch {
            val users = getChannelUserListResp(pageNum, pageSize, subSid, topSid)
            onGetUserInfo(users)
        }
    }

}
