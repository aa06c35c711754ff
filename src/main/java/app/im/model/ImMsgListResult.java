/*
 * Result of loading a session's message history: the session id, the messages, and whether loading
 * is complete.
 */
package app.im.model;

import com.garvato.business.im.Im1v1MsgInfo;

import java.util.Collections;
import java.util.List;

/**
 * 消息历史列表对象
 */

public final class ImMsgListResult {

    public final long sessionId;
    public final List<Im1v1MsgInfo> messages;
    public final boolean complete;

    /**
     * Stores the caller's list as given, so later changes to that list show through.
     */
    public ImMsgListResult(long sessionId, List<Im1v1MsgInfo> messages, boolean isComplete) {
        this.sessionId = sessionId;
        this.messages = messages;
        this.complete = isComplete;
    }

    /**
     * Wraps the list in a read-only view, keeps null as null, and always marks the result
     * complete.
     */
    public ImMsgListResult(long sessionId, List<Im1v1MsgInfo> messages) {
        this.sessionId = sessionId;
        this.messages = messages == null ? null : Collections.unmodifiableList(messages);
        this.complete = true;
    }

    public long getSessionId() {
        return sessionId;
    }

    public List<Im1v1MsgInfo> getMessages() {
        return messages;
    }

    public boolean isComplete() {
        return complete;
    }
}
