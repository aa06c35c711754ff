package com.yy.mobile.download;

/**
 * Told on the main thread when a DownloadManager batch ends: every file saved, or one failed.
 */
public interface DownloadListener {
    void onDownloadFinished();

    void onDownloadError();
}
