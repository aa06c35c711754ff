/*
 * Exposes current channel state as LiveData for the voice channel fragment, along with a
 * suspending call that changes the channel style. The repository is read from ChannelManager on
 * every access, so calls follow the channel the user is currently in.
 */
package com.yy.mobile.ui.sydedex

import androidx.lifecycle.ViewModel
import app.channel.state.ChannelManager
import app.channel.state.mapChannelField
import app.channel.repo.ChannelRepository
import app.channel.state.switchChannelLive
import app.channel.biz.UpdateChannelParams
import tv.athena.live.base.Result

class VoiceChannelViewModel : ViewModel() {


    private val mCurrentChannelRepository: ChannelRepository?
        get() {
            // Null when the user is not in any channel.
            return ChannelManager.instance.channelLiveData.value
        }

    /**
     * 在线人数
     */
    val onlineCount = switchChannelLive {
        taskRunner.getTotalOnlineCountLive()
    }

    /**
     * 当前房间名称
     */
    val subChannelName = mapChannelField {
        name
    }

    /**
     * 禁止游客抢麦开关
     */
    val isWhiteRoleApplyMic = mapChannelField {
        guestJoinMaixu
    }

    /**
     * change room mode
     */
    suspend fun changeChannelMode(channelMode: Int, sid: String): Result<Unit> {
        // Returns a Failure at once when there is no current channel.
        val currentRepository: ChannelRepository = mCurrentChannelRepository ?: return Result.Failure(errorMessage = "not in channel")
        val param = UpdateChannelParams().apply {
            this.setStyle(channelMode)
        }
        // A null reply from the repository is reported with the same failure message.
        return currentRepository.modifyChannelInfo(sid, param) ?: Result.Failure(errorMessage = "not in channel")
    }


}
