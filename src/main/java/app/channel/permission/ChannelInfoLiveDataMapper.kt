/*
 * Given a sub-channel repository, this returns its channel-info LiveData unchanged, so it can be
 * passed as a selector to switchSubChannelLive.
 */
package app.channel.permission

import androidx.lifecycle.LiveData
import app.channel.repo.SubChannelRepository
import com.yy.lpfm2.clientproto.ChannelInfo

/**
 * 简单的映射函数类，用于从 SubChannelRepository 获取 ChannelInfo LiveData
 */
object ChannelInfoLiveDataMapper : (SubChannelRepository) -> LiveData<ChannelInfo> {
    override fun invoke(repository: SubChannelRepository): LiveData<ChannelInfo> {
        return repository.mSubChannelInfoLiveData
    }
}
