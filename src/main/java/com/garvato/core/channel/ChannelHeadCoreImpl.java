package com.garvato.core.channel;

import app.core.CoreBase;
import app.core.CoreManager;

import com.garvato.business.channel.UserAvatar;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import java.util.Collections;

/**
 * Answers head images from the user core's cache, and asks the user core for the users that it
 * does not hold yet.
 */
public class ChannelHeadCoreImpl extends CoreBase implements ChannelHeadCore {

    @Override
    public UserAvatar.Info getHeadInfo(long uid) {
        IUserCore userCore = CoreManager.getUserCore();
        UserInfo info = userCore.getCacheUserInfoByUid(uid);
        if (info == null) {
            userCore.requestBasicUserInfo(Collections.singletonList(uid), false);
            return null;
        }
        return new UserAvatar.Info(info.iconUrl_100_100, info.iconIndex, info.nickName);
    }
}
