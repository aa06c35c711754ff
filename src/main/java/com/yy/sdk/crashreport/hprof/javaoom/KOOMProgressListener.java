/*
 * Callback for heap dump and heap analysis progress, each reported as start, success or failure.
 */
package com.yy.sdk.crashreport.hprof.javaoom;

public interface KOOMProgressListener {

    void onProgress(Progress progress);

    enum Progress {
        HEAP_DUMP_START,
        HEAP_DUMPED,
        HEAP_DUMP_FAILED,
        HEAP_ANALYSIS_START,
        HEAP_ANALYSIS_DONE,
        HEAP_ANALYSIS_FAILED
    }
}
