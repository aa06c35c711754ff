package com.yy.yycloud.bs2.downloader.impl;

/**
 * Bytes downloaded so far out of the total.
 */
class ProgressInfo {

    private long progress;
    private long total;

    ProgressInfo(long progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    long getProgress() {
        return progress;
    }

    void setProgress(long progress) {
        this.progress = progress;
    }

    long getTotal() {
        return total;
    }

    void setTotal(long total) {
        this.total = total;
    }

    float getPercent() {
        return total <= 0 ? 0f : (float) progress / total;
    }
}
