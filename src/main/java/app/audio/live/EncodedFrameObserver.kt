/*
 * Forwards each encoded audio frame from the Thunder SDK to the record consumer. It first stores
 * the frame's header type on SYAudioRecorder, then pushes the buffer with its length widened to
 * Long.
 */
package app.audio.live

import com.thunder.livesdk.audio.IAudioEncodedFrameObserver
import com.yy.mobile.util.log.MLog
import com.garvato.common.yylive.AudioByteBufferRecordConsumer
import com.garvato.common.yylive.SYAudioRecorder
import java.nio.ByteBuffer

class EncodedFrameObserver(val consumer: AudioByteBufferRecordConsumer) : IAudioEncodedFrameObserver {
    override fun onAudioEncodedFrame(buffer: ByteBuffer?, dataLen: Int, headerType: Int, flags: Int, timestamp: Long, extra: Int) {
        with(SYAudioRecorder) {
            setHeaderType(headerType)
        }
        consumer.pushFrame(buffer, dataLen.toLong())
        MLog.info("SYAudioRecorder", "dataLen=$dataLen")
    }
}
