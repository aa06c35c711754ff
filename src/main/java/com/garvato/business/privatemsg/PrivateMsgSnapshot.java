package com.garvato.business.privatemsg;

/**
 * One conversation of the private-message list: the peer, how many of its messages are unread
 * and its last message.
 */
public class PrivateMsgSnapshot {
    public long uid;
    public int unreadCount;
    public PrivateMsgInfo lastMsg;
}
