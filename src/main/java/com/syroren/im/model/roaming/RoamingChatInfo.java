/*
 * Chainable summary of one chat: its target identity, an unread count and its latest message.
 */
package com.syroren.im.model.roaming;

import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.Identifiable;

public class RoamingChatInfo {
    public Identifiable target;
    /**
     * Defaults to 0; no bound is enforced here.
     */
    public int unreadCount;
    /**
     * Null until set, since no default is assigned.
     */
    public Message latestMessage;

    public Message getLatestMessage() {
        return latestMessage;
    }

    public Identifiable getTarget() {
        return target;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public RoamingChatInfo setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
        return this;
    }

    public RoamingChatInfo setTarget(Identifiable target) {
        this.target = target;
        return this;
    }

    public RoamingChatInfo setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }
}
