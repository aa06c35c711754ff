package app.channel.hummer

import androidx.lifecycle.Observer
import app.channel.fieldmap.safeToLong
import app.channel.repo.SubChannelRepository
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SubChannelObserver<T>(
    private val owner: LoginObserverCoroutine<T>
) : Observer<SubChannelRepository?> {

    override fun onChanged(subChannel: SubChannelRepository?) {
        // A null repository or null sid3 becomes sid 0, so leaving a sub-channel is stored and
        // compared as 0.
        val sid = subChannel?.getSid()?.safeToLong() ?: 0L
        // Repeated emissions of the same sid are ignored, so the channel is not torn down again.
        if (owner.outer.getSidOf() == sid) {
            return
        }
        owner.outer.setSid(sid)

        MLog.info(HummerUserRepository.TAG, "channelObserver currentSubChannel:$subChannel")
        owner.outer.getScopeOf().launch {
            val oldChannelProvider = owner.outer.getChannelOf()

            // Release the previous channel first; forward the update once it is gone.
            if (oldChannelProvider != null) {
                oldChannelProvider.destroy {
                    owner.outer.forwardChannelUpdate(owner.result.data, sid)
                    // Ends this launched coroutine once the update has been forwarded.
                    cancel()
                }
            } else {
                owner.outer.forwardChannelUpdate(owner.result.data, sid)
            }
        }
    }

}
