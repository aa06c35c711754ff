package app.audio.live

import app.thunder.stream.info.AudioSpeakerInfo

class AudioSpeakerInfoTask(val consumer: AudioSpeakerInfoConsumer, val speakerInfo: AudioSpeakerInfo) : Runnable {
    override fun run() {
        // Expects the live state to still be held. Both !! throw if it was cleared after posting.
        consumer.liveManager.liveStateRef!!.get()!!.onAudioSpeakerInfo(speakerInfo)
    }
}
