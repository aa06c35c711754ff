package com.garvato.business.privatemsg;

/**
 * What PrivateMsgDb's queryUnreadPrivateMsgCountAndLatestPrivateMsg hands its callback: the
 * count of unread private messages and the latest message, null when there is none.
 */
public class UnreadSummary {
    public int unreadCount;
    public PrivateMsgInfo latestMsg;

    public UnreadSummary(int unreadCount, PrivateMsgInfo latestMsg) {
        this.unreadCount = unreadCount;
        this.latestMsg = latestMsg;
    }
}
