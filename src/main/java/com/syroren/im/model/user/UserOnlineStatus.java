package com.syroren.im.model.user;

import com.syroren.im.model.id.User;

/**
 * 用户的在线状态
 */
public final class UserOnlineStatus {
    public final User user;
    public final OnlineStatus onlineStatus;

    public UserOnlineStatus(User user, OnlineStatus onlineStatus) {
        this.user = user;
        this.onlineStatus = onlineStatus;
    }

    public User getUser() {
        return user;
    }

    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public String toString() {
        return "UserOnlineStatus{" + user + ", " + onlineStatus + "}";
    }

    public enum OnlineStatus {
        OFFLINE(0),
        ONLINE(1),
        UNKNOWN(-1);

        public final int code;

        OnlineStatus(int code) {
            this.code = code;
        }

        /**
         * Codes other than 0 and 1 give UNKNOWN.
         */
        public static OnlineStatus getOnlineStatus(int code) {
            for (OnlineStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
