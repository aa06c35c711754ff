/*
 * Forwards each ILog call to the Logger2 method of the same level: warn, verbose, info, debug or
 * error. No flag is checked here and no text is formatted, so filtering and formatting are left to
 * Logger2.
 */
package app.sellaza

import com.yy.mobile.util.log.Logger2
import com.norvino.galvilio.ILog

class LogBridge :ILog {
    /**
     * Empty, so this logger cannot be switched on or off through ILog.
     */
    override fun logcatVisible(visible: Boolean) {
    }

    override fun w(tag: String, message: String) {
        Logger2.warn(tag, message)
    }

    override fun v(tag: String, message: String) {
        Logger2.verbose(tag, message)
    }

    override fun i(tag: String, message: String) {
        Logger2.info(tag, message)
    }

    override fun d(tag: String, message: String) {
        Logger2.debug(tag, message)
    }

    override fun e(tag: String, message: String, e: Throwable?) {
        // The throwable is handed on as is, including null.
        Logger2.error(tag, message, e)
    }

    override fun w(tag: String, format: String, vararg args: Any?) {
        Logger2.warn(tag, format, args)
    }

    override fun v(tag: String, format: String, vararg args: Any?) {
        Logger2.verbose(tag, format,args)
    }

    override fun i(tag: String, format: String, vararg args: Any?) {
        Logger2.info(tag, format,args)
    }

    override fun d(tag: String, format: String, vararg args: Any?) {
        Logger2.debug(tag, format, *arrayOf())
    }

    override fun e(tag: String, format: String, e: Throwable?, vararg args: Any?) {
        Logger2.error(tag, format, e)
    }

    override fun w(tag: String, message: () -> Any?) {
        // The lambda is passed unevaluated; whether and when it runs depends on Logger2.
        Logger2.warn(tag, message)
    }

    override fun v(tag: String, message: () -> Any?) {
        Logger2.verbose(tag, message)
    }

    override fun i(tag: String, message: () -> Any?) {
        Logger2.info(tag, message)
    }

    override fun d(tag: String, message: () -> Any?) {
        Logger2.debug(tag, message)
    }

    override fun e(tag: String, message: () -> Any?, e: Throwable?) {
        // The lambda and the throwable go to Logger2 together, without building a stack-trace
        // string here.
        Logger2.error(tag, message, e)
    }

}
