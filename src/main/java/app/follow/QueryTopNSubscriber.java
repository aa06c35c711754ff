/*
 * Starts the top-N channel-user GET request each time the Maybe is subscribed, handing the emitter
 * to a QueryTopNCallback that completes it.
 */
package app.follow;

import app.sydedex.uri.SydeDexUrls;
import app.core.CoreManager;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.follow.UserInChannelApiResult;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class QueryTopNSubscriber implements MaybeOnSubscribe<UserInChannelApiResult> {

    public final GameFriendApiProvider.HttpGameFriendApi api;
    public final int topN;

    public QueryTopNSubscriber(GameFriendApiProvider.HttpGameFriendApi api, int topN) {
        this.api = api;
        this.topN = topN;
    }

    @Override
    public void subscribe(final MaybeEmitter<UserInChannelApiResult> e) throws Exception {
        // The endpoint is the app base URL with queryTopNCulUserInfo.action appended.
        String url = SydeDexUrls.appBaseUrl().concat("queryTopNCulUserInfo.action");
        final Map<String, String> params = new HashMap<>();

        // Both parameters are sent as strings. For example, topN 10 for user 42 sends uid=42 and
        // topN=10.
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        params.put("topN", String.valueOf(topN));

        // execute returns before the reply arrives, and the emitter is completed later from the
        // callback.
        HttpManager.getInstance().get().url(url)
                .param(params)
                .build()
                .execute(new QueryTopNCallback(this, e));
    }
}
