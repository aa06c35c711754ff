/*
 * Subscription body of the HTTP game-reply lookup. It keeps the game id, name and logo given at
 * construction, sends them as query parameters of a GET on the queryGameReplyByID action, and lets
 * a TeamGameInfoCallback settle the emitter.
 */
package app.galvilio.config;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class TeamGameInfoFetcher
        implements MaybeOnSubscribe<TeamGameInfo> {

    public final StrategyApiImpl strategy;
    public final String gameId;
    public final String gameName;
    public final String gameLogo;

    public TeamGameInfoFetcher(StrategyApiImpl strategy, String gameId, String gameName, String gameLogo) {
        this.strategy = strategy;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gameLogo = gameLogo;
    }

    @Override
    public void subscribe(MaybeEmitter<TeamGameInfo> emitter) throws Exception {
        final String url = SydeDexUrls.appBaseUrl()
                .concat("queryGameReplyByID.action");
        // Every subscription builds a fresh parameter map from the final fields, so subscribing
        // again repeats the same request.
        final Map<String, String> params = new HashMap<>();
        params.put("gameId", gameId);
        params.put("gameName", gameName);
        params.put("gameLogo", gameLogo);
        HttpManager.getInstance().get()
                .url(url)
                .param(params)
                .build()
                .execute(new TeamGameInfoCallback(this, emitter));
    }
}
