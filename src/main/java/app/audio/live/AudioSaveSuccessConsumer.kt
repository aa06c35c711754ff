/*
 * Success handler for a save that logs once and ignores the Boolean value.
 */
package app.audio.live

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object AudioSaveSuccessConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        MLog.info("AudioByteBufferRecorderConsumer", "save2File suc ")
    }
}
