/*
 * Immutable holder for one page of messages, a second message list and a timestamp, each stored by
 * reference as given.
 */
package app.im.chat2;

import com.garvato.business.im.Im1v1MsgInfo;

import java.util.List;

public class MsgPageResult {

    public final List<Im1v1MsgInfo> msgs;
    public final List<Im1v1MsgInfo> otherMsgs;
    public final long timestamp;

    /**
     * Parameters come in the order msgs, timestamp, otherMsgs, unlike the field order, so callers
     * must not swap the two lists.
     */
    public MsgPageResult(List<Im1v1MsgInfo> msgs, long timestamp, List<Im1v1MsgInfo> otherMsgs) {
        this.msgs=msgs;
        this.otherMsgs=otherMsgs;
        this.timestamp =timestamp;
    }

    public List<Im1v1MsgInfo> getMsgs() {
        return msgs;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Im1v1MsgInfo> getOtherMsgs() {
        return otherMsgs;
    }
}
