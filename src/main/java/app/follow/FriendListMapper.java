/*
 * Unwraps the batch avatar-and-channel response to its list of friend entries, which
 * batchQueryAvatarAndChannelInfo emits for both handlers.
 */
package app.follow;

import com.garvato.business.follow.UserInFriendListInfo;
import com.garvato.business.strategy.service.resp.BatchQueryAvatarAndChannelResp;

import io.reactivex.functions.Function;

import java.util.List;

public class FriendListMapper implements Function<BatchQueryAvatarAndChannelResp, List<UserInFriendListInfo>> {
    public final GameFriendApiProvider.YypGameFriendApi owner;

    public FriendListMapper(GameFriendApiProvider.YypGameFriendApi owner) {
        this.owner = owner;
    }

    @Override
    public List<UserInFriendListInfo> apply(BatchQueryAvatarAndChannelResp resp) throws Exception {
        return resp.getData();
    }
}
