/*
 * Unwraps the in-channel HTTP result to its data list, which is the value the HTTP handler's
 * queryUserInChannelInfo emits.
 */
package app.follow;

import com.garvato.business.follow.UserInChannelApiResult;
import com.garvato.business.follow.UserInChannelInfo;

import io.reactivex.functions.Function;

import java.util.List;

public class UserListMapper implements Function<UserInChannelApiResult, List<UserInChannelInfo>> {
    public final GameFriendApiProvider.HttpGameFriendApi api;

    public UserListMapper(GameFriendApiProvider.HttpGameFriendApi api) {
        this.api = api;
    }

    @Override
    public List<UserInChannelInfo> apply(UserInChannelApiResult result) throws Exception {
        return result.getData();
    }
}
