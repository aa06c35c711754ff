/*
 * Issues the HTTP GET for a top-sid lookup when the wrapping Maybe is subscribed. The reply
 * reaches the emitter through TopSidCallback.
 */
package app.search;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.sydedex.api.StringApiResult;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("RedundantThrows")
public class TopSidSubscriber implements MaybeOnSubscribe<StringApiResult> {

    public final SearchRemoteApi.HttpSearchApi api;

    public final String key;
    public final int type;

    public TopSidSubscriber(SearchRemoteApi.HttpSearchApi api, String key, int type) {
        this.api = api;
        this.key = key;
        this.type = type;
    }

    @Override
    public void subscribe(MaybeEmitter<StringApiResult> emitter) throws Exception {
        // The path is appended to the configurable app base URL.
        String url = SydeDexUrls.appBaseUrl() + "getTopSidByKeyNew.action";
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        // The type is sent as its decimal text, so 2 goes out as "2".
        params.put("type", String.valueOf(type));
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new TopSidCallback(this, emitter));
    }
}
