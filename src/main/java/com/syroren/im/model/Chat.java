/*
 * Models one conversation, identified only by its target. equals and hashCode look at target
 * alone, so two Chats with the same target but different unread counts, latest messages or tags
 * are equal and collapse into one entry in a Set or map. Every other field is mutable derived data
 * that callers update through the setters.
 */
package com.syroren.im.model;

import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.Identifiable;

import java.util.Set;

/**
 * 会话，指代两个主体内容实体之间的多条消息，类似一个消息窗口
 */
public final class Chat {
    public final Identifiable target; //会话对象
    public String extra; //会话自定义内容

    // derived elements
    public long unreadNum;
    public Message latestMsg;
    public long timestamp;
    public int priority; //做简单优先级排序
    public Set<String> tags; //标签便于归类整理

    /**
     * unreadNum must be non-null because it is unboxed into the long field; a null value throws
     * NullPointerException.
     */
    public Chat(Identifiable target, String extra, Long unreadNum, Message latestMsg
            , long timestamp, int priority, Set<String> tags) {
        this.target = target;
        this.extra = extra;
        this.unreadNum = unreadNum;
        this.latestMsg = latestMsg;
        this.timestamp = timestamp;
        this.priority = priority;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Chat.class == o.getClass()) {
            Chat chat = (Chat) o;
            // Only target is compared, which keeps equals consistent with hashCode.
            return target != null ? target.equals(chat.target) : chat.target == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return target != null ? target.hashCode() : 0;
    }

    public String getExtra() {
        return extra;
    }

    public Message getLatestMsg() {
        return latestMsg;
    }

    public int getPriority() {
        return priority;
    }

    public Set<String> getTags() {
        return tags;
    }

    public Identifiable getTarget() {
        return target;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUnreadNum() {
        return unreadNum;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLatestMsg(Message latestMsg) {
        this.latestMsg = latestMsg;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnreadNum(long unreadNum) {
        this.unreadNum = unreadNum;
    }

    @Override
    public String toString() {
        // Only the target is printed; the counts, message and tags are left out.
        return "Chat{" +
                target +
                '}';
    }
}
