package app.audio.live

import app.thunder.stream.info.AudioRenderVolumeInfo

class AudioRenderVolumeTask(val consumer: AudioRenderVolumeConsumer, val volumeInfos: List<AudioRenderVolumeInfo>) :
        Runnable {
    override fun run() {
        // Expects the live state to still be held. Both !! throw if it was cleared after posting.
        consumer.liveManager.liveStateRef!!.get()!!.onAudioRenderVolume(volumeInfos)
    }
}
