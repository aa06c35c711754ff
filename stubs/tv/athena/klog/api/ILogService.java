// Stand-in for the log service interface of the athena klog SDK: only the members this app calls.
package tv.athena.klog.api;

import java.io.File;

/**
 * The app's file log: flush() writes pending lines out, fileLogList() lists the log files.
 */
public interface ILogService {
    void flush();

    File[] fileLogList();
}
