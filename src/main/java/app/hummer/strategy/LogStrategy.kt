/*
 * Picks how logs are produced. A print strategy always carries a printer and an optional callback,
 * while a file strategy may carry no printer and defaults to non-debug. The base class exposes
 * isDebug and athLogPrinter, so readers need not match the subclass.
 */
package app.hummer.strategy

import tv.athena.live.base.log.IAthLog

sealed class LogStrategy(val isDebug: Boolean, val athLogPrinter: IAthLog?) {
    data class PrintStrategy(val debug: Boolean,
                             val logPrinter: IAthLog,
                             val logCallback: ((level: Int, content: String) -> Unit)?)
        : LogStrategy(debug, logPrinter)

    data class FileStrategy(val debug: Boolean = false,
                            val logPrinter: IAthLog? = null,
                            val filePath: String? = null)
        : LogStrategy(debug, logPrinter)
}
