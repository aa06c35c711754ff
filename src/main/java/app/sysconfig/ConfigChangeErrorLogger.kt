/*
 * Logs any error raised by the config-change push stream under the core's tag, together with its
 * throwable.
 */
package app.sysconfig

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal object ConfigChangeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("NewSystemConfigCoreImpl", "observableConfigChangeBC err:", t)
    }
}
