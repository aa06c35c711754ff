package app.audio.live

import app.thunder.stream.info.AudioRenderVolumeInfo

class AudioRenderVolumeTask(val consumer: AudioRenderVolumeConsumer, val volumeInfos: List<AudioRenderVolumeInfo>) :
        Runnable {
    override fun run() {
        // Uses the live state if it is still held. Does nothing if it was cleared after posting.
        consumer.liveManager.liveStateRef?.get()?.onAudioRenderVolume(volumeInfos)
    }
}
