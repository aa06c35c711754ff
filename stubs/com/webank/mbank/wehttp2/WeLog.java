// Stand-in for the face-verification SDK's HTTP client (com.webank.mbank.wehttp2): only the members this app calls.
package com.webank.mbank.wehttp2;

import okhttp3.HttpUrl;

/** The client's logging hooks. */
public final class WeLog {
    private WeLog() {
    }

    /** Receives each log line of the client. */
    public interface Logger {
        void log(String message);
    }

    /** Names a request in the log, from its URL and its tag. */
    public interface ILogTag {
        String tag(HttpUrl url, Object tag);
    }
}
