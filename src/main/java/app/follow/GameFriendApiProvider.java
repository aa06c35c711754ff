/*
 * Supplies two IGameFriendApi implementations for friend and channel-user queries, each created
 * lazily on first request. The Yyp handler builds request objects, sends them through
 * YypRequestCenter and maps each response to its data list. The HTTP handler sends its top-N and
 * in-channel queries as GET requests through subscriber and callback classes, which call back into
 * it to emit results. It hands batch avatar queries to the Yyp handler. Both handlers encode uid
 * lists as one comma-separated string built by joinUidList.
 */
package app.follow;

import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;
import app.galvilio.config.YypRequestCenter;
import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.garvato.business.follow.BatchQueryAvatarAndChannelReq;
import com.garvato.business.follow.IGameFriendApi;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.follow.UserInFriendListInfo;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.strategy.service.follow.QueryUserInChannelInfoReq;
import com.garvato.business.strategy.service.req.QueryTopNCulUserInfoReq;
import com.garvato.business.strategy.service.resp.BatchQueryAvatarAndChannelResp;
import com.garvato.business.strategy.service.resp.QueryCulUserInfoResp;

import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;

import java.util.List;

public class GameFriendApiProvider extends FitApiBase<IGameFriendApi> {

    /**
     * Created on the first getHttpHandler call and reused afterwards.
     */
    public IGameFriendApi httpHandler;
    public IGameFriendApi yypHandler;

    /**
     * Static entry point so that classes outside the provider, such as the in-channel subscriber,
     * can reach joinUidList.
     */
    public static String joinUids(GameFriendApiProvider provider, List list) {
        return provider.joinUidList(list);
    }

    public final String joinUidList(List<Long> uids) {
        // Example: [12, 34, 56] gives "12,34,56". A comma follows every element except the last,
        // so a single uid gives "12" with no comma.
        StringBuilder sb = new StringBuilder();
        // A list that FP.empty reports as empty yields "".
        if (!FP.empty(uids)) {
            for (int i = 0; i < uids.size(); i++) {
                sb.append(String.valueOf(uids.get(i)));
                if (i < uids.size() - 1) {
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    @Override
    public IGameFriendApi getHttpHandler() {
        if (httpHandler == null) {
            // The token argument is null, and the token constructor only delegates to the no-arg
            // one.
            httpHandler = new HttpGameFriendApi(null);
        }
        return httpHandler;
    }

    @Override
    public IGameFriendApi getYypHandler() {
        if (yypHandler == null) {
            yypHandler = new YypGameFriendApi(null);
        }
        return yypHandler;
    }

    /**
     * Non-static inner class, so it can reach the provider's handlers and joinUidList through
     * GameFriendApiProvider.this.
     */
    final class HttpGameFriendApi extends StrategyApiBase implements IGameFriendApi {

        public HttpGameFriendApi() {
        }

        public HttpGameFriendApi(ConstructorToken token) {
            this();
        }

        // Gives the request subscribers access to the enclosing provider.
        GameFriendApiProvider getProvider() {
            return GameFriendApiProvider.this;
        }

        /**
         * Helpers through which the callbacks outside this class call the inherited emitResult and
         * emitError.
         */
        public void emitApiResult(MaybeEmitter emitter, ApiResult result) {
            // The top-N callback uses this plain variant.
            this.emitResult(emitter, result);
        }

        /**
         * The in-channel callback uses this Queued variant. It forwards to the same inherited
         * emitResult as the plain variant.
         */
        public void emitApiResultQueued(MaybeEmitter emitter, ApiResult result) {
            this.emitResult(emitter, result);
        }

        @Override
        public void emitError(MaybeEmitter emitter, Throwable throwable) {
            super.emitError(emitter, throwable);
        }

        public void emitErrorQueued(MaybeEmitter emitter, Throwable throwable) {
            super.emitError(emitter, throwable);
        }

        @Override
        public Maybe<List<UserInFriendListInfo>> batchQueryAvatarAndChannelInfo(List<Long> uidList) {
            // This handler has no HTTP form of this query, so it goes through the Yyp handler,
            // creating that handler if needed.
            return GameFriendApiProvider.this.getYypHandler().batchQueryAvatarAndChannelInfo(uidList);
        }

        @Override
        public Maybe<List<UserInChannelInfo>> queryTopNCulUserInfo(int topN) {
            // Maybe.create runs the subscriber on each subscription, so every subscribe sends a
            // new GET. The mapper then keeps only the data list.
            return Maybe.create(new QueryTopNSubscriber(this, topN)).map(new TopNUserListMapper(this));
        }

        @Override
        public Maybe<List<UserInChannelInfo>> queryUserInChannelInfo(List<Long> uidList) {
            return Maybe.create(new UserInChannelSubscriber(this, uidList)).map(new UserListMapper(this));
        }
    }

    /**
     * Also an inner class, since joinUidList is an instance method of the provider.
     */
    final class YypGameFriendApi implements IGameFriendApi {

        public YypGameFriendApi() {
        }

        public YypGameFriendApi(ConstructorToken token) {
            this();
        }

        @Override
        public Maybe<List<UserInFriendListInfo>> batchQueryAvatarAndChannelInfo(List<Long> uidList) {
            BatchQueryAvatarAndChannelReq batchQueryAvatarAndChannelReq = new BatchQueryAvatarAndChannelReq();
            BatchQueryAvatarAndChannelReq.Data data = new BatchQueryAvatarAndChannelReq.Data();
            data.uids = joinUidList(uidList);
            // Besides the joined target uids, the request carries the logged-in user's own uid.
            data.uid = CoreManager.getAuthCore().getUserId();
            batchQueryAvatarAndChannelReq.setData(data);
            return YypRequestCenter.getInstance().<BatchQueryAvatarAndChannelReq, BatchQueryAvatarAndChannelResp>sendRequest2(batchQueryAvatarAndChannelReq).map(new FriendListMapper(this));
        }

        @Override
        public Maybe<List<UserInChannelInfo>> queryTopNCulUserInfo(int topN) {
            QueryTopNCulUserInfoReq queryCulUserInfoReq = new QueryTopNCulUserInfoReq();
            QueryTopNCulUserInfoReq.Data data = new QueryTopNCulUserInfoReq.Data();
            data.topN = topN;
            queryCulUserInfoReq.setData(data);
            return YypRequestCenter.getInstance().<QueryTopNCulUserInfoReq, QueryCulUserInfoResp>sendRequest2(queryCulUserInfoReq).map(new CulUserInfoMapper(this));
        }

        @Override
        public Maybe<List<UserInChannelInfo>> queryUserInChannelInfo(List<Long> uidList) {
            QueryUserInChannelInfoReq queryUserInChannelInfoReq = new QueryUserInChannelInfoReq();
            QueryUserInChannelInfoReq.Data data = new QueryUserInChannelInfoReq.Data();
            // Unlike the batch query, only the joined uids are sent, without the caller's uid.
            data.uids = joinUidList(uidList);
            queryUserInChannelInfoReq.setData(data);
            return YypRequestCenter.getInstance().<QueryUserInChannelInfoReq, QueryCulUserInfoResp>sendRequest2(queryUserInChannelInfoReq).map(new UserInChannelInfoMapper(this));
        }
    }

}
