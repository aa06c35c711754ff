/*
 * Subscription body for the HTTP hot-game list. It sends a GET with no parameters to the
 * queryHotGameTop4 action under the app base URL and passes the emitter to a TeamGameListCallback,
 * which emits the parsed list or an error.
 */
package app.galvilio.config;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.List;

/*
 *      拉取游戏信息
 */

public class TeamGameListFetcher
        implements MaybeOnSubscribe<List<TeamGameInfo>> {
    
    public final StrategyApiImpl strategy;
    
    public TeamGameListFetcher(StrategyApiImpl strategy) {
        this.strategy = strategy;
    }
    
    
    @Override
    public void subscribe(MaybeEmitter<List<TeamGameInfo>> emitter) throws Exception {
        String url = SydeDexUrls.appBaseUrl()
                    .concat("queryHotGameTop4.action");
        // The request is sent again on each subscription; nothing here caches a result.
        HttpManager.getInstance().get()
                .url(url)
                .build()
                .execute(new TeamGameListCallback(this, emitter));
    }
}
