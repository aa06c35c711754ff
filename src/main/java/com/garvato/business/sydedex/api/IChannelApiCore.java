/*
 * Core service contract for channel-related server requests. It covers game-library and
 * channel-info queries, admin lists, channel upgrade and creation, templates, sign-in checks and
 * rankings, music listing and editing, game binding, collection state and schedule counts. Every
 * method returns void, so callers do not get results from these calls themselves. Channels are
 * identified by a String channelId in some calls and by numeric topSid or sid values in others.
 */
package com.garvato.business.sydedex.api;

import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface IChannelApiCore extends IBaseCore {

    public void queryAllGamesLibrary();

    public void queryChannelOnlineUserInfos(long topSid, List<Long> uids, String gameId, String gameOnlyId, String gameVer);

    public void queryMobileChannelInfo(String channelId);

    public void queryMyOWChannel(long uid);

    public void reqAdminList(String channelId, int startIndex, int queryNum, boolean withSign);

    public void upgradeChannel(long uid);

    public void uploadScanMusic(int fromType, String originalData, String gameId, String albumName, String artistName);

    public void setChannelTemplate(long tid, long sid, int musicPerTime);

    public void signInChannel(long signId);

    public void checkIsSigned(long sid, long uid);

    public void querySignInfoRank(long topSid, int startIndex, int queryNum);

    public void queryPerMonthSignInfoRank(long topSid, int date, int type);

    public void querySignInfoProfile(long topSid);

    public void getGameResource(String channelId);

    public void queryMusicList(int tId);

    public void queryUserScoreTop50(String channelId, boolean isSinger, String songName);

    public void getSongExist(int tId, String songName, String singer);

    public void getChannelMusicList(int tId,long topSid,int sid,long heat);

    public void addMusic(int tId,long topSid,int sid,long musicId,long print);

    public void deleteMusic(int tId,long musicId);

    public void saveBindGame(String gameLib,String gameSubLib);

    public void canSendPiazzaBC();

    public void delBindGame(String gameLib, String gameSubLib);

    public void querySignedList(long topSid, long rid, int rType, int type, String nickName);

    public void checkCollectState(long tagTopSid);

    public void getScheduleCountLeft(long uid, long topSid);

    public void createMobileChannel(String name, String Logo,long groupId,String desc,int isPublic,String gameId);

}
