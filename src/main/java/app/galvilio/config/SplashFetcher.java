/*
 * Runs when the Maybe is subscribed. It issues a GET for the start-app action under the app base
 * URL, with os and version parameters, and hands the emitter to a SplashCallback that settles it.
 */
package app.galvilio.config;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.splash.SplashInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

/*
 *      拉取splashInfo数据
 */

public class SplashFetcher
        implements MaybeOnSubscribe<SplashInfo> {

    public final StrategyApiImpl strategy;

    public SplashFetcher(StrategyApiImpl strategy) {
        this.strategy = strategy;
    }

    @Override
    public void subscribe(MaybeEmitter<SplashInfo> emitter) throws Exception {
        String url = SydeDexUrls.appBaseUrl()
                .concat("getStartAppAction.action");

        // The parameters are fixed: the platform is android and the version is a literal, so each
        // subscription sends the same query.
        final Map<String, String> map = new HashMap<>();
        map.put("os", "android");
        map.put("version", "7.17.7");
        HttpManager.getInstance().get()
                .url(url)
                .param(map)
                .build()
                .execute(new SplashCallback(this, emitter));
    }
}
