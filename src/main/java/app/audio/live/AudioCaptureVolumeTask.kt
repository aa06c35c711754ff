package app.audio.live

import app.thunder.stream.info.AudioCaptureVolumeInfo

class AudioCaptureVolumeTask(val consumer: AudioCaptureVolumeConsumer, val captureVolumeInfo: AudioCaptureVolumeInfo) : Runnable {
    override fun run() {
        // Expects the live state to still be held. Both !! throw if it was cleared after posting.
        consumer.liveManager.liveStateRef!!.get()!!.onAudioCaptureVolume(captureVolumeInfo)
    }
}
