// Stand-in for the face-verification SDK's request timing listener (com.webank.facelight.net.tools): only the members this app calls; it logs how long each call took.
package com.webank.facelight.net.tools;

import com.webank.normal.tools.WLogger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;

/** Logs the end or failure of one call with its id, URL and time since the call was made. */
public class HttpEventListener extends EventListener {
    private static final String TAG = "HttpEventListener";
    private final boolean sourceLimit;
    private final long requestId;
    private final HttpUrl url;
    private final long startNanos;

    public HttpEventListener(boolean sourceLimit, long requestId, HttpUrl url, long startNanos) {
        this.sourceLimit = sourceLimit;
        this.requestId = requestId;
        this.url = url;
        this.startNanos = startNanos;
    }

    @Override
    public void callEnd(Call call) {
        WLogger.d(TAG, describe() + " end, " + elapsedMs() + "ms");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        WLogger.w(TAG, describe() + " failed, " + elapsedMs() + "ms: " + ioe);
    }

    private String describe() {
        return "req" + requestId + (sourceLimit ? " (limited) " : " ") + url;
    }

    private long elapsedMs() {
        return (System.nanoTime() - startNanos) / 1000000L;
    }
}
