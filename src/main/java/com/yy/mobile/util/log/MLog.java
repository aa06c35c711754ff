package com.yy.mobile.util.log;

import android.util.Log;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.IOUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * The app's log: each line goes to android.util.Log and, once BasicConfig has a log directory, to
 * logs.txt there (kept in a buffer until {@link #flush()}), which feedback collects through
 * {@link #getLogFiles()}. A tag is a String, or any object whose class name then stands as tag.
 * Messages are String.format patterns when arguments follow.
 */
public class MLog {
    static final String LOG_FILE = "logs.txt";
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    private static Writer writer;
    private static File writerDir;

    public static void verbose(Object tag, String format, Object... args) {
        log(Log.VERBOSE, tag, format(format, args), null);
    }

    public static void debug(Object tag, String format, Object... args) {
        log(Log.DEBUG, tag, format(format, args), null);
    }

    public static void info(Object tag, String format, Object... args) {
        log(Log.INFO, tag, format(format, args), null);
    }

    public static void warn(Object tag, String format, Object... args) {
        log(Log.WARN, tag, format(format, args), null);
    }

    public static void error(Object tag, String format, Object... args) {
        log(Log.ERROR, tag, format(format, args), null);
    }

    /** A pattern with no arguments of its own gets the throwable as its argument ("failed: %s", e). */
    public static void error(Object tag, String format, Throwable t, Object... args) {
        log(Log.ERROR, tag, format(format, args == null || args.length == 0 ? new Object[]{t} : args), t);
    }

    public static void error(Object tag, Throwable t) {
        log(Log.ERROR, tag, "", t);
    }

    /** Size of a collection, map or array for a log line; 0 for null. */
    public static int getLogCollectionSize(Object collection) {
        if (collection instanceof Collection) return ((Collection<?>) collection).size();
        if (collection instanceof Map) return ((Map<?, ?>) collection).size();
        if (collection instanceof Object[]) return ((Object[]) collection).length;
        return 0;
    }

    /** The log directory's path, "" before BasicConfig has one. */
    public static String getLogPath() {
        File dir = BasicConfig.getInstance().getLogDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }

    public static File[] getLogFiles() {
        File dir = BasicConfig.getInstance().getLogDir();
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        return files == null ? new File[0] : files;
    }

    public static synchronized void flush() {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException e) {
                Log.w("MLog", "flush failed", e);
            }
        }
    }

    /** Flushes, then runs the callback, which may then read the files. */
    public static void flush(Runnable callback) {
        flush();
        if (callback != null) callback.run();
    }

    static String tag(Object tag) {
        if (tag == null) return "MLog";
        if (tag instanceof String) return (String) tag;
        if (tag instanceof Class) return ((Class<?>) tag).getSimpleName();
        return tag.getClass().getSimpleName();
    }

    static String format(String format, Object... args) {
        if (format == null) return "null";
        if (args == null || args.length == 0) return format;
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    static void log(int priority, Object tag, String msg, Throwable t) {
        String name = tag(tag);
        if (t != null) msg = msg + '\n' + Log.getStackTraceString(t);
        Log.println(priority, name, msg);
        write(priority, name, msg);
    }

    private static synchronized void write(int priority, String tag, String msg) {
        File dir = BasicConfig.getInstance().getLogDir();
        if (dir == null) return;
        try {
            if (writer == null || !dir.equals(writerDir)) {
                if (writer != null) writer.close();
                writer = null;
                if (!dir.isDirectory() && !dir.mkdirs()) return;
                writer = new FileWriter(new File(dir, LOG_FILE), true);
                writerDir = dir;
            }
            writer.write(TIME.format(new Date()) + " " + "VDIWE".charAt(Math.max(0, Math.min(4, priority - Log.VERBOSE)))
                    + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            IOUtils.closeQuietly(writer);
            writer = null;
        }
    }
}
