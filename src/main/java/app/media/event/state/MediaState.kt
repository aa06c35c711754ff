package app.media.event.state

import android.os.Message
import app.media.event.MediaStateManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.statemachine.State

open class MediaState : State() {

    companion object {
        const val TAG = "MediaState"
    }

    override fun enter() {
        MLog.info(TAG, " enter: %s", javaClass.simpleName)
        super.enter()
    }

    override fun exit() {
        MLog.info(TAG, " exit: %s", javaClass.simpleName)
        super.exit()
    }


    /**
     * Maps msg.what to the state that handles it: 0 media player, 1 video, 2 and 3 idle, 4 in
     * channel, 5 link mic; unknown codes return false so the message is left unhandled.
     */
    override fun processMessage(msg: Message): Boolean {
        val mediaStateManager = MediaStateManager.getInstance()
        val targetState: State? = when (msg.what) {
            0 -> mediaStateManager.mediaPlayerState
            2, 3 -> mediaStateManager.idleState
            1 -> mediaStateManager.mediaVideoState
            4 -> mediaStateManager.inChannelState
            5 -> mediaStateManager.sytaToState
            else -> null
        }
        if (targetState !== null) {
            // The message is deferred after the transition so the target state gets a chance to
            // handle it.
            MediaStateManager.getInstance().transitionTo(targetState)
            MediaStateManager.getInstance().deferMessage(msg)
            return true
        }
        return false
    }

}
