package com.yy.mobile.ui.widget.menu;

import com.garvato.business.user.UserInfo;

/**
 * What a channel user's menu does: follow or unfollow, give gifts, view the profile.
 */
public interface IChannelOperate {

    void focuseOn(boolean focused, long uid);

    void giveGifts(UserInfo userInfo, int channelType);

    void viewProfile(UserInfo userInfo);

    void destroy();
}
