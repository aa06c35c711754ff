/*
 * Mutable pair of start and end sequence numbers, both zero until set directly.
 */
package app.im.model;

/**
 * 消息序列范围
 */

public final class MsgSeqRange {

    public long startSeq;
    public long endSeq;

    public long getStartSeq() {
        return startSeq;
    }

    public long getEndSeq() {
        return endSeq;
    }
}
