/*
 * Logs any error from the audio-type reset stream under the recorder tag; it does nothing else.
 */
package app.audio.live

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object ResetErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        MLog.error("SYAudioRecorder", "resetAudioType err:", throwable)
    }
}
