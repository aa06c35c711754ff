package com.yy.platform.loginlite;

/**
 * Where the login SDK writes its log lines; the app hands one to AuthCore.init.
 */
public interface ILog {
    void i(String tag, String msg);
}
