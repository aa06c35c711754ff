package com.yy.mobile.ui.sydedex

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.biz.UpdateChannelParams
import app.channel.fieldmap.showResultToast
import app.channel.repo.ChannelRepository
import app.channel.state.ChannelManager
import com.yy.lpfm2.clientproto.ChannelInfo
import kotlinx.coroutines.launch
import tv.athena.live.base.Result

/**
 * The settings of one sub channel of the current channel: its info as live data and the changes
 * the settings screen makes (name and password, guests on the mic, guests' text length, guest
 * access), each sent as a channel-info update whose result is toasted.
 */
class ChannelSettingViewModel : ViewModel() {

    private val mCurrentChannel: ChannelRepository?
        get() = ChannelManager.channelLiveData.value

    private var subSid: Long = 0

    /** The sub channel's info; null until init has found the current channel. */
    var channelInfo: LiveData<ChannelInfo>? = null
        private set

    fun init(subSid: Long) {
        this.subSid = subSid
        channelInfo = mCurrentChannel?.subChannelInfoOf(subSid.toString())
    }

    fun getCurrentChannelInfo(): ChannelInfo? = channelInfo?.value

    fun modifyChannelName(name: String, password: String) = modify {
        setName(name)
        setPassword(password)
    }

    /** The switch limits guests on the mic; the channel field says whether guests may join it. */
    fun modifyVisitMicLimit(limit: Boolean) = modify { setGuestJoinMaixu(!limit) }

    fun modifyGuestMaxTextLimit(maxLength: Int) = modify { setGuestMaxTxtLen(maxLength) }

    fun modifyGuestAccessLimit(limit: Boolean) = modify { setGuestAccessLimit(limit) }

    suspend fun deleteSubChannel(subSid: Long): Result<Unit> =
        mCurrentChannel?.deleteSubChannel(subSid.toString())
            ?: Result.Failure(errorMessage = "not in channel")

    /** Without a current channel nothing is sent, and the toast says the change failed. */
    private fun modify(update: UpdateChannelParams.() -> Unit) {
        viewModelScope.launch {
            mCurrentChannel?.modifyChannelInfo(subSid.toString(), UpdateChannelParams().apply(update)).showResultToast()
        }
    }
}
