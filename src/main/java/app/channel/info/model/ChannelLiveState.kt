/*
 * Pairs a channel's info and its online count as two separately observable streams.
 */
package app.channel.info.model

import androidx.lifecycle.LiveData
import com.yy.lpfm2.clientproto.ChannelInfo

class ChannelLiveState(
    val channelInfo: LiveData<ChannelInfo>,
    val onlineCount: LiveData<Int>
)
