/*
 * Builds LiveData that follows the current channel, going from ChannelManager's ChannelRepository
 * to its current sub-channel and then to that sub-channel's ChannelInfo, with each hop made
 * through switchDynamicSource.
 */
package app.channel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.channel.fieldmap.switchDynamicSource
import app.channel.repo.ChannelRepository
import app.channel.repo.SubChannelRepository
import com.yy.lpfm2.clientproto.ChannelInfo

fun <T> switchChannelLive(targetLiveData: ChannelRepository.() -> LiveData<T>): LiveData<T> {
    return switchDynamicSource(ChannelManager.channelLiveData, targetLiveData)
}

fun <T> mapChannelField(targetField: ChannelInfo.() -> T): LiveData<T> {
    val result = MediatorLiveData<T>()
    // The observer writes null when the sub-channel info is null and skips values equal to the
    // current one.
    result.addSource(switchSubChannelLive { mSubChannelInfoLiveData }, ChannelFieldObserver(result, targetField))
    return result
}

fun <T> switchSubChannelLive(targetLiveData: SubChannelRepository.() -> LiveData<T>): LiveData<T> {
    return switchDynamicSource(switchChannelLive { currentSubChannelLiveData }, targetLiveData)
}


/**
 * With no channel, sub-channel or info set, the left side is null.
 */
inline fun isCurrentChannel(channelInfo: ChannelInfo): Boolean {
    return ChannelManager.channelLiveData.value?.requireCurrentSubChannel()?.mSubChannelInfoLiveData?.value?.sid == channelInfo.sid
}
