/*
 * Holds one message id, fixed at construction in a final field.
 */
package app.im.model;

/**
 * 消息id持有者
 */

public final class MsgIdHolder {

    public final long msgId;

    public MsgIdHolder(long id) {
        this.msgId = id;
    }

    public long getMsgId() {
        return msgId;
    }
}
