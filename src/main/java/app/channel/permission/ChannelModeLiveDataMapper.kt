/*
 * Given a sub-channel repository, this returns its channel-mode LiveData unchanged, so it can be
 * passed as a selector to switchSubChannelLive.
 */
package app.channel.permission

import androidx.lifecycle.LiveData
import app.channel.repo.SubChannelRepository
import com.garvato.business.channel.ChannelInfo

/**
 * 简单的映射函数类，用于从 SubChannelRepository 获取 ChannelMode LiveData
 */
object ChannelModeLiveDataMapper : (SubChannelRepository) -> LiveData<ChannelInfo.ChannelMode> {
    override fun invoke(repository: SubChannelRepository): LiveData<ChannelInfo.ChannelMode> {
        return repository.channelModeLiveData
    }
}
