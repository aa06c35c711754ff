package app.audio.live

import app.thunder.stream.info.SourceType

class AudioLinkInfoTask(val consumer: AudioLinkInfoConsumer, val linkInfo: SourceType) :
        Runnable {
    override fun run() {
        // Uses the live state if it is still held. Does nothing if it was cleared after posting.
        consumer.liveManager.liveStateRef?.get()?.onAudioLinkInfoNotity(linkInfo)
    }
}
