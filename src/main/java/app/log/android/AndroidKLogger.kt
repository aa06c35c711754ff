/*
 * Sends each ILog call to two sinks: Android logcat, gated only by the logcatEnabled flag, and
 * LogWriter, gated by the runtime threshold in LogRuntime for verbose, debug and info. Warn and
 * error calls reach LogWriter whatever the threshold. Lambda overloads build the message on demand
 * and string overloads pass it through. Format overloads format the text for logcat with
 * MessageFormatter but hand the raw pattern and arguments to LogWriter. Error overloads append the
 * throwable's stack trace for both sinks.
 */
package app.log.android

import android.util.Log
import app.log.LogLevels
import app.log.writer.LogWriter
import app.util2.AppContextHolder
import app.util2.text.MessageFormatter
import tv.athena.klog.api.ILog

class AndroidKLogger : ILog {
    /**
     * Starts as whatever AppContextHolder.initialized holds when the logger is constructed, and
     * logcatVisible can change it later.
     */
    private var logcatEnabled: Boolean = AppContextHolder.initialized

    /**
     * Passes when the runtime level is at or below the requested level's value, so a lower runtime
     * level lets more through. For example, if debug() were 3, a runtime level of 3 passes a debug
     * call and 4 blocks it. Any level not matched, such as warn or error, is always enabled.
     */
    private fun isLevelEnabled(level: Int): Boolean {
        // This is read on every call, so a threshold change in LogRuntime applies to the very next
        // log call.
        val runtimeLevel = LogRuntime.current.level()
        return when (level) {
            LogLevels.current.verbose() -> runtimeLevel <= LogLevels.current.verbose()
            LogLevels.current.debug() -> runtimeLevel <= LogLevels.current.debug()
            LogLevels.current.info() -> runtimeLevel <= LogLevels.current.info()
            else -> true
        }
    }

    /**
     * msg is invoked once for each enabled sink, so with both on it runs twice. Logcat output does
     * not consult the runtime threshold at all.
     */
    override fun v(tag: String, msg: () -> Any) {
        if (logcatEnabled) {
            Log.v(tag, msg().toString())
        }
        if (isLevelEnabled(LogLevels.current.verbose())) {
            LogWriter.verbose(tag, "", "", 0, Thread.currentThread().id, msg().toString())
        }
    }

    override fun d(tag: String, msg: () -> Any) {
        if (logcatEnabled) {
            Log.d(tag, msg().toString())
        }
        if (isLevelEnabled(LogLevels.current.debug())) {
            LogWriter.debug(tag, "", "", 0, Thread.currentThread().id, msg().toString())
        }
    }

    override fun w(tag: String, msg: () -> Any) {
        if (logcatEnabled) {
            Log.w(tag, msg().toString())
        }
        // There is no threshold check here, so warn output always reaches LogWriter.
        LogWriter.warn(tag, "", "", 0, Thread.currentThread().id, msg().toString())
    }

    override fun i(tag: String, msg: () -> Any) {
        if (logcatEnabled) {
            Log.i(tag, msg().toString())
        }
        if (isLevelEnabled(LogLevels.current.info())) {
            LogWriter.info(tag, "", "", 0, Thread.currentThread().id, msg().toString())
        }
    }

    override fun e(tag: String, msg: () -> Any, tr: Throwable?) {
        // The message is evaluated once here for LogWriter, but the logcat branch without a
        // throwable calls msg again.
        val json = msg()
        if (logcatEnabled) {
            // With a throwable, the text from Log.getStackTraceString follows a newline and an
            // "Exception occurs at" prefix.
            Log.e(tag, if (tr != null) "$json \n" + "Exception occurs at ${Log.getStackTraceString(tr)} " + "\n" else msg().toString())
        }
        LogWriter.error(tag, "", "", 0, Thread.currentThread().id, if (tr != null) "$json \n" + "Exception occurs at ${Log.getStackTraceString(tr)} " + "\n" else json.toString())
    }

