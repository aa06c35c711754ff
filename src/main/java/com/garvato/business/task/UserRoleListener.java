package com.garvato.business.task;

import com.garvato.business.channel.ChannelUserInfo;

/**
 * Waits for one channel user: RequestUserManager and RequestRoleManager call onGetUser on the main
 * thread once the user's info (with the role) has come, then drop the listener.
 */
public interface UserRoleListener {
    void onGetUser(ChannelUserInfo userInfo);
}
