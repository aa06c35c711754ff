package com.garvato.business.sydedex.api;

import com.garvato.common.core.IBaseCore;

import java.util.List;

/**
 * Requests of the mobile-channel game pages (favourite games, their server areas, the channels of
 * a game, a channel's bound areas). Like IChannelApiCore every call returns void: the answers come
 * back as ISydeDexClient events (for example notifyGameAreaByGameList for the area queries).
 */
public interface MobileChannelApi extends IBaseCore {

    /**
     * A page of pageSize server areas of a game, for the favourite-area picker; keyword "" lists all.
     */
    void queryGameServerZone(String gameId, String keyword, int page, boolean isFirstPage, int pageSize);

    /**
     * A page of server areas of a game, for the area picker of a channel's bound game.
     */
    void queryGameAreaByGameList(String gameId, String keyword, int page, boolean isFirstPage, int pageSize);

    /**
     * A page of mobile channels that play a game, in one server area or, with "", in all of them.
     */
    void queryMobileChannelListByGameId(String gameId, String serverAreaId, int page, boolean isFirstPage);

    void removeFavorGame(String gameId);

    /**
     * Saves the user's favourite games, given as a JSON array of game entries.
     */
    void saveMyGame(String gameIds, int type);

    /**
     * Adds or deletes areas of a channel's bound game: a JSON array of entries with an "opt".
     */
    void updateBindServerAreas(String topSid, String bindGameId, String areasJson);

    void opMobileChannelBindGameServerArea(String channelId, String gamePackage, String bindGameId, String areas);

    /**
     * Reports the games installed on the device, each as name#&#package#@#.
     */
    void sendLocalPackages(String packages, int type);

    void queryOnlineUserInfos(long topSid, List<Long> uids);
}
