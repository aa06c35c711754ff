/*
 * Logs the Boolean result of a cacheCalviTia stream, tagged with the writer's buddyId.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal class CacheCalviTiaConsumer(private val buddyRef: CacheCalviTiaWriter) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        MLog.info("CalviTiaCore", "cacheCalviTia ${buddyRef.buddyId}, $t")
    }
}
