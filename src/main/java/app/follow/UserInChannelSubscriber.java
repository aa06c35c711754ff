/*
 * On each subscription, sends a GET for the channel state of the given uids and lets
 * UserInChannelCallback complete the emitter.
 */
package app.follow;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.follow.UserInChannelApiResult;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInChannelSubscriber implements MaybeOnSubscribe<UserInChannelApiResult> {

    public final GameFriendApiProvider.HttpGameFriendApi api;
    public final List uids;

    public UserInChannelSubscriber(GameFriendApiProvider.HttpGameFriendApi api, List uids) {
        this.api = api;
        this.uids = uids;
    }

    @Override
    public void subscribe(final MaybeEmitter<UserInChannelApiResult> e) throws Exception {
        String url = SydeDexUrls.appBaseUrl().concat("queryCulUserInfo.action");
        final Map<String, String> params = new HashMap<>();
        // The uids go as a single comma-joined parameter, so [7, 8] becomes uids=7,8. Unlike the
        // top-N request, no caller uid is added.
        params.put("uids", GameFriendApiProvider.joinUids(api.getProvider(), uids));
        HttpManager.getInstance().get().url(url)
                .param(params)
                .build()
                .execute(new UserInChannelCallback(this, e));
    }
}
