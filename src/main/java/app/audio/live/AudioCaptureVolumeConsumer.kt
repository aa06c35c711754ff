/*
 * Receives capture-volume updates as an RxJava Consumer and, only while liveManager holds a live
 * state, posts an AudioCaptureVolumeTask to mainHandler, which checks that state again when it
 * runs.
 */
package app.audio.live

import app.thunder.stream.info.AudioCaptureVolumeInfo
import com.garvato.common.yylive.LiveManager
import io.reactivex.functions.Consumer

/**
 * 采集音量信息，分发到主线程
 */
class AudioCaptureVolumeConsumer(val liveManager: LiveManager) : Consumer<AudioCaptureVolumeInfo> {
    override fun accept(audioCaptureVolumeInfo: AudioCaptureVolumeInfo) {
        if (liveManager.liveStateRef?.get() != null) {
            liveManager.mainHandler.post(AudioCaptureVolumeTask(this, audioCaptureVolumeInfo))
        }
    }
}
