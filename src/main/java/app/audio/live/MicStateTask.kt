package app.audio.live

/**
 * MicState 分发到UI线程
 */
class MicStateTask(val consumer: MicStateConsumer, val micOn: Boolean) : Runnable {
    override fun run() {
        // Uses the live state if it is still held. Does nothing if it was cleared after posting.
        consumer.liveManager.liveStateRef?.get()?.onMicStateChange(micOn)
    }

}
