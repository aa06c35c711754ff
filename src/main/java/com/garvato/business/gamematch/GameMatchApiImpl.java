/*
 * Gives two interchangeable GameMatchApi implementations, one over YYP requests and one over HTTP
 * actions, which the StrategyApiBase parent reaches through getHttpHandler and getYypHandler. Each
 * handler is created on first use and then reused from its field. The YYP side fills a request's
 * Data object, sends it through the StrategyService singleton and maps the typed response to its
 * getData value. The HTTP side builds a string parameter map, adds the web token from the auth
 * core for the start and cancel calls, and hands the action name, map and result class to
 * httpRequest.
 */
package com.garvato.business.gamematch;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.api.IntegerApiResult;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import app.galvilio.config.StrategyApiBase;
import com.garvato.business.strategy.StrategyHttpBase;
import com.garvato.business.strategy.StrategyService;
import com.garvato.business.strategy.service.req.CancleGameMatchReq;
import com.garvato.business.strategy.service.req.GameMatchReq;
import com.garvato.business.strategy.service.req.QueryChannelsByGameIdReq;
import com.garvato.business.strategy.service.resp.CancleGameMatchResp;
import com.garvato.business.strategy.service.resp.GameMatchResp;
import com.garvato.business.strategy.service.resp.QueryChannelsByGameIdResp;
import app.core.CoreManager;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏匹配接口实现，分别提供 http 与 yyp 两种方式。
 */
public class GameMatchApiImpl extends StrategyApiBase {

    /**
     * Held as the GameMatchApi interface and filled lazily by lazyHttpHandler and lazyYypHandler;
     * null until the first call.
     */
    private GameMatchApi httpHandler;
    private GameMatchApi yypHandler;

    @Override
    public Object getHttpHandler() {
        return lazyHttpHandler();
    }

    @Override
    public Object getYypHandler() {
        return lazyYypHandler();
    }

    /**
     * Check-then-create with no locking, so callers are expected to reach it from one thread at a
     * time.
     */
    public GameMatchApi lazyHttpHandler() {
        if (httpHandler == null) {
            httpHandler = new GameMatchHttpHandler();
        }
        return httpHandler;
    }

    public GameMatchApi lazyYypHandler() {
        if (yypHandler == null) {
            yypHandler = new GameMatchYypHandler();
        }
        return yypHandler;
    }

    private final class GameMatchYypHandler implements GameMatchApi {

        @Override
        public Observable<Integer> startGameMatch(long uid, String gameName, String gamePartition, String gameLevelIds) {
            GameMatchReq req = new GameMatchReq();
            GameMatchReq.Data data = new GameMatchReq.Data();
            data.gameName = gameName;
            data.gamePartition = gamePartition;
            data.gameLevelIds = gameLevelIds;
            req.setData(data);
            // sendRequest yields the typed response, and map unwraps its payload, so subscribers
            // see only the Integer result.
            return StrategyService.getInstance().sendRequest(req)
                    .map(new Function<GameMatchResp, Integer>() {
                        @Override
                        public Integer apply(GameMatchResp gameMatchResp) throws Exception {
                            return gameMatchResp.getData();
                        }
                    });
        }

        /**
         * Only the uid is sent; the Integer result is the response's getData value.
         */
        @Override
        public Observable<Integer> cancelGameMatch(long uid) {
            CancleGameMatchReq req = new CancleGameMatchReq();
            CancleGameMatchReq.Data data = new CancleGameMatchReq.Data();
            data.uid = uid;
            req.setData(data);
            return StrategyService.getInstance().sendRequest(req)
                    .map(new Function<CancleGameMatchResp, Integer>() {
                        @Override
                        public Integer apply(CancleGameMatchResp resp) throws Exception {
                            return resp.getData();
                        }
                    });
        }

        @Override
        public Observable<List<MobileChannelInfo>> queryChannelsByGameId(String gameId) {
            QueryChannelsByGameIdReq req = new QueryChannelsByGameIdReq();
            QueryChannelsByGameIdReq.Data data = new QueryChannelsByGameIdReq.Data();
            data.gameId = gameId;
            req.setData(data);
            // The channel list is passed through unchanged from the response payload.
            return StrategyService.getInstance().sendRequest(req)
                    .map(new Function<QueryChannelsByGameIdResp, List<MobileChannelInfo>>() {
                        @Override
                        public List<MobileChannelInfo> apply(QueryChannelsByGameIdResp resp) throws Exception {
                            return resp.getData();
                        }
                    });
        }
    }

    private final class GameMatchHttpHandler extends StrategyHttpBase implements GameMatchApi {

        @Override
        public Observable<Integer> startGameMatch(long uid, String gameName, String gamePartition, String gameLevelIds) {
            // The web token is read at call time, so a token refreshed between calls is picked up
            // by the next request.
            String token = CoreManager.getAuthCore().getWebToken();

            Map<String, String> map = new HashMap<>();
            // Numbers go in as decimal strings because the parameter map holds only strings.
            map.put("uid", String.valueOf(uid));
            map.put("gameName", gameName);
            map.put("gamePartition", gamePartition);
            map.put("gameLevelIds", gameLevelIds);
            map.put("token", token);

            Observable<Integer> observable = httpRequest("saveGameMatch.action", map, IntegerApiResult.class);
            return observable;
        }

        @Override
        public Observable<Integer> cancelGameMatch(long uid) {
            String token = CoreManager.getAuthCore().getWebToken();

            Map<String, String> map = new HashMap<>();
            map.put("uid", String.valueOf(uid));
            map.put("token", token);

            Observable<Integer> observable = httpRequest("deleteGameMatch.action", map, IntegerApiResult.class);
            return observable;
        }

        @Override
        public Observable<List<MobileChannelInfo>> queryChannelsByGameId(String gameId) {
            // This action is sent with the game id alone, with no uid or token entries.
            Map<String, String> map = new HashMap<>();
            map.put("gameId", gameId);
            // RecommendChannelResult is passed instead of ApiResult because a class literal cannot
            // name the List<MobileChannelInfo> type argument.
            Observable<List<MobileChannelInfo>> observable = httpRequest("queryChannelsByGameId.action", map, RecommendChannelResult.class);
            return observable;
        }
    }

    /**
     * A concrete subclass keeps the List<MobileChannelInfo> type argument in its class metadata,
     * where a parser reading the generic superclass can find it.
     */
    @DontProguardClass
    public static class RecommendChannelResult extends ApiResult<List<MobileChannelInfo>> {

    }
}
