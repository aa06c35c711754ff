package com.platform.riskcontrol.sdk.core.common;

/**
 * Where the risk SDK writes its log lines; the formatted forms take String.format arguments.
 */
public interface IRLogDelegate {
    void verbose(Object tag, String msg);

    void verbose(Object tag, String msg, Object... format);

    void debug(Object tag, String msg);

    void debug(Object tag, String msg, Object... format);

    void debug(Object tag, String msg, Throwable tr);

    void info(Object tag, String msg);

    void info(Object tag, String msg, Object... format);

    void warn(Object tag, String msg);

    void warn(Object tag, String msg, Object... format);

    void error(Object tag, String msg, Object... format);

    void error(Object tag, String msg, Throwable tr);
}
