package com.garvato.business.sydedex;

/**
 * Times the join of a channel that a list opened.
 */
public interface IChannelJoinTimeCore {
    /**
     * Starts (or restarts) the join timer; when timeout ms have passed it tells whether the channel
     * was joined.
     */
    void startTimer(long timeout);
}
