/*
 * Implements every ILog overload (verbose, debug, info, warning and error, each in plain, lazy and
 * formatted form, plus the logcat switch) with empty bodies. No message is ever built, and error
 * calls ignore their Throwable.
 */
package app.log

import com.yy.channel.lib.log.ILog

/**
 * Log implementation that discards everything it is given.
 */
class ArgCheckingLog : ILog {
    override fun v(tag: String, message: String) {
        
    }

    /**
     * The lambda is never invoked, so side effects inside it do not happen.
     */
    override fun v(tag: String, message: () -> Any?) {
        
    }

    override fun v(tag: String, format: String, vararg args: Any?) {
        
    }

    override fun d(tag: String, message: String) {
        
    }

    override fun d(tag: String, message: () -> Any?) {
        
    }

    override fun d(tag: String, format: String, vararg args: Any?) {
        
    }

    override fun i(tag: String, message: String) {
        
    }

    override fun i(tag: String, message: () -> Any?) {
        
    }

    override fun i(tag: String, format: String, vararg args: Any?) {
        
    }

    override fun w(tag: String, message: String) {
        
    }

    override fun w(tag: String, message: () -> Any?) {
        
    }

    override fun w(tag: String, format: String, vararg args: Any?) {
        
    }

    override fun e(tag: String, message: String, e: Throwable) {
        
    }

    override fun e(tag: String, message: () -> Any?, e: Throwable) {
        
    }

    override fun e(tag: String, format: String, e: Throwable, vararg args: Any?) {
        
    }

    /**
     * The flag is not stored and changes nothing.
     */
    override fun logcatVisible(flag: Boolean) {
        
    }
}
