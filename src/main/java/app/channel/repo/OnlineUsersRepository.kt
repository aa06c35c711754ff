/*
 * Singleton that fetches one page of online users for a sub channel and returns it as an RxJava
 * Maybe. Each request block is passed to toMaybe together with a single MainScope that is created
 * lazily and shared by every call; getScope hands out that same scope.
 */
package app.channel.repo

import app.channel.broadcast.AthBizHolder
import app.channel.fieldmap.toMaybe
import app.core.CoreManager
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateUser
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object OnlineUsersRepository {
    /**
     * Created on first access, and every later call reuses the same scope.
     */
    private val mScope: CoroutineScope by lazy {
        MainScope()
    }

    private fun getChannelBiz() = AthBizHolder.channelBiz

    /**
     * @param subSid 子频道 Sid
     * @param pageNum 第几页
     * @param pageSize 一页有几个人
     */
    fun getChannelUserList(
            subSid: Long, pageNum: Int, pageSize: Int, channelUserType: YypTemplateUser.ChannelUserType
    ): Maybe<List<ChannelUser>> {
        // The block reads the current channel each time it runs, so the caller's subSid can be
        // paired with the topSid of a different current sub channel.
        return toMaybe({
            // The topSid comes from the current channel at the time this block runs.
            val currentChannelInfo = CoreManager.getSydeDexCore().currentChannelInfo
            MLog.info(
                    "OnlineUserRepo",
                    "going to get online user list: $pageNum, $pageSize, topSid: ${currentChannelInfo.topSid}, subSid: ${currentChannelInfo.subSid}"
            )
            // 请求使用传入的 subSid 和当前频道的 topSid
            val result =
                    getChannelBiz().getOnlineUserList(subSid.toString(), pageNum, pageSize, currentChannelInfo.topSid.toString())
            MLog.info("OnlineUserRepo", "online user list got: $result")
            result
        }, mScope)
    }

    /**
     * Returns the shared scope, creating it if no call has done so yet.
     */
    fun getScope() = mScope

}
