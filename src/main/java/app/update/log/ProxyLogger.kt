/*
 * Single logging entry point for the updater: every ILogger call is forwarded unchanged to the
 * logger that UpdateManager supplies.
 */
package app.update.log

import app.update.UpdateManager
import com.duowan.appupdatelib.logs.ILogger

object ProxyLogger : ILogger {
    /**
     * Read once, when the object is first used, so a different logger returned later by
     * UpdateManager.getLogger() is not picked up.
     */
    private var delegate = UpdateManager.getLogger()
    override fun d(tag: String, message: String?) {
        delegate.d(tag, message)
    }

    override fun e(tag: String, message: String?) {
        delegate.e(tag, message)
    }

    override fun i(tag: String, message: String?) {
        delegate.i(tag, message)
    }

    override fun v(tag: String, message: String?) {
        delegate.v(tag, message)
    }

    override fun w(tag: String, message: String?) {
        delegate.w(tag, message)
    }

    override fun e(tag: String, message: String?, throwable: Throwable) {
        delegate.e(tag, message, throwable)
    }

    override fun e(tag: String, throwable: Throwable) {
        delegate.e(tag, throwable)
    }
}
