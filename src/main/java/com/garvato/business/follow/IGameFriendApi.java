/*
 * Declares batch lookups that return Maybe lists: top users in channels, channel info for given
 * uids, and avatar plus channel info.
 */
package com.garvato.business.follow;

import io.reactivex.Maybe;

import java.util.List;

public interface IGameFriendApi {
    Maybe<List<UserInChannelInfo>> queryTopNCulUserInfo(int limit);

    Maybe<List<UserInChannelInfo>> queryUserInChannelInfo(List<Long> uids);

    Maybe<List<UserInFriendListInfo>> batchQueryAvatarAndChannelInfo(List<Long> uids);
}
