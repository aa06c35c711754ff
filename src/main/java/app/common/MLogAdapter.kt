/*
 * Adapts the ILog interface to MLog, passing each level's tag, message and throwable straight to
 * the matching MLog call with no filtering or formatting.
 */
package app.common

import com.elretec.report.ILog
import com.yy.mobile.util.log.MLog

class MLogAdapter : ILog {
    override fun debug(tag: String, msg: String) {
        MLog.debug(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        MLog.error(tag, msg)
    }

    override fun error(tag: String, msg: String, throwable: Throwable) {
        MLog.error(tag, msg, throwable)
    }

    override fun info(tag: String, msg: String) {
        // The fully qualified name resolves to the same imported MLog.
        com.yy.mobile.util.log.MLog.info(tag, msg)
    }

    override fun verbose(tag: String, msg: String) {
        MLog.verbose(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        MLog.warn(tag, msg)
    }
}
