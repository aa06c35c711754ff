/*
 * Routes Thunder SDK log lines to MLog by numeric level: 1 goes to debug, 3 to warn, 4 to error,
 * and 0, 2 and 10 to info.
 */
package app.thunder.stream

import com.thunder.livesdk.IThunderLogCallback
import com.yy.mobile.util.log.MLog

object ThunderLogCallback : IThunderLogCallback {
    override fun onThunderLogWithLevel(level: Int, tag: String?, string: String?) {
        // Any other level matches no branch, so that message is dropped.
        when(level) {
            0 -> MLog.info(tag, string)
            1 -> MLog.debug(tag, string)
            2 -> MLog.info(tag, string)
            3 -> MLog.warn(tag, string)
            4 -> MLog.error(tag, string)
            10 -> MLog.info(tag, string)
        }
    }
}
