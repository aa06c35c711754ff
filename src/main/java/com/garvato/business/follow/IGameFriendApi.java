package com.garvato.business.follow;

import e.b.c_2;

import java.util.List;

public interface IGameFriendApi {
    /**
     * limit caps how many users the top-N query asks for.
     */
    c_2<List<UserInChannelInfo>> queryTopNCulUserInfo(int limit);

    c_2<List<UserInChannelInfo>> queryUserInChannelInfo(List<Long> uids);

    c_2<List<UserInFriendListInfo>> batchQueryAvatarAndChannelInfo(List<Long> uids);
}
