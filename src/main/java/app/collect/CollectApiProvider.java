/*
 * Supplies two ICollectApi implementations of the same three collect queries: channel online
 * status, the user's favorite list and recommended channels. YypCollectApi builds typed request
 * objects, sends them through YypRequestCenter.sendRequest2 and unwraps each response with a small
 * mapper class. HttpCollectApi puts string parameters in a map and passes them, with an action
 * name and the result class to parse into, to requestData. Each handler is built on the first call
 * to its getter and cached in a field. Where a uid is sent, it is read from CoreManager's auth
 * core at call time, so requests follow whichever user is signed in then.
 */
package app.collect;

import app.core.CoreManager;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;
import app.galvilio.config.YypRequestCenter;

import com.garvato.business.amuse.bean.PiazzaFunnyChannelApiResult;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.collect.CollectApiResult;
import com.garvato.business.collect.ICollectApi;
import com.garvato.business.collect.bean.MapStringApiResult;
import com.garvato.business.collect.bean.QueryCulOnlineReq;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.strategy.service.req.NewRecommendChannelReq;
import com.garvato.business.strategy.service.req.QFavoritesReq;
import com.garvato.business.strategy.service.resp.NewRecommendChannelResp;
import com.garvato.business.strategy.service.resp.QueryCulOnlineResp;
import com.garvato.business.strategy.service.resp.QueryFavoritesResp;

import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectApiProvider
extends FitApiBase<ICollectApi> {
    /**
     * Null until getHttpHandler first runs; after that the same instance is returned on every
     * call.
     */
    public ICollectApi httpApi;
    public ICollectApi yypApi;

    @Override
    public ICollectApi getHttpHandler() {
        if (this.httpApi == null) {
            this.httpApi = new HttpCollectApi(null);
        }
        return this.httpApi;
    }

    @Override
    public ICollectApi getYypHandler() {
        if (this.yypApi == null) {
            this.yypApi = new YypCollectApi(null);
        }
        return this.yypApi;
    }

    final class YypCollectApi
    implements ICollectApi {
        public YypCollectApi() {
        }

        /**
         * Delegates to the no-arg constructor and ignores its argument, which is why getYypHandler
         * can pass null.
         */
        public YypCollectApi(UnusedArgMarker unusedArgMarker) {
            this();
        }

        @Override
        public Maybe<Map<String, String>> queryChannelOnline(String topSids) {
            QueryCulOnlineReq queryCulOnlineReq = new QueryCulOnlineReq();
            QueryCulOnlineReq.Data data = new QueryCulOnlineReq.Data();
            data.topSids = topSids;
            queryCulOnlineReq.setData(data);
            // The mapper only unwraps getData, so a successful response becomes the Map the caller
            // receives; the topSids string goes into the request unchanged.
            return YypRequestCenter.getInstance().<QueryCulOnlineReq, QueryCulOnlineResp>sendRequest2(queryCulOnlineReq).map(new OnlineStatusMapper(this));
        }

        @Override
        public Maybe<List<MobileGameInfo>> queryCollectList() {
            QFavoritesReq qFavoritesReq = new QFavoritesReq();
            QFavoritesReq.QFavoritesReqData data = new QFavoritesReq.QFavoritesReqData();
            // The uid is read at call time and sent as a decimal string.
            data.uid = String.valueOf(CoreManager.getAuthCore().getUserId());
            qFavoritesReq.setData(data);
            return YypRequestCenter.getInstance().<QFavoritesReq, QueryFavoritesResp>sendRequest2(qFavoritesReq).map(new FavoritesResultMapper(this));
        }

        @Override
        public Maybe<List<PiazzaFunnyChannelInfo>> queryRecommendChannel() {
            NewRecommendChannelReq newRecommendChannelReq = new NewRecommendChannelReq();
            // Sends an empty request with no uid, unlike the HTTP variant below.
            return YypRequestCenter.getInstance().<NewRecommendChannelReq, NewRecommendChannelResp>sendRequest2(newRecommendChannelReq).map(new RecommendResultMapper(this));
        }
    }

    private final class HttpCollectApi
    extends StrategyApiBase
    implements ICollectApi {
        public HttpCollectApi() {
        }

        public HttpCollectApi(UnusedArgMarker unusedArgMarker) {
            this();
        }

        @Override
        public Maybe<Map<String, String>> queryChannelOnline(String topSids) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("topSids", topSids);
            // MapStringApiResult tells requestData how to parse the reply into the Map this method
            // returns.
            return this.requestData("queryCulOnline.action", hashMap, MapStringApiResult.class);
        }

        @Override
        public Maybe<List<MobileGameInfo>> queryCollectList() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
            // CollectApiResult is the parse target for the favorite list reply.
            return this.requestData("queryFavoriteChannelListByUid.action", map, CollectApiResult.class);
        }

        @Override
        public Maybe<List<PiazzaFunnyChannelInfo>> queryRecommendChannel() {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            String uid = String.valueOf(CoreManager.getAuthCore().getUserId());
            hashMap.put("uid", uid);
            return this.requestData("getRamdomRecommendChannel.action", hashMap, PiazzaFunnyChannelApiResult.class);
        }
    }
}
