/*
 * Posts microphone on/off changes to mainHandler as a MicStateTask. dispatchMicState can also be
 * called directly, and it drops the change when there is no live state.
 */
package app.audio.live

import com.garvato.common.yylive.LiveManager
import io.reactivex.functions.Consumer

/**
 * 麦克风开启状态
 */
class MicStateConsumer(val liveManager: LiveManager) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        dispatchMicState(t)
    }

    fun dispatchMicState(micOn: Boolean) {
        if (liveManager.liveStateRef?.get() != null) {
            liveManager.mainHandler.post(MicStateTask(this, micOn))
        }
    }
}
