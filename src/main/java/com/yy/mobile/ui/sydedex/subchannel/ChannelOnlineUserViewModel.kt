/*
 * Fetches one page of online users for the current sub channel and publishes it through a LiveData
 * that callers observe. The repository is looked up through ChannelManager at the moment of the
 * call, and the request runs in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.yy.mobile.ui.sydedex.subchannel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.repo.ChannelOnlineUsersRepository
import app.channel.repo.SubChannelRepository
import app.channel.state.ChannelManager
import com.garvato.business.channel.ChannelUserInfo
import kotlinx.coroutines.launch

/**
 *
 * 频道在线用户列表
 *
 */
class ChannelOnlineUserViewModel : ViewModel() {

    private val mUserInfoListLiveData = MutableLiveData<List<ChannelUserInfo>>()

    fun getUserInfoListLiveData(): MutableLiveData<List<ChannelUserInfo>> {
        return mUserInfoListLiveData
    }

    //获取当前子频道的在线用户Repository
    private val mChannelOnlineUsersRepository: ChannelOnlineUsersRepository?
        get() = mCurrentSubChannel?.stateChanger

    /**
     * This is read fresh from ChannelManager's current channel on every access. It is null when there is no
     * current sub channel, and then getChannelUserList posts nothing.
     */
    private val mCurrentSubChannel: SubChannelRepository?
        get() = ChannelManager.channelLiveData.value?.currentSubChannelLiveData?.value

    fun getChannelUserList(
        pageNum: Int,
        pageSize: Int,
        subSid: Long,
        topSid: Long
    ) {

        // viewModelScope runs on the main dispatcher, which is what allows the result to be
        // assigned with value rather than postValue.
        viewModelScope.launch {
            //注意：当前方法只能在子频道中使用。因为获取在线用户需要色值哪个子频道id去获取
            mChannelOnlineUsersRepository?.getChannelUserListResp(
                pageNum, pageSize,
                subSid, topSid
            )?.let {
                // A null response posts nothing; otherwise a fresh ArrayList copy is posted, so
                // each page reaches observers as a new list.
                val pageUsers = ArrayList<ChannelUserInfo>()
                pageUsers.addAll(it)
                mUserInfoListLiveData.value = pageUsers
            }
        }
    }
}
