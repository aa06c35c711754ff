/*
 * Declares the channel, music, game-role, auction, sign-in and feedback requests that ProtocolCore
 * implements, as IProtocol$$AxisBinder shows. Nearly every method returns void, so the caller gets
 * no result from the call itself. getHttpSys returns a boolean, and queryAllMyChannelMaybe and
 * quitGuild return an RxJava Maybe that emits at most one response. Channel ids are typed as long,
 * int or String depending on the method, so callers convert before calling.
 */
package com.garvato.business.strategy;

import com.garvato.business.strategy.service.resp.MyChannelsResp;
import com.garvato.business.strategy.service.resp.QuitGuildApplyResp;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

public interface IProtocol extends IBaseCore {

    /**
     * The only member that answers synchronously with a plain value.
     */
    boolean getHttpSys();

    void upgradeChannel(long topSid);

    void queryUserScoreTop50(String topSid, boolean isAsc, String batHourRole);

    void batchCloseMic(String topSid, String bottomSid, String roleUids);

    void closeMicByUid(String sid, String uid);

    void queryUncommonChar();

    void batchCloseMusic();

    void querySignInfoProfile(final long uid);

    /**
     * topSid is an int here while upgradeChannel and setChannelTemplate take a long, so the id
     * must fit in an int before this call.
     */
    void uploadScanMusic(int topSid, String url, String lyric, String musicName, String author);

    void deleteMusic(int topSid, long secSid);

    void addMusic(int fromTopSid, long toTopSid, int fromSsid, long toSsid, long num);

    void getChannelMusicList(int topSid, long secSid, int mVersion, long num);

    void getSongExist(int albumId, String name, String author);

    void setChannelTemplate(long topSid, long secSid, int template);

    void queryAllGamesLibrary();

    void saveGameRole(long gamesLibraryId, String gameLogo, String roleName);

    void updateGameRole(long gameNoticeId, String roleName, String gameAreaName, String gameExtendName);

    void queryGameRole(long uid, boolean force);

    void queryMobileChannelInfo(String session);

    void queryCurrentMobileChannelInfo(boolean forceQryAndPublish, long sid);

    /**
     * IServiceApiCore adds createMobileChannelMaybe with the same parameters, which returns the
     * SaveChannelResp as a Maybe.
     */
    void createMobileChannel(String sessionName, String sessionDesc, long gameId, String loginDevice, int statState, String uid);

    void oneKeyScheduleMobile(String sessionName, String sessionDesc, String id, String gameId, String privateMessage, String session, int statState);

    void canSendPiazzaBC();

    void queryMyOWChannel(long uid);

    void signInChannel(long bottomSid, long channelNum);

    void getScheduleLeftCount(long sessionName, long uid);

    void checkCollectState(long bottomSid);

    void checkIsSigned(long bottomSid, long uid);

    void getAuctionDetails(long bottomSid, long itemsId, long auctionState);

    void getCurrentAuction();

    void startAuction(String itemsName, int itemPrice, String auctionPrice, int cycleId, long topSid, String playPlace, int auctionDate, String uid);

    void endAuction(long sessionName);

    void addActionPrice(long sessionName, int pageHome, String uid);

    /**
     * Subscribers get at most one MyChannelsResp; IServiceApiCore redeclares this exact signature.
     */
    Maybe<MyChannelsResp> queryAllMyChannelMaybe(long num, String queryAllMyChannel);

    /**
     * The same query without a returned Maybe: the list arrives as ISydeDexClient's
     * updateAllMyChannelList, with extra echoed back.
     */
    void queryAllMyChannelList(long uid, String extra);

    void reportLogin(long uid);

    Maybe<QuitGuildApplyResp> quitGuild(long topSid, long ssid);

    void saveBindGame(String loginDeviceIn, String finalLoginDevice);

    void delBindGame(String loginDeviceIn, String finalLoginDevice);

    void getGameResource(String channelsWithUid);

    void queryAdminList(String topSid, int bottomSid, int page, boolean pageNum);

    /**
     * Unlike the other queries, bottomSid is a list of ids, and startIndex and endIndex come as
     * Strings.
     */
    void queryChannelOnlineUserInfos(long topSid, List<Long> bottomSid, String groupId, String startIndex, String endIndex);

    void queryMusicList(int topSid);

    /**
     * uid is a long while user_id is an int; querySignInfoRank takes the same three parameters.
     */
    void queryPerMonthSignInfoRank(long uid, int user_id, int room_conut);

    void querySignInfoRank(long uid, int user_id, int room_conut);

    void querySignedMember(long eventId, long userId, int page, int pageSize, String groupId);

    void updateInOutSet(long sid, int setting);

    void saveFeedBack(String appVer, String channelsWithUid, long contactWay);
}
