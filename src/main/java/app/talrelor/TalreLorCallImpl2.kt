/*
 * Feeds the channel's online user count into the call state machine: userNumLiveData wraps
 * sessionSwitcher.getOnlineCount() and UserNumObserver forwards each value to phoneState. Observer
 * attach and detach run on the main thread, as LiveData requires.
 */
package app.talrelor

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.channel.hummer.runOnMainThread
import app.channel.state.switchSubChannelLive
import app.core.CoreBase
import com.garvato.business.call.ITalreLorCore

abstract class TalreLorCallImpl2 : CoreBase(), ITalreLorCore {

    @JvmField
    val tag = "TalreLorCallImpl"

    private val userNumLiveData: LiveData<Int> = switchSubChannelLive { sessionSwitcher.getOnlineCount() }
    private val userNumObserver: Observer<Int> = UserNumObserver(this)

    fun startObserve() {
        runOnMainThread {
            userNumLiveData.observeForever(userNumObserver)
        }
    }

    fun stopObserve() {
        runOnMainThread {
            userNumLiveData.removeObserver(userNumObserver)
        }
    }
}
