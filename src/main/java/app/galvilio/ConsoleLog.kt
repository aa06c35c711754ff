/*
 * Implements ILog on Android's Log, with one enabled flag gating every overload. When the flag is
 * false nothing is written, and no message lambda or format string is evaluated. Error overloads
 * append the throwable's stack trace after the text. Format overloads go through this package's
 * String.format extension.
 */
package app.galvilio

import android.util.Log
import com.norvino.galvilio.ILog

class ConsoleLog :ILog{

    /**
     * Starts true, so output is on until logcatVisible(false) is called.
     */
    var enabled = true

    override fun logcatVisible(visible: Boolean) {
        enabled = visible
    }

    override fun e(tag: String, message: () -> Any?, e: Throwable?) {
        if (enabled)
            // With e null only the message is logged; otherwise "boom" becomes "boom \nException
            // occurs at <trace> \n".
            Log.e(tag,e?.run { "${message()} \nException occurs at ${Log.getStackTraceString(e)} \n" }
                ?: "${message()}")

    }

    override fun e(tag: String, message: String, e: Throwable?) {
        if (enabled)
            Log.e(tag,e?.run { "$message \nException occurs at ${Log.getStackTraceString(e)}" } ?: message)

    }

    override fun w(tag: String, message: String) {
        if (enabled) Log.w(tag,message)
    }

    override fun v(tag: String, message: String) {
        if (enabled) Log.v(tag,message)
    }

    override fun i(tag: String, message: String) {
        if (enabled) Log.i(tag,message)
    }

    override fun d(tag: String, message: String) {
        if (enabled) Log.d(tag,message)
    }

    override fun e(tag: String, format: String, e: Throwable?, vararg args: Any?) {
        if (enabled)
            Log.e(tag,
                e?.run {
                    "${format.format(*args)} \nException occurs at ${Log.getStackTraceString(e)}" }
                    ?: format.format(*args)
            )
    }

    override fun w(tag: String, format: String, vararg args: Any?) {
        if (enabled) Log.w(tag,format.format(*args))
    }

    override fun v(tag: String, format: String, vararg args: Any?) {
        if (enabled) Log.v(tag,format.format(*args))
    }

    override fun i(tag: String, format: String, vararg args: Any?) {
        if (enabled) Log.i(tag,format.format(*args))
    }

    override fun d(tag: String, format: String, vararg args: Any?) {
        if (enabled) Log.d(tag,format.format(*args))
    }

    override fun w(tag: String, message: () -> Any?) {
        // The lambda runs only after the enabled check, so costly messages cost nothing while
        // logging is off.
        if (enabled) Log.w(tag,"${message()}")
    }

    override fun v(tag: String, message: () -> Any?) {
        if (enabled) Log.v(tag,"${message()}")
    }

    override fun i(tag: String, message: () -> Any?) {
        if (enabled) Log.i(tag,"${message()}")
    }

    override fun d(tag: String, message: () -> Any?) {
        if (enabled) Log.d(tag,"${message()}")

    }


}
