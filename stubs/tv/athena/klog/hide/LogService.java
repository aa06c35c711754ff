// Stand-in for the athena klog SDK's log service: the app's file log here is MLog's, so this flushes and lists its files.
package tv.athena.klog.hide;

import com.yy.mobile.util.log.MLog;

import java.io.File;

import tv.athena.klog.api.ILogService;

/**
 * The file log behind {@link ILogService}: pending lines are written out by MLog, and the log files
 * are the files of MLog's log directory.
 */
public class LogService implements ILogService {

    @Override
    public void flush() {
        MLog.flush();
    }

    @Override
    public File[] fileLogList() {
        return MLog.getLogFiles();
    }
}
