/*
 * Wraps a single message info in a final field; because the class is not final, it may be
 * subclassed.
 */
package app.im.model;

import com.garvato.business.im.Im1v1MsgInfo;

/**
 * 消息 Wrapper
 * <p>
 * 统一包装一条消息
 */

public class ImMsgWrapper {
    public final Im1v1MsgInfo msgInfo;

    public ImMsgWrapper(Im1v1MsgInfo msgInfo) {
        this.msgInfo = msgInfo;
    }

    public Im1v1MsgInfo getMsgInfo() {
        return msgInfo;
    }
}
