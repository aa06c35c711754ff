/*
 * Reports transfer progress as the bytes done so far and the total size.
 */
package com.yy.mobile.http2.builder;

public interface ProgressListener {
    void onProgress(long downloadBytes, long totalBytes);
}
