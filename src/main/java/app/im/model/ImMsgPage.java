/*
 * One page of a session's message history, with the maxSeq value supplied by the caller; the list
 * is stored as given, neither copied nor wrapped.
 */
package app.im.model;

import com.garvato.business.im.Im1v1MsgInfo;

import java.util.List;

/**
 * 消息历史分页对象
 */

public final class ImMsgPage {

    public final long sessionId;
    public final long maxSeq;
    public final List<Im1v1MsgInfo> messages;

    public ImMsgPage(long sessionId, List<Im1v1MsgInfo> messages, long maxSeq) {
        this.sessionId = sessionId;
        this.maxSeq = maxSeq;
        this.messages = messages;
    }

    public long getSessionId() {
        return sessionId;
    }

    public List<Im1v1MsgInfo> getMessages() {
        return messages;
    }

    public long getMaxSeq() {
        return maxSeq;
    }
}
