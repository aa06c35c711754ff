/*
 * Implements IStrategy queries as Maybe streams. Most of them start an HTTP call or a config
 * lookup only when subscribed, through Maybe.create and handlers that receive the emitter.
 * getSysConfigByKey instead reuses the inherited fetchConfig and applies the shared schedulers,
 * and getSystemConfig does nothing.
 */
package app.galvilio.config;

import android.text.TextUtils;

import app.sydedex.uri.SydeDexUrls;
import app.core.CoreManager;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.RxUtils;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.sydedex.api.ConfigResult;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.splash.SplashInfo;
import com.garvato.business.strategy.IStrategy;
import com.garvato.business.strategy.model.ChannelConfig;

import kotlin.Unit;

import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class StrategyApiImpl extends StrategyApiBase implements IStrategy {

    @Override
    public void getSystemConfig() {
    }

    @Override
    public Maybe<List<TopTagInfo>> getFindTopTags(String place) {
        // Nothing is requested until subscription. FindTopTagsCallback receives the emitter it
        // must complete, together with the parameter map.
        return Maybe.create(emitter -> {
            String urlTags = SydeDexUrls.queryValidTagsByPlaceUrl();
            Map<String, String> paramTags = new HashMap<>();
            paramTags.put("platform", "android");
            paramTags.put("place", place);
            paramTags.put("version", "7.17.7");
            paramTags.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
            // The user id is sent as its decimal text.
            paramTags.put("uid", CoreManager.getAuthCore().getUserId() + "");
            HttpManager.getInstance().get()
                    .url(urlTags)
                    .param(paramTags)
                    .build().execute(new FindTopTagsCallback(StrategyApiImpl.this, emitter, paramTags));
        });
    }

    @Override
    public Maybe<ConfigResult> getSysConfigByKey(String key) {
        return fetchConfig(key).compose(RxUtils.applyMaybeSchedulers());
    }

    @Override
    public Maybe<List<TeamGameInfo>> queryTeamGameInfo() {
        return Maybe.create(new TeamGameListFetcher(this));
    }

    @Override
    public Maybe<SplashInfo> querySplashAd() {
        return Maybe.create(new SplashFetcher(this));
    }

    @Override
    public Maybe<TeamGameInfo> queryGameReplyById(String gameId, String moduleName, String serviceName) {
        return Maybe.create(new TeamGameInfoFetcher(this, gameId, moduleName, serviceName));
    }

    @Override
    public Maybe<String[]> getReleaseMicMachines() {
        // ConfigLoader hands the stored releaseMic value to the lambda, which returns
        // Unit.INSTANCE because the loader takes a Kotlin function.
        return Maybe.create(emitter -> ConfigLoader.INSTANCE.load("releaseMic", value -> {
            // A null or empty value yields an empty array rather than an error. Otherwise the
            // value is split on commas, so "a,b" gives {"a", "b"}.
            if (TextUtils.isEmpty(value)) {
                emitter.onSuccess(new String[]{});
            } else {
                emitter.onSuccess(TextUtils.split(value, ","));
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public Maybe<ChannelConfig> modifyAnnounceSwitch(int status) {
        return Maybe.create(new ModifyIntroSwitchSubscriber(this, status));
    }
}
