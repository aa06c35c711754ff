/*
 * Backs a sub-channel list screen by exposing channel-tree and current-sub-channel live data and
 * running sub-channel actions against the channel ChannelManager holds. Create and delete run in
 * viewModelScope and toast their result. The tree is refreshed on request and each time the
 * channel value changes.
 */
package com.yy.mobile.ui.sydedex.subchannel

import androidx.lifecycle.viewModelScope
import app.channel.repo.ChannelRepository
import app.channel.repo.SubChannelRepository
import app.channel.state.ChannelManager
import app.channel.state.switchChannelLive
import app.channel.fieldmap.showResultToast
import com.yy.lpfm2.clientproto.ChannelInfo
import com.garvato.business.sydedex.newcode.LifecycleViewModel
import kotlinx.coroutines.launch
import tv.athena.live.base.Result

class SubChannelListViewModel : LifecycleViewModel() {

    val currentSubChannelLiveData = switchChannelLive {
        currentSubChannelLiveData
    }

    val channelTree = switchChannelLive {
        taskRunner.getTopChannelLiveData()
    }

    /**
     * Read from ChannelManager on every access, so each action uses the channel current at that
     * moment, or null if none.
     */
    internal val mCurrentChannel: ChannelRepository?
        get() = ChannelManager.channelLiveData.value

    private val mCurrentSubChannel: SubChannelRepository?
        get() = mCurrentChannel?.requireCurrentSubChannel()

    // Runs the operation in the view model scope and toasts its result.
    private inline fun <T : Any> operateAndToastResult(crossinline operate: suspend () -> Result<T>?) {
        viewModelScope.launch {
            // With no current channel, operate returns null and that null still reaches
            // showResultToast.
            operate().showResultToast("")
        }
    }

    fun createSubChannel(name: String, pwd: String) {
        operateAndToastResult {
            mCurrentChannel?.createSubChannel(name, pwd)
        }
    }

    fun deleteSubChannel(subSid: String) {
        operateAndToastResult {
            mCurrentChannel?.deleteSubChannel(subSid)
        }
    }

    /**
     * With no current sub-channel the left side is null, so only a null sid matches.
     */
    fun isCurrentChannel(channelInfo: ChannelInfo) = mCurrentSubChannel?.getSid() == channelInfo.sid

    fun refreshChannelTree() {
        viewModelScope.launch {
            mCurrentChannel?.taskRunner?.refreshChannelTree()
        }
    }

    init {
        // Using this as lifecycle owner, each delivered channel value triggers a tree refresh; a
        // null channel skips it.
        ChannelManager.channelLiveData.observe(this) {
            viewModelScope.launch {
                it?.taskRunner?.refreshChannelTree()
            }
        }
    }

}
