/*
 * Performs the HTTP funny-channel request when a Maybe is subscribed. It builds the URL and
 * parameters, sets up caching through the request library's key and config types, and sends the
 * request asynchronously. A PiazzaMoreFunnyChannelCallback then turns the response into a success
 * or an error on the emitter. Each subscription sends a new request.
 */
package app.amuse;

import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.request.Experimental;
import com.yy.mobile.request.key.HttpDiskConfig;
import com.yy.mobile.request.key.ICacheConfig;
import com.yy.mobile.request.key.StringKey;
import com.yy.mobile.request.stragety.DefaultRetry;
import com.garvato.business.amuse.AmuseRoomApi;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannelApiResult;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;

public class PiazzaMoreFunnyChannelSubscriber implements MaybeOnSubscribe<PiazzaMoreFunnyChannelApiResult> {
    public final AmuseRoomApi.HttpAmuseApi api;
    public final int typeId, lastScore, size, lastAreaNum;

    public PiazzaMoreFunnyChannelSubscriber(final AmuseRoomApi.HttpAmuseApi api, final int typeId, final int lastScore, final int size, final int lastAreaNum) {
        this.api = api;
        this.typeId = typeId;
        this.lastScore = lastScore;
        this.size = size;
        this.lastAreaNum = lastAreaNum;
    }

    @Override
    public void subscribe(MaybeEmitter<PiazzaMoreFunnyChannelApiResult> emitter) throws Exception {
        // The endpoint is the app base URL with queryFunnyChannel.action appended.
        final String url = SydeDexUrls.appBaseUrl().concat("queryFunnyChannel.action");
        HashMap<String, String> params = new HashMap<>();
        params.put("typeId", String.valueOf(typeId));
        params.put("lastScore", String.valueOf(lastScore));
        params.put("size", String.valueOf(size));
        params.put("lastAreaNum", String.valueOf(lastAreaNum));
        //这里用请求参数当cacheKey
        String key = params.toString();
        //加上必要字段
        params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        params.put("vers", "7.17.7");

        DefaultRetry retryStrategy = new DefaultRetry(0);
        // The request counts as a big refresh only when typeId, lastScore and lastAreaNum are all
        // 0, whatever size is. That flag goes to HttpDiskConfig.
        boolean bigRefresh = typeId == 0 && lastScore == 0 && lastAreaNum == 0;
        HttpDiskConfig httpDiskConfig = new HttpDiskConfig(bigRefresh, false);
        ICacheConfig iCacheConfig = new ICacheConfig(true, 30000L, retryStrategy, httpDiskConfig);
        StringKey iKey = new StringKey(url, params, iCacheConfig, key);

        // The call is asynchronous, so subscribe returns at once and the emitter is completed
        // later from the callback.
        Experimental.INSTANCE.getHttpEngine().asyncRealReq(iKey, new PiazzaMoreFunnyChannelCallback(this, emitter));
    }
}
