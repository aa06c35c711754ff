/*
 * Copies one field of each incoming ChannelInfo into a MediatorLiveData, or null when the info is
 * null.
 */
package app.channel.state

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.yy.lpfm2.clientproto.ChannelInfo

internal class ChannelFieldObserver<T>(
    private val target: MediatorLiveData<T>,
    private val transform: (ChannelInfo) -> T
) : Observer<ChannelInfo> {
    override fun onChanged(channelInfo: ChannelInfo?) {
        val value = channelInfo?.let(transform)
        // Equal values are skipped, so observers are not notified again.
        if (target.value != value) {
            target.value = value
        }
    }
}
