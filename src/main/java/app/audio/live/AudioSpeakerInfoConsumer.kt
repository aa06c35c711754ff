/*
 * Relays each speaker-info update to the main thread as an AudioSpeakerInfoTask, skipping it
 * whenever liveManager holds no live state at that moment.
 */
package app.audio.live

import app.thunder.stream.info.AudioSpeakerInfo
import com.garvato.common.yylive.LiveManager
import io.reactivex.functions.Consumer

/**
 * 说话者信息，分发到主线程
 */
class AudioSpeakerInfoConsumer(val liveManager: LiveManager) : Consumer<AudioSpeakerInfo> {
    override fun accept(audioSpeakerInfo: AudioSpeakerInfo) {
        if (liveManager.liveStateRef?.get() != null) {
            liveManager.mainHandler.post(AudioSpeakerInfoTask(this, audioSpeakerInfo))
        }
    }
}
