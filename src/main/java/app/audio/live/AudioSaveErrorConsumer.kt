/*
 * Error handler for a save that only logs the throwable's message and does not rethrow it.
 */
package app.audio.live

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object AudioSaveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.info("AudioByteBufferRecorderConsumer", "save2File error=${t.message} ")
    }
}
