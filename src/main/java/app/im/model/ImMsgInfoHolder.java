/*
 * Holds one message info in a final field set at construction; null is stored unchanged.
 */
package app.im.model;

import com.garvato.business.im.Im1v1MsgInfo;

/**
 * 消息持有者
 */

public final class ImMsgInfoHolder {
    public final Im1v1MsgInfo msgInfo;

    public ImMsgInfoHolder(Im1v1MsgInfo msgInfo) {
        this.msgInfo = msgInfo;
    }

    public Im1v1MsgInfo getMsgInfo() {
        return msgInfo;
    }
}
