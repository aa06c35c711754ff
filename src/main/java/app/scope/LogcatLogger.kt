/*
 * Writes log messages to Android logcat, but only while the enabled flag is set by logcatVisible;
 * otherwise every method returns without touching its arguments. Lambda variants build their text
 * on demand, format variants go through this package's String.format helper, and plain-string
 * variants pass text through verbatim. Error variants append the throwable's stack trace after the
 * message.
 */
package app.scope

import android.util.Log
import com.norvino.scope.ILog

internal class LogcatLogger : ILog {
    /**
     * Starts false, so nothing is logged until logcatVisible(true) is called.
     */
    private var enabled: Boolean = false

    /**
     * The lambda runs only when enabled, so an expensive message costs nothing while logging is
     * off; a null result is logged as the text null.
     */
    override fun d(tag: String, message: () -> Any?) {
        if (enabled) {
            Log.d(tag, "${message()}")
        }
    }

    /**
     * With a throwable, the trace follows the message and a trailing newline; without one only the
     * message is logged.
     */
    override fun e(tag: String, message: () -> Any?, e: Throwable?) {
        if (enabled) {
            @Suppress("IfThenToElvis")
            Log.e(tag, if (e != null) "${message()} \nException occurs at ${Log.getStackTraceString(e)} \n" else "${message()}")
        }
    }

    override fun i(tag: String, message: () -> Any?) {
        if (enabled) {
            Log.i(tag, "${message()}")
        }
    }

    override fun logcatVisible(visible: Boolean) {
        enabled = visible
    }

    override fun v(tag: String, message: () -> Any?) {
        if (enabled) {
            Log.v(tag, "${message()}")
        }
    }

    override fun w(tag: String, message: () -> Any?) {
        if (enabled) {
            Log.w(tag, "${message()}")
        }
    }

    /**
     * With args, "%d items" and 3 log as "3 items"; with no args the text is logged unformatted,
     * so a stray percent sign cannot throw.
     */
    override fun d(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            Log.d(tag, format.format(*args))
        }
    }

    override fun i(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            Log.i(tag, format.format(*args))
        }
    }

    override fun v(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            Log.v(tag, format.format(*args))
        }
    }

    override fun w(tag: String, format: String, vararg args: Any?) {
        if (enabled) {
            Log.w(tag, format.format(*args))
        }
    }

    override fun d(tag: String, message: String) {
        if (enabled) {
            Log.d(tag, message)
        }
    }

    override fun e(tag: String, format: String, e: Throwable?, vararg args: Any?) {
        if (enabled) {
            val message = if (e != null) {
                // The stack trace is appended after formatting, so formatting does not run over it.
                // Any failure logs the format text unformatted.
                val exTip = "${format.format(*args)} \nException occurs at ${Log.getStackTraceString(e)}"
                exTip
            } else {
                format.format(*args)
            }
            Log.e(tag, message)
        }
    }

    override fun i(tag: String, message: String) {
        if (enabled) {
            Log.i(tag, message)
        }
    }

    override fun v(tag: String, message: String) {
        if (enabled) {
            Log.v(tag, message)
        }
    }

    override fun w(tag: String, message: String) {
        if (enabled) {
            Log.w(tag, message)
        }
    }

    override fun e(tag: String, message: String, e: Throwable?) {
        if (enabled) {
            @Suppress("IfThenToElvis")
            Log.e(tag, if (e != null) "$message \nException occurs at ${Log.getStackTraceString(e)}" else message)
        }
    }
}
