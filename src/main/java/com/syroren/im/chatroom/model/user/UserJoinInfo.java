/*
 * Pairs a chat room user with the timestamp at which they joined; equality and hashing use both
 * fields, and a null user matches only another null user.
 */
package com.syroren.im.chatroom.model.user;

import com.syroren.im.model.id.User;

/**
 * chat room's user information class
 */
public class UserJoinInfo {

    /**
     * 用户Id model
     */
    public User user;

    /**
     * 用户加入聊天室时间时间戳
     */
    public long timestamp;

    public UserJoinInfo(User user, long timestamp) {
        this.user = user;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UserJoinInfo.class != o.getClass()) {
            return false;
        }

        UserJoinInfo that = (UserJoinInfo)o;

        if (timestamp != that.timestamp) return false;

        return user != null ? user.equals(that.user) : that.user == null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        // Both fields are public and non-final, so changing one after the object is stored in a
        // hash-based collection changes its hash and the collection may no longer find it.
        int hash = user != null ? user.hashCode() : 0;

        hash = hash * 31 + (int) (timestamp ^ (timestamp >>> 32));

        return hash;
    }

    @Override
    public String toString() {
        return "UserJoinInfo{" +
                "user=" + user +
                ", timestamp=" + timestamp +
                '}';
    }
}
