package app.im.chat2;

/**
 * Posted on RxBus with the number of unread one-on-one messages that a buddy has sent.
 */
public class UnreadMsgCountEvent {

    public final long buddyUid;
    public final long unreadCount;

    public UnreadMsgCountEvent(long buddyUid, long unreadCount) {
        this.buddyUid = buddyUid;
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        return "UnreadMsgCountEvent{buddyUid=" + buddyUid + ", unreadCount=" + unreadCount + "}";
    }
}
