/*
 * Passes log text from the Java side to the native Hummer logging layer and filters it by one
 * process-wide minimum level. A lazily created singleton carries the module name "Hummer". `log`
 * hands each known level to `putLog`. `putLog` drops entries below `sLogLevel` or with empty text,
 * fills in default file and function names, builds the message and sends it to
 * `HummerNative.logText`. The level, file path and callback setters each forward to the native
 * side. The callback is a static field that is swapped and dispatched under `SYNC_LOG_CALLBACK`,
 * so registering a callback and delivering to it never interleave.
 */
package com.syroren.im._internals.log;

import com.syroren.im.HMR;
import com.syroren.im._internals.bridge.helper.HummerNative;

public class HummerLog implements Log.Logger {
    public static final int LOG_LEVEL_DEBUG = 1;
    public static final int LOG_LEVEL_ERROR = 4;
    public static final int LOG_LEVEL_INFO = 2;
    public static final int LOG_LEVEL_RELEASE = 10;
    public static final int LOG_LEVEL_VERBOSE = 0;
    public static final int LOG_LEVEL_WARN = 3;
    public static final Object SYNC_LOCK = new Object();
    public static final Object SYNC_LOG_CALLBACK = new Object();
    public static final String TAG = "HummerLog";
    /**
     * Volatile is what makes the double-checked locking in `instance()` correct: without it,
     * another thread could see a reference to an object that is not fully constructed.
     */
    public static volatile HummerLog instance;
    //日志回掉接口
    public static HMR.HMRLogCallback mLogCallback;

    /**
     * Static and shared by every instance. `Log.write` also reads it through
     * `instance().getLogLevel()`, so changing it affects both filters.
     */
    public static int sLogLevel = LOG_LEVEL_VERBOSE;
    public final String module;

    public HummerLog(String module) {
        this.module = module;
        // Each construction calls the native `setLogFilePath` with an empty string, so creating an
        // instance changes native state.
        HummerNative.setLogFilePath("");
    }

    public static HummerLog instance() {
        // The first check skips the lock on the common path. The second check, inside the lock,
        // stops two racing threads from both constructing an instance.
        if (instance == null) {
            synchronized (SYNC_LOCK) {
                if (instance == null) {
                    instance = new HummerLog("Hummer");
                }
            }
        }
        return instance;
    }

    public static void putLog(int level, int line, byte[] fileName, byte[] function, byte[] prefix, int logId, byte[] text) {
        // The comparison is numeric. For example, with `sLogLevel` at 3 (WARN), INFO (2) is
        // dropped while ERROR (4) and RELEASE (10) pass.
        if (level < sLogLevel) {
            return;
        }
        if (text == null || text.length <= 0) {
            return;
        }

        // `getBytes` and `new String` below both use the platform default charset, so the text
        // round-trips unchanged.
        if (fileName == null) {
            fileName = "Hummer".getBytes();
        }
        if (function == null) {
            function = TAG.getBytes();
        }
        StringBuilder logData = new StringBuilder();
        if (prefix != null && prefix.length > 0) {
            logData.append("[");
            logData.append(new String(prefix));
            logData.append("]");
        }
        // The logId is appended with no separator. From `log()`, prefix is null and logId is 0, so
        // text "abc" is sent as "0abc".
        logData.append(logId);
        logData.append(new String(text));
        HummerNative.logText(level, line, new String(fileName), new String(function), logData.toString());
    }

    public void enableConsoleLogger(boolean bEnable) {
        Log.d(TAG, "enableConsoleLogger, bEnable " + bEnable);
        HummerNative.disableLogConsole(!bEnable);
    }

    public int getLogLevel() {
        return sLogLevel;
    }

    @Override
    public void log(int level, String format) {
        switch (level) {
            case LOG_LEVEL_VERBOSE:
                putLog(LOG_LEVEL_VERBOSE, 0, module.getBytes(), null, null, 0, format.getBytes());
                break;
            case LOG_LEVEL_DEBUG:
                putLog(LOG_LEVEL_DEBUG, 0, module.getBytes(), null, null, 0, format.getBytes());
                break;
            case LOG_LEVEL_INFO:
                putLog(LOG_LEVEL_INFO, 0, module.getBytes(), null, null, 0, format.getBytes());
                break;
            case LOG_LEVEL_WARN:
                putLog(LOG_LEVEL_WARN, 0, module.getBytes(), null, null, 0, format.getBytes());
                break;
            case LOG_LEVEL_RELEASE:
                putLog(LOG_LEVEL_RELEASE, 0, module.getBytes(), null, null, 0, format.getBytes());
                break;
            case LOG_LEVEL_ERROR:
                putLog(LOG_LEVEL_ERROR, 0, module.getBytes(), null, null, 0, format.getBytes());
                break;
            default:
                break;
        }

    }

    /**
     * `HMRLogLevel.toLevel` converts the int level for the callback. When no callback is
     * registered, this does nothing.
     */
    public void logCallback(int level, String text) {
        synchronized (SYNC_LOG_CALLBACK) {
            if (mLogCallback != null) {
                mLogCallback.onHmrLogWithLevel(HMR.HMRLogLevel.toLevel(level), text);
            }
        }
    }

    /**
     * Passing null clears the field and also tells the native side to stop delivering callbacks.
     */
    public void setLogCallback(HMR.HMRLogCallback callback) {
        synchronized (SYNC_LOG_CALLBACK) {
            mLogCallback = callback;
            if (callback != null) {
                HummerNative.setLogCallback(true);
            } else {
                HummerNative.setLogCallback(false);
            }
        }
    }

    public long setLogFilePath(String filepath) {
        return HummerNative.setLogFilePath(filepath);
    }

    /**
     * Updates the Java-side filter and the native filter together, so both stay in step.
     */
    public void setLogLevel(int level) {
        sLogLevel = level;
        HummerNative.setLogLevel(level);
    }

    public void uploadLog(String path) {
        HummerNative.uploadLog(path);
    }
}
