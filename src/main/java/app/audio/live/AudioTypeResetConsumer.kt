/*
 * When the emitted flag is true, sets the Thunder audio source type to the stored audioType; it
 * logs the flag in either case.
 */
package app.audio.live

import app.thunder.stream.ThunderRoomManager
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class AudioTypeResetConsumer(val audioType: Int) : Consumer<Boolean> {

    override fun accept(success: Boolean) {
        if (success) {
            ThunderRoomManager.setAudioSourceType2(audioType)
        }
        MLog.info("SYAudioRecorder", "resetAudioType $success")
    }
}
