/*
 * Single access point that routes each business query to an HTTP or a Yyp strategy. It reads
 * ProtocolCore.useHttp on every call, so a flag change takes effect on the next request. Both
 * strategies are built lazily and then kept for the life of the singleton. Release-mic machines
 * and config-by-key always go to HTTP. getApi and getHttpApi hand out per-class IRemoteStrategyApi
 * holders, which are created by reflection once and cached in a shared map, and then ask each
 * holder for the handler that matches the mode.
 */
package app.galvilio.config;

import androidx.collection.ArrayMap;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.account.IQueryFindTopTagApi;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.channel.IModifyIntroSwitchApi;
import com.garvato.business.chatroom.IGameApi;
import com.garvato.business.config.ISystemConfigApi;
import com.garvato.business.sydedex.api.ConfigResult;
import com.garvato.business.piazza.IPiazzaApi;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.splash.SplashInfo;
import com.garvato.business.strategy.IRemoteStrategyApi;
import com.garvato.business.strategy.IStrategy;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.Maybe;

import java.util.List;

public class RequestCenter2
        implements IGameApi, ISystemConfigApi, IPiazzaApi, IQueryFindTopTagApi, IModifyIntroSwitchApi {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile RequestCenter2 instance;

    /**
     * The first check avoids locking once the instance exists. The second check, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static RequestCenter2 getInstance() {
        if (instance == null)
            synchronized (RequestCenter2.class) {
                if (instance == null)
                    instance = new RequestCenter2();
            }
        return instance;
    }

    /**
     * These stay null until the synchronized getters fill them; read them through those getters,
     * not directly.
     */
    public IStrategy httpStrategy;
    public IStrategy yypStrategy;

    /**
     * Cache of API holders keyed by their class. ArrayMap is not thread-safe, so every access goes
     * through lock in obtainApi.
     */
    public ArrayMap<Class, IRemoteStrategyApi<?>> map = new ArrayMap<>();

    public Object lock = new Object();

    /**
     * Synchronized on this instance, so concurrent first calls build only one StrategyApiImpl;
     * getYypStrategy follows the same rule.
     */
    public synchronized IStrategy getHttpStrategy() {
        if (httpStrategy == null)
            httpStrategy = new StrategyApiImpl();
        return httpStrategy;
    }

    public synchronized IStrategy getYypStrategy() {
        if (yypStrategy == null)
            yypStrategy = new YypStrategy();
        return yypStrategy;
    }

    public final boolean isHttpMode() {
        return ProtocolCore.useHttp;
    }

    @Override
    public Maybe<List<TopTagInfo>> getFindTopTags(String place) {
        if (ProtocolCore.useHttp)
            return getHttpStrategy().getFindTopTags(place);
        return getYypStrategy().getFindTopTags(place);
    }

    /**
     * No protocol switch here: this query is always sent over HTTP, whatever the mode flag says.
     */
    public Maybe<String[]> getReleaseMicMachines() {
        return getHttpStrategy().getReleaseMicMachines();
    }

    /**
     * 只支持http协议
     */
    public Maybe<ConfigResult> getSysConfigByKey(String sys_key) {
        return getHttpStrategy().getSysConfigByKey(sys_key);
    }

    /**
     * 获取系统配置项
     */
    @Override
    public void getSystemConfig() {
        if (ProtocolCore.useHttp)
            getHttpStrategy().getSystemConfig();
        else
            getYypStrategy().getSystemConfig();
    }

    @Override
    public Maybe<ChannelConfig> modifyAnnounceSwitch(int toggleState) {
        if (ProtocolCore.useHttp)
            return getHttpStrategy().modifyAnnounceSwitch(toggleState);
        return getYypStrategy().modifyAnnounceSwitch(toggleState);
    }

    @Override
    public Maybe<TeamGameInfo> queryGameReplyById(String gameId, String gameName, String gameLogo) {
        if (ProtocolCore.useHttp)
            return getHttpStrategy().queryGameReplyById(gameId, gameName, gameLogo);
        return getYypStrategy().queryGameReplyById(gameId, gameName, gameLogo);
    }

    public Maybe<SplashInfo> querySplashAd() {
        if (ProtocolCore.useHttp)
            return getHttpStrategy().querySplashAd();
        return getYypStrategy().querySplashAd();
    }

    @Override
    public Maybe<List<TeamGameInfo>> queryTeamGameInfo() {
        if (ProtocolCore.useHttp)
            return getHttpStrategy().queryTeamGameInfo();
        return getYypStrategy().queryTeamGameInfo();
    }

    /**
     * For a holder class C, the first call instantiates C through its no-arg constructor and
     * caches it. Later calls reuse that instance and only re-pick the handler for the current
     * mode.
     */
    public <D, T extends IRemoteStrategyApi<D>> D getApi(Class<T> c) {
        D api = obtainApi(c).getFitApi(isHttpMode());
        return api;
    }

    /**
     * Ignores the mode flag and always asks the holder for its HTTP handler.
     */
    public <D, T extends IRemoteStrategyApi<D>> D getHttpApi(Class<T> c) {
        return obtainApi(c).getFitApi(true);
    }

    public final <D, T extends IRemoteStrategyApi<D>> T obtainApi(Class<T> c) {
        // A null class and a reflective failure, such as an abstract class or an inaccessible
        // constructor, both end in a RuntimeException after logging.
        if (c == null) {
            MLog.error("RequestCenter", "class is null");
            throw new RuntimeException("no target class hit");
        }
        IRemoteStrategyApi<?> api;
        synchronized (lock) {
            // Read under the lock so that two threads missing the map at once create and
            // store only one instance.
            if ((api = map.get(c)) == null) {
                try {
                    api = c.newInstance();
                    map.put(c, api);
                } catch (Exception e) {
                    MLog.error("RequestCenter", "getApi", e);
                    throw new RuntimeException("getApi failed..");
                }
            }
        }
        // The unchecked cast holds because the map stores under key c only the result of
        // c.newInstance().
        @SuppressWarnings("unchecked")
        T rt = (T) api;
        return rt;
    }
}
