// Stand-in for the crash-report SDK's logger interface: only the members this app implements.
package com.yy.sdk.crashreport;

/**
 * Where the crash SDK writes its own log lines (the app routes them to MLog).
 */
public interface ILog {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void w(String tag, String msg);

    void d(String tag, String msg, Throwable throwable);

    void e(String tag, String msg, Throwable throwable);

    void i(String tag, String msg, Throwable throwable);

    void v(String tag, String msg, Throwable throwable);

    void w(String tag, String msg, Throwable throwable);

    void w(String tag, Throwable throwable);
}
