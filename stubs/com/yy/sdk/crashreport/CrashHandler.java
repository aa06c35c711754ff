// Stand-in for the crash-report SDK's Java crash handler: only the members this app calls (some through reflection).
package com.yy.sdk.crashreport;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The process's uncaught-exception handler while crash capture is on: it writes the crash to
 * crash_report.txt in the app's files directory, tells the CrashCallback and then hands the crash
 * to the handler that was installed before it (mDefaultHandler).
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static volatile CrashHandler sInstance;
    /** Set while a crash is being reported, so a crash inside the report is not reported again. */
    private static boolean sIsRepeat = false;

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private final File mCrashFile;

    private CrashHandler(Context context) {
        mCrashFile = context == null ? null : new File(context.getFilesDir(), "crash_report.txt");
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    static synchronized void install(Context context) {
        if (sInstance == null) {
            sInstance = new CrashHandler(context);
            Thread.setDefaultUncaughtExceptionHandler(sInstance);
        }
    }

    /** Null until CrashReport.init has run. */
    public static CrashHandler instance() {
        return sInstance;
    }

    /** Appends the current crash information to the crash file; flags are not used here. */
    public static void writeCrashInfo(int flags) {
        CrashHandler handler = sInstance;
        if (handler != null) {
            handler.write("crash info", CrashReport.sLastThrowable);
        }
    }

    String crashFilePath() {
        return mCrashFile == null ? "" : mCrashFile.getAbsolutePath();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        reportJavaException(e);
        Thread.UncaughtExceptionHandler next = mDefaultHandler;
        if (next != null && next != this) {
            next.uncaughtException(t, e);
        }
    }

    private void reportJavaException(Throwable e) {
        if (sIsRepeat) {
            return;
        }
        sIsRepeat = true;
        String crashId = UUID.randomUUID().toString();
        String path = mCrashFile == null ? "" : mCrashFile.getAbsolutePath();
        CrashReport.CrashCallback callback = CrashReport.sCrashCallback;
        // A failing callback must not keep the crash from the file or from the previous handler.
        try {
            if (callback != null) {
                callback.preCrashCallback(false, crashId, path, "");
            }
        } catch (RuntimeException | LinkageError ignore) {
            // reported below with the crash itself
        }
        write(crashId, e);
        try {
            if (callback != null) {
                callback.crashCallback(crashId, false, path, "", "");
                callback.afterCrashCallback(crashId, false, path, "", "");
            }
        } catch (RuntimeException | LinkageError ignore) {
            // the crash is already written
        }
    }

    private synchronized void write(String title, Throwable e) {
        if (mCrashFile == null) {
            return;
        }
        Map<String, String> ext = new HashMap<>(CrashReport.sExtInfo);
        CrashReport.ExtInfoProvider provider = CrashReport.sExtInfoProvider;
        if (provider != null) {
            try {
                Map<String, String> more = provider.getExtInfo();
                if (more != null) {
                    ext.putAll(more);
                }
            } catch (RuntimeException | LinkageError ignore) {
                // a failing provider leaves its values out
            }
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(mCrashFile, true))) {
            out.println(System.currentTimeMillis() + " " + title + " " + ext);
            out.println("logs: " + CrashReport.sUploadLogs);
            if (e != null) {
                e.printStackTrace(out);
            }
        } catch (IOException ignore) {
            // nothing more can be done while the process is crashing
        }
    }
}
