/*
 * Logs failures of the database cache load as errors under the CalviTiaCore tag.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal object LoadCacheFromDbErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "loadCacheFromDB err:", t)
    }
}
