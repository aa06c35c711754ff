package com.yy.mobile.http;

/** Told how far a transfer is. */
public interface ProgressListener {
    void onProgress(ProgressInfo info);
}
