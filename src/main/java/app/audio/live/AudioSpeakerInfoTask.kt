package app.audio.live

import app.thunder.stream.info.AudioSpeakerInfo

class AudioSpeakerInfoTask(val consumer: AudioSpeakerInfoConsumer, val speakerInfo: AudioSpeakerInfo) : Runnable {
    override fun run() {
        // Uses the live state if it is still held. Does nothing if it was cleared after posting.
        consumer.liveManager.liveStateRef?.get()?.onAudioSpeakerInfo(speakerInfo)
    }
}
