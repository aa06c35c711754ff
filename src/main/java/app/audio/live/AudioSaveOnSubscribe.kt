/*
 * Wraps the recorder's saveToFile as a Maybe source: a true result emits success with true, and
 * false emits an IllegalArgumentException error.
 */
package app.audio.live

import com.garvato.common.yylive.AudioByteBufferRecordConsumer
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe

class AudioSaveOnSubscribe(private val consumer: AudioByteBufferRecordConsumer) :
        MaybeOnSubscribe<Boolean> {
    /**
     * 录制音频保存成文件
     */
    override fun subscribe(emitter: MaybeEmitter<Boolean>) {
        // Runs on whatever scheduler the subscription uses.
        val suc = consumer.saveToFile()
        if (suc) {
            emitter.onSuccess(true)
        } else {
            emitter.onError(IllegalArgumentException("save2File audio fail"))
        }
    }
}
