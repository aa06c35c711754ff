package app.audio.live

/**
 * MicState 分发到UI线程
 */
class MicStateTask(val consumer: MicStateConsumer, val micOn: Boolean) : Runnable {
    override fun run() {
        // Expects the live state to still be held. Both !! throw if it was cleared after posting.
        consumer.liveManager.liveStateRef!!.get()!!.onMicStateChange(micOn)
    }

}
