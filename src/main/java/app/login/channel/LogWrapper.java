/*
 * Error logger that prefixes each message with the calling thread's name and sends it to the
 * supplied IBaseLog, or to Android's Log when none was given.
 */
package app.login.channel;

import android.util.Log;

import androidx.annotation.Nullable;

import com.yy.platform.base.IBaseLog;

public class LogWrapper {

    @Nullable
    public final IBaseLog log;

    public LogWrapper(@Nullable IBaseLog log) {
        this.log = log;
    }

    public final String getThreadName() {
        final String name = Thread.currentThread().getName();
        return name;
    }

    /**
     * On a thread named "main", the message "timeout" is logged as "main timeout".
     */
    public void logError(String logTag, final String message) {
        if (log != null) {
            log.e(logTag, getThreadName() + " " + message);
        } else {
            Log.e(logTag, getThreadName() + " " + message);
        }
    }
}
