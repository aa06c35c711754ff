/*
 * ILogger implementation that maps each level one-to-one onto android.util.Log, passing the
 * caller's tag and message unchanged.
 */
package app.update.log

import android.util.Log
import com.duowan.appupdatelib.logs.ILogger

class LogcatLogger : ILogger {
    override fun d(tag: String, message: String?) {
        Log.d(tag, message)
    }

    override fun e(tag: String, message: String?) {
        Log.e(tag, message)
    }

    override fun i(tag: String, message: String?) {
        Log.i(tag, message)
    }

    override fun v(tag: String, message: String?) {
        Log.v(tag, message)
    }

    override fun w(tag: String, message: String?) {
        Log.w(tag, message)
    }

    override fun e(tag: String, message: String?, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    override fun e(tag: String, throwable: Throwable) {
        // Log.e has no form that takes only a throwable, so an empty message is passed along with
        // the stack trace.
        Log.e(tag, "", throwable)
    }
}
