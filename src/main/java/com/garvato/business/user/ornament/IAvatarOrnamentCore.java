/*
 * Adds cache operations to the ornament API: a nullable per-uid lookup of the active ornament, an
 * update from friend-list users, and a hook for received ornaments.
 */
package com.garvato.business.user.ornament;

import androidx.annotation.Nullable;

import com.garvato.business.follow.UserInFriendListInfo;
import com.garvato.common.core.IBaseCore;

import java.util.ArrayList;
import java.util.List;

public interface IAvatarOrnamentCore extends IBaseCore, IAvatarOrnamentApi {

    @Nullable
    AvatarOrnament getActiveOrnamentCache(long uid);

    void updateCache(List<UserInFriendListInfo> userInfoList);

    void onReceiveOrnament(ArrayList<Long> uids, List<AvatarOrnament> ornaments);
}
