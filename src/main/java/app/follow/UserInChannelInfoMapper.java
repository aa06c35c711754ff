/*
 * Extracts the user list from the Yyp in-channel response, so queryUserInChannelInfo emits
 * List<UserInChannelInfo> rather than the response itself.
 */
package app.follow;

import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.strategy.service.resp.QueryCulUserInfoResp;

import io.reactivex.functions.Function;

import java.util.List;

public class UserInChannelInfoMapper implements Function<QueryCulUserInfoResp, List<UserInChannelInfo>> {
    public final GameFriendApiProvider.YypGameFriendApi owner;

    public UserInChannelInfoMapper(GameFriendApiProvider.YypGameFriendApi owner) {
        this.owner = owner;
    }

    @Override
    public List<UserInChannelInfo> apply(QueryCulUserInfoResp resp) throws Exception {
        return resp.getData();
    }
}
