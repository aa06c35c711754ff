package com.garvato.business.strategy.service.resp;

import com.garvato.business.follow.UserInFriendListInfo;
import com.garvato.business.strategy.YypResponse;
import java.util.List;

/**
 * The answer named BatchQueryAvatarAndChannelResp: the friends' avatars and channels.
 */
public class BatchQueryAvatarAndChannelResp extends YypResponse<List<UserInFriendListInfo>> {

    public BatchQueryAvatarAndChannelResp() {
        super("BatchQueryAvatarAndChannelResp");
    }
}
