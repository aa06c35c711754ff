/*
 * Logs any Throwable from a cacheCalviTia stream as an error under the CalviTiaCore tag.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal object CacheCalviTiaErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        MLog.error("CalviTiaCore", "cacheCalviTia err:", t)
    }
}
