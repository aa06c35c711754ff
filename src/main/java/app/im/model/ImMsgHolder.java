/*
 * Mutable pair of a message id and its message info, zero and null until assigned.
 */
package app.im.model;

import com.garvato.business.im.Im1v1MsgInfo;

/**
 * 消息id持有者
 */
public final class ImMsgHolder {

    public long msgId;
    public Im1v1MsgInfo msgInfo;

    public long getMsgId() {
        return msgId;
    }

    public Im1v1MsgInfo getMsgInfo() {
        return msgInfo;
    }
}
