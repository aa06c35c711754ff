package com.garvato.common.setting;

import android.content.Context;

import java.io.FilenameFilter;

/**
 * The feedback core of the older layer: sends a feedback text with the app's logs, and packs the
 * logs into the archive that such a feedback (or a remote log fetch) uploads.
 */
public interface FeedbackSubmitter extends LogFileProvider {

    void sendFeedback(Context ctx, String feedback, String appId);

    void sendFeedback(Context ctx, String feedback, String appId, String logFile);

    /** Packs the current and previous logs; the archive's path, or null. */
    String compressLogs();

    /** Packs the newest maxFileCount files that childFilter accepts; the archive's path, or null. */
    String buildLogZip(FilenameFilter childFilter, int maxFileCount);

    String getLogZipPath();
}