    /**
     * Logcat receives text already formatted by MessageFormatter, while LogWriter receives the
     * pattern and arguments separately and unformatted.
     */
    override fun v(tag: String, format: String, vararg args: Any?) {
        if (logcatEnabled) {
            Log.v(tag, MessageFormatter.format(format, *args))
        }
        if (isLevelEnabled(LogLevels.current.verbose())) {
            LogWriter.verbose(tag, "", "", 0, Thread.currentThread().id, format, *args)
        }
    }

    override fun v(tag: String, msg: String) {
        if (logcatEnabled) {
            Log.v(tag, msg)
        }
        if (isLevelEnabled(LogLevels.current.verbose())) {
            LogWriter.verbose(tag, "", "", 0, Thread.currentThread().id, msg)
        }
    }

    override fun d(tag: String, format: String, vararg args: Any?) {
        if (logcatEnabled) {
            Log.d(tag, MessageFormatter.format(format, *args))
        }
        if (isLevelEnabled(LogLevels.current.debug())) {
            LogWriter.debug(tag, "", "", 0, Thread.currentThread().id, format, *args)
        }
    }

    override fun d(tag: String, msg: String) {
        if (logcatEnabled) {
            Log.d(tag, msg)
        }
        if (isLevelEnabled(LogLevels.current.debug())) {
            LogWriter.debug(tag, "", "", 0, Thread.currentThread().id, msg)
        }
    }

    override fun w(tag: String, format: String, vararg args: Any?) {
        if (logcatEnabled) {
            Log.w(tag, MessageFormatter.format(format, *args))
        }
        LogWriter.warn(tag, "", "", 0, Thread.currentThread().id, format, *args)
    }

    /**
     * Like the other warn overloads, this one passes the warn level, which the runtime threshold
     * does not filter.
     */
    override fun w(tag: String, msg: String) {
        if (logcatEnabled) {
            Log.w(tag, msg)
        }
        // Warn matches no branch in isLevelEnabled, so this check always passes.
        if (isLevelEnabled(LogLevels.current.warn())) {
            LogWriter.warn(tag, "", "", 0, Thread.currentThread().id, msg)
        }
    }

    override fun i(tag: String, format: String, vararg args: Any?) {
        if (logcatEnabled) {
            Log.i(tag, MessageFormatter.format(format, *args))
        }
        if (isLevelEnabled(LogLevels.current.info())) {
            LogWriter.info(tag, "", "", 0, Thread.currentThread().id, format, *args)
        }
    }

    override fun i(tag: String, msg: String) {
        if (logcatEnabled) {
            Log.i(tag, msg)
        }
        if (isLevelEnabled(LogLevels.current.info())) {
            LogWriter.info(tag, "", "", 0, Thread.currentThread().id, msg)
        }
    }

    override fun e(tag: String, format: String, tr: Throwable?, vararg args: Any?) {
        if (logcatEnabled) {
            // The stack trace is concatenated into the pattern before formatting, so
            // MessageFormatter processes it together with the pattern.
            Log.e(tag, if (tr != null) MessageFormatter.format(format + " \n" + "Exception occurs at ${Log.getStackTraceString(tr)}", *args) else MessageFormatter.format(format, *args))
        }
        if (tr != null)
            // The same combined pattern goes to LogWriter with the unchanged args.
            LogWriter.error(tag, "", "", 0, Thread.currentThread().id, format + " \n" + "Exception occurs at ${Log.getStackTraceString(tr)}", *args)
        else
            LogWriter.error(tag, "", "", 0, Thread.currentThread().id, format, *args)
    }

    override fun e(tag: String, msg: String, tr: Throwable?) {
        if (logcatEnabled) {
            Log.e(tag, if (tr != null) "$msg \n" + "Exception occurs at ${Log.getStackTraceString(tr)}" else msg)
        }
        // Unlike the format overload, this text is plain, so the stack trace is never treated as
        // part of a pattern.
        LogWriter.error(tag, "", "", 0, Thread.currentThread().id, if (tr != null) "$msg \n" + "Exception occurs at ${Log.getStackTraceString(tr)}" else msg)
    }

    /**
     * Passing true turns logcat output on and false turns it off. LogWriter output is unaffected
     * either way.
     */
    override fun logcatVisible(close: Boolean) {
        logcatEnabled = close
    }

}
