package base.util.log.writer;

import com.yy.mobile.util.log.MLog;

/**
 * Writes one line to the app log under the caller's tag (the friend list's update trace).
 */
public class LogWriter {

    public static void write(String tag, String msg) {
        MLog.info(tag, "%s", msg);
    }
}
