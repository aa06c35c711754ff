/*
 * Implements ILogger by passing each level straight to android.util.Log with the same tag and
 * message; LoggerConfig starts with this logger.
 */
package app.svga.log

import android.util.Log
import com.opensource.svgaplayer.utils.log.ILogger

/**
 * 使用 Logcat 记录日志
 */
class LogcatLogger : ILogger {
    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    /**
     * The Throwable-only overload passes an empty message so Log.e still records the stack trace.
     */
    override fun error(tag: String, error: Throwable) {
        Log.e(tag, "", error)
    }

    override fun error(tag: String, msg: String, error: Throwable) {
        Log.e(tag, msg, error)
    }
}
