/*
 * Keeps at most one AudioByteBufferRecordConsumer: create replaces any existing one after
 * finishing its recording, destroy finishes and clears it, and getConsumer returns the current one
 * or null.
 */
package app.audio.live

import com.yy.mobile.util.log.MLog
import com.garvato.common.yylive.AudioByteBufferRecordConsumer

/**
 * 持有当前的AudioByteBufferRecordConsumer
 */
object AudioRecordConsumerHolder {
    private const val TAG = "AudioByteBufferRecordHolder"
    private var consumer: AudioByteBufferRecordConsumer? = null

    /**
     * 创建
     */
    fun create(): AudioByteBufferRecordConsumer {
        MLog.info(TAG, "create")
        // Calling destroy first makes the old consumer finish recording before it is dropped.
        if (consumer != null) {
            MLog.info(TAG, "destroy old")
            destroy()
        }
        consumer = AudioByteBufferRecordConsumer()
        return consumer!!
    }

    /**
     * 销毁
     */
    fun destroy() {
        MLog.info(TAG, "destroy")
        consumer?.finishRecording()
        consumer = null
    }

    /**
     * 获得Consumer对象
     */
    fun getConsumer(): AudioByteBufferRecordConsumer? {
        return consumer
    }
}
