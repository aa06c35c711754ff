/*
 * Logs a failed cookie fetch, with its exception, under the LoginManager tag.
 */
package app.cookie

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal object CookieErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        MLog.error("LoginManager", "get cookie failed", it)
    }
}
