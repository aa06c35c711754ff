/*
 * Observer that, on each ChannelInfo change, has the owning SubChannelRepository log the
 * mediator's current value read as a channel mode, not the emitted ChannelInfo.
 */
package app.channel.repo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.yy.lpfm2.clientproto.ChannelInfo

/**
 *
 * @description 子频道模式变化回调
 */
class ChannelModeObserver<T>(val data: MediatorLiveData<*>, val owner: SubChannelRepository) : Observer<ChannelInfo> {


    override fun onChanged(t: ChannelInfo?) {
        owner.log("update channel mode from: ${data.value as com.garvato.business.channel.ChannelInfo.ChannelMode?} ")
    }
}
