/*
 * Adapts the IAthLog interface onto Logger2, mapping d, e, i, v and w to debug, error, info,
 * verbose and warn. Every method forwards its arguments unchanged and adds no filtering or
 * formatting of its own, so log behaviour is whatever Logger2 does.
 */
package im.log

import com.yy.mobile.util.log.Logger2
import tv.athena.live.base.log.IAthLog

class AthLogAdapter : IAthLog {
    override fun d(tag: String, message: String) {
        Logger2.debug(tag, message)
    }

    override fun e(tag: String, message: String) {
        Logger2.error(tag, message)
    }

    override fun i(tag: String, message: String) {
        Logger2.info(tag, message)
    }

    override fun v(tag: String, message: String) {
        Logger2.verbose(tag, message)
    }

    override fun w(tag: String, message: String) {
        Logger2.warn(tag, message)
    }

    /**
     * The lambda is handed to Logger2 without being invoked here, so the message is only built if
     * Logger2 calls it.
     */
    override fun d(tag: String, message: () -> Any) {
        Logger2.debug(tag, message)
    }

    /**
     * The throwable is forwarded as is.
     */
    override fun e(tag: String, message: () -> Any, throwable: Throwable) {
        Logger2.error(tag, message, throwable)
    }

    override fun i(tag: String, message: () -> Any) {
        Logger2.info(tag, message)
    }

    override fun v(tag: String, message: () -> Any) {
        Logger2.verbose(tag, message)
    }

    override fun w(tag: String, message: () -> Any) {
        Logger2.warn(tag, message)
    }

    /**
     * The spread operator passes args on as separate varargs, not as one array argument.
     */
    override fun d(tag: String, format: String, vararg args: Any) {
        Logger2.debug(tag, format, *args)
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
        Logger2.error(tag, message, throwable)
    }

    override fun i(tag: String, format: String, vararg args: Any) {
        Logger2.info(tag, format, *args)
    }

    override fun v(tag: String, format: String, vararg args: Any) {
        Logger2.verbose(tag, format, *args)
    }

    override fun w(tag: String, format: String, vararg args: Any) {
        Logger2.warn(tag, format, *args)
    }

    /**
     * The throwable goes before the spread arguments, in the same order this method receives them.
     */
    override fun e(tag: String, format: String, throwable: Throwable, vararg args: Any) {
        Logger2.error(tag, format, throwable, *args)
    }


}
