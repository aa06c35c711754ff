/*
 * Reacts to sub-channel changes by recording the new sid on owner.outer. On a coroutine in
 * owner.outer.scope, it destroys any existing channel first, then passes owner.result.value and
 * the sid to onChannelUpdate.
 */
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
        // A null repository, a null sid or a null conversion result all become 0L.
        val sid = subChannel?.getSid()?.safeToLong() ?: 0L
        // Notifications that repeat the current sid return early, so the channel is not torn down
        // and rebuilt for no change.
        if (owner.outer.sid == sid) {
            return
        }
        owner.outer.sid = sid

        MLog.info(HummerUserRepository.HummerLoginTag, "channelObserver currentSubChannel:$subChannel")
        owner.outer.scope.launch {
            val oldChannelProvider = owner.outer.channel

            // Release the previous channel first; forward the update once it is gone.
            if (oldChannelProvider != null) {
                oldChannelProvider.destroy {
                    owner.outer.onChannelUpdate(owner.result.value, sid)
                    cancel()
                }
            } else {
                owner.outer.onChannelUpdate(owner.result.value, sid)
            }
        }
    }

}
