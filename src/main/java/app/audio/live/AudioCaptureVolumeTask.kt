package app.audio.live

import app.thunder.stream.info.AudioCaptureVolumeInfo

class AudioCaptureVolumeTask(val consumer: AudioCaptureVolumeConsumer, val captureVolumeInfo: AudioCaptureVolumeInfo) : Runnable {
    override fun run() {
        // Uses the live state if it is still held. Does nothing if it was cleared after posting.
        consumer.liveManager.liveStateRef?.get()?.onAudioCaptureVolume(captureVolumeInfo)
    }
}
