package com.syroren.im.chatroom.model.mute;

import com.syroren.im.model.id.User;

/**
 * Describes the mute status of a user.
 */
public class UserMuteStatus {

    /**
     * User this status belongs to.
     */
    public final User user;

    /**
     * Whether the user is muted.
     */
    public final boolean isMuted;

    /**
     * Time at which the user gets unmuted.
     */
    public final long unmuteTime;

    /**
     * Creates a mute status
     * @param user  The user object
     * @param isMuted is this user muted?
     * @param unmuteTime time at which the user gets unmuted
     */
    public UserMuteStatus(User user, boolean isMuted, long unmuteTime) {
        this.user = user;
        this.isMuted = isMuted;
        this.unmuteTime = unmuteTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match rather than instanceof, so a subclass instance never equals a
        // UserMuteStatus and equals stays symmetric.
        if (o == null || UserMuteStatus.class != o.getClass()) {
            return false;
        }

        UserMuteStatus that = (UserMuteStatus)o;

        if (isMuted != that.isMuted) return false;
        if (unmuteTime != that.unmuteTime) return false;

        // Two null users count as equal, and a null user never equals a non-null one.
        return user != null ? user.equals(that.user) : that.user == null;
    }

    public boolean getIsMuted() {
        return isMuted;
    }

    public long getUnmuteTime() {
        return unmuteTime;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int hashCode() {
        int hash = user != null ? user.hashCode() : 0;

        hash = hash * 31 + (isMuted ? 1 : 0);
        // Folds the 64-bit time into 32 bits the same way Long.hashCode does, and hashes the same
        // fields equals compares.
        hash = hash * 31 + (int) (unmuteTime ^ (unmuteTime >>> 32));

        return hash;
    }

    @Override
    public String toString() {
        return "UserMuteStatus{" +
                "user=" + user +
                ", isMuted=" + isMuted +
                ", unmuteTime=" + unmuteTime +
                '}';
    }
}
