package app.audio.live

import app.thunder.stream.info.SourceType

class AudioLinkInfoTask(val consumer: AudioLinkInfoConsumer, val linkInfo: SourceType) :
        Runnable {
    override fun run() {
        // Expects the live state to still be held. Both !! throw if it was cleared after posting.
        consumer.liveManager.liveStateRef!!.get()!!.onAudioLinkInfoNotity(linkInfo)
    }
}
