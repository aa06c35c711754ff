/*
 * Forwards every mic state delivered by an observed LiveData directly to
 * ThunderRoomManager.onMicStateChanged.
 */
package app.thunder.stream

import androidx.lifecycle.Observer

object MicStateObserver : Observer<ThunderStreamRepository.MicState> {
    override fun onChanged(value: ThunderStreamRepository.MicState) {
        ThunderRoomManager.onMicStateChanged(value)
    }
}
