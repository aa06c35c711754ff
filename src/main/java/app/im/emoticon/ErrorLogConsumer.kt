package app.im.emoticon

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

/**
 * Single shared error handler; it logs only, under the CalviTiaCore tag.
 */
object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "fetchChannelSytaToFrame err:", t)
    }
}
