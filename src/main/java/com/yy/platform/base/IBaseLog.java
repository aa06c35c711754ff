package com.yy.platform.base;

/**
 * Log outlet of the login SDK's channels (HTTP and service).
 */
public interface IBaseLog {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);
}
