package com.yy.platform.baseservice.profile;

/**
 * Log settings of the base service SDK: where lines go (an ILog), whether to logcat, and the
 * log file path.
 */
public interface LogProfile {

    interface ILog {
        void outputLog(String line);
    }

    ILog getLog();

    boolean isLogCat();

    String logPath();
}
