/*
 * Copies each non-null room mode into owner.channelInfo; nothing happens when the mode is null or
 * channelInfo is still null.
 */
package app.channel.permission

import androidx.lifecycle.Observer
import com.garvato.business.channel.ChannelInfo

/**
 * 监听房间模式,更新 owner 的 channelInfo.channelMode
 */
class ChannelModeObserver<T>(val owner: SydeDexCoreImpl2) : Observer<ChannelInfo.ChannelMode> {

    override fun onChanged(mode: ChannelInfo.ChannelMode?) {
        mode?.apply {
            owner.channelInfo?.channelMode = mode
        }
    }
}
