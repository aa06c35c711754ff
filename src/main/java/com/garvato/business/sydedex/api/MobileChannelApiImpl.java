package com.garvato.business.sydedex.api;

import app.core.CoreBase;
import app.galvilio.config.StrategyApiBase;

import com.garvato.business.strategy.StrategyManager;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.user.UserInfo;
import com.yy.mobile.util.log.MLog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain stand-in for the mobile-channel game requests: the app's server cannot be reached, so each
 * query answers its client's error (or empty) event. Only the channels of a game go out, to the
 * strategy server's queryChannelsByGameId.action, the request the app names for them. Answers go
 * to the ISydeDexClient clients, as the screens listen for them.
 */
public class MobileChannelApiImpl extends CoreBase implements MobileChannelApi {
    private static final String TAG = "MobileChannelApiImpl";

    /**
     * The stand-in's answer reaches the clients later on the main thread, as a failed request's does.
     */
    private void answer(String event, Object... args) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> notifyClients(ISydeDexClient.class, event, args));
    }

    @Override
    public void queryGameServerZone(String gameId, String keyword, int page, boolean isFirstPage, int pageSize) {
        answer("notifyGameAreaByGameListError");
    }

    @Override
    public void queryGameAreaByGameList(String gameId, String keyword, int page, boolean isFirstPage, int pageSize) {
        answer("notifyGameAreaByGameListError");
    }

    /**
     * The reply is the game's whole list, so it is the last page; an empty one answers code "0",
     * which the screens show as no data.
     */
    @Override
    public void queryMobileChannelListByGameId(final String gameId, String serverAreaId, int page, final boolean isFirstPage) {
        Map<String, String> params = new HashMap<>();
        params.put("gameId", gameId);
        new StrategyApiBase().<List<MobileChannelInfo>, StrategyManager.ChannelListResult>requestData("queryChannelsByGameId.action", params, StrategyManager.ChannelListResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> notifyClients(ISydeDexClient.class, "notifyMobileChannelListByGameId",
                                list.isEmpty() ? "0" : "1", true, isFirstPage, new ArrayList<>(list)),
                        e -> {
                            MLog.error(TAG, "queryMobileChannelListByGameId err", e);
                            notifyClients(ISydeDexClient.class, "notifyMobileChannelListByGameIdError");
                        });
    }

    @Override
    public void removeFavorGame(String gameId) {
        answer("updateDeleteOneMyGameError");
    }

    @Override
    public void saveMyGame(String gameIds, int type) {
        answer("updateSaveMyGameError");
    }

    @Override
    public void updateBindServerAreas(String topSid, String bindGameId, String areasJson) {
        answer("updateSaveOrDelBindGameAreaError");
    }

    @Override
    public void opMobileChannelBindGameServerArea(String channelId, String gamePackage, String bindGameId, String areas) {
        answer("notifyOpMobileChannelBindGameServerAreaError");
    }

    @Override
    public void sendLocalPackages(String packages, int type) {
        answer("notifyMobileChannelMatchGamesListError");
    }

    @Override
    public void queryOnlineUserInfos(long topSid, List<Long> uids) {
        answer("updateQueryOnlineUserInfos", new ArrayList<UserInfo>());
    }
}
