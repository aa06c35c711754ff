package com.syroren.im.model.chat;

/**
 * 消息内容（附件）的上传/准备进度。
 */
public final class ContentProgress {
    public final long current;
    public final long total;

    public ContentProgress(long current, long total) {
        this.current = current;
        this.total = total;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }

    /**
     * 0..1, or 0 while the total is unknown.
     */
    public float getPercent() {
        return total > 0 ? (float) current / total : 0f;
    }

    @Override
    public String toString() {
        return "ContentProgress{" + current + "/" + total + "}";
    }
}
