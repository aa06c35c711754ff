/*
 * Holds the one ChannelRepository the user is in and moves it through enter, leave and sub-channel
 * change. Enter and leave each pair a channelCore group change with a suspend channelBiz call, log
 * the outcome and report failures through the metrics core. The repository sits in a
 * MutableLiveData exposed read-only as channelLiveData, which the LiveData helpers build on, and
 * the old repository is destroyed whenever it is cleared.
 */
package app.channel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.channel.broadcast.AthBizHolder
import app.channel.broadcast.ChannelBroadcastManager
import app.channel.broadcast.ChannelInOutManager
import app.channel.repo.ChannelRepository
import com.yy.mobile.ui.utils.MathUtils
import app.core.CoreManager
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.log.MLog
import com.garvato.business.template.ITemplateCore
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz

object ChannelManager  {
    /**
     * The object itself, for callers that reach it as ChannelManager.instance.
     */
    @JvmField
    val instance: ChannelManager = this

    /**
     * Written with setValue, so enterChannel, leaveChannel and clearCurrentChannel must run on the
     * main thread.
     */
    private val currentChannel = MutableLiveData<ChannelRepository>()

    /**
     * Resolved on first use and then kept for the object's lifetime.
     */
    val channelCore: ChannelBroadcastManager by lazy {
        ChannelInOutManager.holder
    }

    val channelLiveData: LiveData<ChannelRepository>
        get() = currentChannel

    val channelBiz: IAthChannelBiz
        get() = AthBizHolder.channelBiz

    suspend fun enterChannel(channelTopSid: String, channelSubSid: String, password: String, subAnchor: String, isPublic: Boolean): Result<ChannelInfo> {
        // Runs before the join attempt, so a failed join leaves no channel set rather than the
        // previous one.
        clearCurrentChannel()
        // 切换组播
        channelCore.replaceGroup(MathUtils.parseLong(channelTopSid), MathUtils.parseLong(channelSubSid))
        val logBar = "enter channel, topSid: $channelTopSid, subSid: $channelSubSid, extend: $subAnchor"
        MLog.info("ChannelManager", "$logBar start")
        val ret = channelBiz.enterChannel(channelSubSid, isPublic, password, "", subAnchor, channelTopSid)
        if (ret is Result.Success) {
            MLog.info("ChannelManager", "$logBar successfully: $ret")
        } else if (ret is Result.Failure) {
            CoreManager.getMetricsReportCore().reportCommonLog(52233, ret.errorCode.toString(), "", "", ret.errorMessage, 8, ret.throwable)
            MLog.info("ChannelManager", "$logBar failed: $ret")
        }
        // Any result that is not Success, including a Failure, goes to the else branch.
        if (ret is Result.Success) {
            val channelInfo = ret.value
            val channel = ChannelRepository(channelInfo)
            MLog.info("ChannelManager", "now in new channel: $channel")
            currentChannel.value = channel
            MLog.info("HummerUserRepo", "channelObserver currentSubChannel from enterChannel")
            // Called after the value is published, so the repository is already visible through
            // channelLiveData when its tasks start.
            channel.startTasksAfterJoin()
        } else {
            // On a failed join, calls activatePending and requests the mic list for the current
            // user id; a successful reply is ignored and errors are only logged.
            channelCore.activatePending()
            val templateCore = CoreManager.getCore(ITemplateCore::class.java) as ITemplateCore
            val authCore = CoreManager.getAuthCore()
            templateCore.getChannelMicList(authCore.getUserId()).subscribe({ }, { MLog.info("ChannelManager", "get channel mic list failed: $it") })
        }
        return ret
    }

    fun clearCurrentChannel() {
        // When no channel is set, nothing is destroyed or posted, so a second call does nothing.
        val last = currentChannel.value
        if (last != null) {
            last.destroy()
            MLog.info("ChannelManager", "now not in channel")
            currentChannel.value = null
        }
    }

    suspend fun leaveChannel(): Result<String>? {
        MLog.info("ChannelManager", "leave channel, current: ${currentChannel.value}")
        // Returns null, skipping group removal and the exit call, when not in a channel.
        val oldChannel = currentChannel.value ?: return null
        // The sids are read before clearCurrentChannel destroys the repository and nulls the
        // value, and exitChannel still receives them.
        val oldTopSid = oldChannel.getTopSid()
        val oldSubSid = oldChannel.getSubSid()
        channelCore.removeGroup(MathUtils.parseLong(oldTopSid), MathUtils.parseLong(oldSubSid))
        clearCurrentChannel()
        // 使用core的登出房间
        var logBar = "leave channel"
        MLog.info("ChannelManager", "$logBar start")
            val ret = channelBiz.exitChannel(oldSubSid, "", oldTopSid)
        if (ret is Result.Success) {
            MLog.info("ChannelManager", "$logBar successfully: $ret")
        } else if (ret is Result.Failure) {
            CoreManager.getMetricsReportCore().reportCommonLog(52233, ret.errorCode.toString(), "", "", ret.errorMessage, 8, ret.throwable)
            MLog.info("ChannelManager", "$logBar failed: $ret")
        }
        return ret
    }

    suspend fun changeToSubChannel(topSid: Long, subSid: Long, subAnchor: String): Result<ChannelInfo> {
        val logBar = "change sub channel to $subSid"
        MLog.info("ChannelManager", "going to $logBar, current channel: ${currentChannel.value}")
        // A missing repository and a null result from the repository both end as the same "not in
        // channel" failure.
        val currentChannelValue = currentChannel.value ?: return Result.Failure(errorMessage = "not in channel")
        val ret = currentChannelValue.changeToSubChannel(topSid, subSid, subAnchor)
        if (ret != null) return ret
        return Result.Failure(errorMessage = "not in channel")
    }
}
