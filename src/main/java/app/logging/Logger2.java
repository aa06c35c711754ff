package app.logging;

import com.elretec.report.ILog;

/**
 * The signal SDK's log: lines go to the ILog the app sets (none are written before), while the SDK's
 * log flag is not 0.
 */
public class Logger2 {
    private static volatile ILog logger;
    private static volatile int flag = 1;

    public static void setLogger(ILog log) {
        logger = log;
    }

    /** The SDK's log flag from its start settings; 0 turns its log off. */
    public static void configure(int logFlag) {
        flag = logFlag;
    }

    public static void log(String tag, String msg) {
        ILog log = logger;
        if (log != null && flag != 0) {
            log.info(tag, msg);
        }
    }
}
