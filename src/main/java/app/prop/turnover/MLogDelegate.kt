/*
 * Adapts the risk-control SDK's logging interface to MLog. Each override passes its tag, message
 * or format string, arguments and throwable to the MLog method of the same level and shape, so SDK
 * log output goes into the app's own log.
 */
package app.prop.turnover

import com.platform.riskcontrol.sdk.core.common.IRLogDelegate
import com.yy.mobile.util.log.MLog

class MLogDelegate : IRLogDelegate {

    override fun debug(tag: Any?, f: String?, vararg p: Any) {
        // The spread operator unpacks p so MLog receives the format arguments as separate values
        // rather than as one array; the other format-string overloads do the same.
        MLog.debug(tag, f, *p)
    }

    override fun debug(tag: Any?, msg: String?, throwable: Throwable?) {
        MLog.debug(tag, msg, throwable)
    }

    override fun debug(tag: Any?, msg: String?) {
        MLog.debug(tag, msg)
    }

    override fun error(tag: Any?, f: String?, vararg p: Any) {
        MLog.error(tag, f, *p)
    }

    override fun error(tag: Any?, msg: String?, throwable: Throwable?) {
        MLog.error(tag, msg, throwable)
    }

    override fun info(tag: Any?, f: String?, vararg p: Any) {
        MLog.info(tag, f, *p)
    }

    override fun info(tag: Any?, msg: String?) {
        MLog.info(tag, msg)
    }

    override fun verbose(tag: Any?, f: String?, vararg p: Any) {
        MLog.verbose(tag, f, *p)
    }

    override fun verbose(tag: Any?, msg: String?) {
        MLog.verbose(tag, msg)
    }

    override fun warn(tag: Any?, f: String?, vararg p: Any) {
        MLog.warn(tag, f, *p)
    }

    override fun warn(tag: Any?, msg: String?) {
        MLog.warn(tag, msg)
    }

}
