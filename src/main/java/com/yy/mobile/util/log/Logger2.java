package com.yy.mobile.util.log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import com.elretec.report.ILog;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;

import kotlin.jvm.functions.Function0;

/** The same log as {@link MLog}, under the name part of the code uses, with its log-file listing. */
public class Logger2 {

    /** Where the logs are: the directory, the file being written, and the other files there. */
    public static class LogPaths {
        public String dir;
        public String logsPath;
        public List<String> preLogsPaths = new ArrayList<>();
    }

    /**
     * Sinks the revenue SDK registers (addDelegate). Once there is one, the level lines below go to
     * the sinks instead of MLog (the default sink, MLogDelegate, writes them to MLog), so each line
     * is written once.
     */
    private static final List<IRLogDelegate> delegates = new CopyOnWriteArrayList<>();

    public static void addDelegate(IRLogDelegate delegate) {
        delegates.add(delegate);
    }

    public static void verbose(Object tag, String format, Object... args) {
        if (delegates.isEmpty()) MLog.verbose(tag, format, args);
        else for (IRLogDelegate d : delegates) d.verbose(tag, format, args);
    }

    public static void debug(Object tag, String format, Object... args) {
        if (delegates.isEmpty()) MLog.debug(tag, format, args);
        else for (IRLogDelegate d : delegates) d.debug(tag, format, args);
    }

    public static void info(Object tag, String format, Object... args) {
        if (delegates.isEmpty()) MLog.info(tag, format, args);
        else for (IRLogDelegate d : delegates) d.info(tag, format, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        if (delegates.isEmpty()) MLog.warn(tag, format, args);
        else for (IRLogDelegate d : delegates) d.warn(tag, format, args);
    }

    public static void error(Object tag, String format, Object... args) {
        if (delegates.isEmpty()) MLog.error(tag, format, args);
        else for (IRLogDelegate d : delegates) d.error(tag, format, args);
    }

    public static void error(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void error(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void d(Object tag, String format, Object... args) {
        MLog.debug(tag, format, args);
    }

    public static void i(Object tag, String format, Object... args) {
        MLog.info(tag, format, args);
    }

    public static void w(Object tag, String format, Object... args) {
        MLog.warn(tag, format, args);
    }

    public static void e(Object tag, String format, Object... args) {
        MLog.error(tag, format, args);
    }

    public static void e(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void exception(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void logException(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void logException(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void logThrowable(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    public static void logThrowable(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void errorWithThrowable(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void errorWithException(Object tag, String format, Throwable t, Object... args) {
        MLog.error(tag, format, t, args);
    }

    public static void printException(Object tag, Throwable t) {
        MLog.error(tag, t);
    }

    /** The list's items, comma-separated in brackets; "null" for null. */
    public static String listToString(Collection<?> list) {
        return String.valueOf(list);
    }

    /** The signal SDK's sink (SdkInitializer hands it MLogAdapter); log() lines go there once set, else to MLog. */
    private static volatile ILog sdkLog;
    /** The signal SDK's log flag from its start settings (ProtoMgrImpl.init); 0 turns log() off. */
    private static volatile int logFlag = 1;

    public static void setLogger(ILog log) {
        sdkLog = log;
    }

    public static void configure(int flag) {
        logFlag = flag;
    }

    /** Logs at info level. */
    public static void log(Object tag, String format, Object... args) {
        if (logFlag == 0) return;
        ILog sink = sdkLog;
        if (sink != null) sink.info(MLog.tag(tag), MLog.format(format, args));
        else MLog.info(tag, format, args);
    }

    /** Logs at info level; the message is only built when it is logged. */
    public static void infoLazy(Object tag, Supplier<String> message) {
        MLog.info(tag, String.valueOf(message.get()));
    }

    /** The message is only built (by calling the function) when it is logged. */
    public static void verbose(Object tag, Function0<?> message) {
        MLog.verbose(tag, String.valueOf(message.invoke()));
    }

    public static void debug(Object tag, Function0<?> message) {
        MLog.debug(tag, String.valueOf(message.invoke()));
    }

    public static void info(Object tag, Function0<?> message) {
        MLog.info(tag, String.valueOf(message.invoke()));
    }

    public static void warn(Object tag, Function0<?> message) {
        MLog.warn(tag, String.valueOf(message.invoke()));
    }

    public static void error(Object tag, Function0<?> message, Throwable t) {
        MLog.error(tag, String.valueOf(message.invoke()), t);
    }

    public static void flush() {
        MLog.flush();
    }

    public static LogPaths getLogPaths() {
        LogPaths paths = new LogPaths();
        paths.dir = MLog.getLogPath();
        paths.logsPath = new File(paths.dir, MLog.LOG_FILE).getAbsolutePath();
        for (File f : MLog.getLogFiles()) {
            if (!f.getAbsolutePath().equals(paths.logsPath)) paths.preLogsPaths.add(f.getAbsolutePath());
        }
        return paths;
    }
}
