package com.elretec.report;

/** The log that the signal SDK writes to (SdkInitializer hands it MLogAdapter). */
public interface ILog {
    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);

    void error(String tag, String msg, Throwable throwable);
}
