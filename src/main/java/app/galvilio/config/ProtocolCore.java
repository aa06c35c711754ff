/*
 * Routes channel, music, game-role, sign-in and feedback requests either to an HTTP core looked up
 * through CoreManager or to the IServiceApiCore held in serviceApi, choosing by the static useHttp
 * flag. The flag is set in three places: the constructor, the value observer registered there, and
 * onSysconfigReceive. The service_setting_flag preference forces it false in all three. Each
 * routed call reads the flag when it runs, so a change applies to the next request. Auction, mic,
 * music-close, action-price, my-channel, guild, scheduling and login-report calls ignore the flag
 * and always use serviceApi.
 */
package app.galvilio.config;

import android.text.TextUtils;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.api.IChannelApiCore;
import com.garvato.business.sydedex.api.IGameRoleCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.IProtocolClient;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.resp.MyChannelsResp;
import com.garvato.business.strategy.service.resp.QuitGuildApplyResp;

import io.reactivex.Maybe;

import kotlin.Unit;

import java.util.List;

public class ProtocolCore extends ProtocolCore2 implements IProtocol {

    /**
     * Static, so every instance and every routed call shares one choice. False sends requests
     * through serviceApi; true sends them through the HTTP cores.
     */
    public static boolean useHttp = false;

    /**
     * Fetched once when the instance is built, whereas the HTTP cores are looked up again on every
     * call.
     */
    public IServiceApiCore serviceApi = CoreManager.getCore(IServiceApiCore.class);

    public ProtocolCore() {
        CoreManager.addClient(this);
        // The preference overrides any earlier value. With it set, useHttp becomes false; without
        // it, the static keeps whatever value it already had.
        if (CommonPref.instance().getBoolean("service_setting_flag", false)) {
            useHttp = false;
        }
        MLog.info("ProtocolCore", "httpStrategy:" + useHttp);
        // A strategy of "1" means the service strategy and clears useHttp. Any other string,
        // including null, since TextUtils.equals accepts it, turns HTTP on. Example: strategy "0"
        // with the preference off gives useHttp true; with the preference on, useHttp stays false.
        observeValue(strategy -> {
            boolean serviceStrategy = TextUtils.equals(strategy, "1");
            boolean useService1 = CommonPref.instance().getBoolean("service_setting_flag", false);
            MLog.info("ProtocolCore", "onChanged httpStrategy:" + useHttp + " serviceStrategy:" + serviceStrategy + ",useService1：" + useService1);
            if (useService1) {
                useHttp = false;
            } else {
                useHttp = !serviceStrategy;
            }
            // The callback must return kotlin Unit, so it ends with Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    /**
     * Unlike the value observer, this handler copies serviceStrategy straight into useHttp without
     * negating it, so true here selects the HTTP cores. The preference still forces false, and the
     * log prints both the input and the resulting flag.
     */
    @CoreClient(coreClientClass = IProtocolClient.class)
    public void onSysconfigReceive(boolean serviceStrategy) {
        if (CommonPref.instance().getBoolean("service_setting_flag", false)) {
            useHttp = false;
        } else {
            useHttp = serviceStrategy;
        }
        MLog.info("ProtocolCore", "onSysconfigReceive : %b; httpStrategy:%b", serviceStrategy, useHttp);
    }

    /**
     * Music calls follow the common pattern: the same arguments go to IChannelApiCore on HTTP or
     * to serviceApi otherwise, and nothing is returned to the caller.
     */
    @Override
    public void addMusic(int musicType, long musicId, int musicName, long groupId, long restaurantId) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).addMusic(musicType, musicId, musicName, groupId, restaurantId);
        } else {
            serviceApi.addMusic(musicType, musicId, musicName, groupId, restaurantId);
        }
    }

    @Override
    public void deleteMusic(int musicType, long musicId) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).deleteMusic(musicType, musicId);
        } else {
            serviceApi.deleteMusic(musicType, musicId);
        }
    }

    @Override
    public void queryMusicList(int type) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).queryMusicList(type);
        } else {
            serviceApi.queryMusicList(type);
        }
    }

    /**
     * The mixed argument types (int, long, int, long) reach both cores in the same order.
     */
    @Override
    public void getChannelMusicList(int type, long musicType, int musicName, long musicId) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).getChannelMusicList(type, musicType, musicName, musicId);
        } else {
            serviceApi.getChannelMusicList(type, musicType, musicName, musicId);
        }
    }

    /**
     * Game-role calls use IGameRoleCore on the HTTP side and log the GM service connection state
     * first. That state is concatenated into the message, while useHttp fills the %b placeholder.
     */
    @Override
    public void queryGameRole(long yiyaoId, boolean isSvcApi) {
        MLog.info("ProtocolCore", "serviceState :"+ CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " queryGameRole userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IGameRoleCore.class).queryGameRole(yiyaoId, isSvcApi);
        } else {
            serviceApi.queryGameRole(yiyaoId, isSvcApi);
        }
    }

    /**
     * Both the old and the new role names are forwarded; nothing is compared or validated here.
     */
    @Override
    public void updateGameRole(long yiyaoId, String gameName, String oldRole, String newRole) {
        MLog.info("ProtocolCore", "serviceState :" +  CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " updateGameRole userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IGameRoleCore.class).updateGameRole(yiyaoId, gameName, oldRole, newRole);
        } else {
            serviceApi.updateGameRole(yiyaoId, gameName, oldRole, newRole);
        }
    }

    @Override
    public void saveGameRole(long yiyaoId, String gameName, String newRole) {
        MLog.info("ProtocolCore", "serviceState :" +  CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " saveGameRole userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IGameRoleCore.class).saveGameRole(yiyaoId, gameName, newRole);
        } else {
            serviceApi.saveGameRole(yiyaoId, gameName, newRole);
        }
    }

    @Override
    public void queryUncommonChar() {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " queryUncommonChar userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IGameRoleCore.class).queryUncommonChar();
        } else {
            serviceApi.queryUncommonChar();
        }
    }

    /**
     * Feedback also goes through IGameRoleCore on HTTP, not IChannelApiCore.
     */
    @Override
    public void saveFeedBack(String content, String phoneNum, long yiyaoId) {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " saveFeedBack userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IGameRoleCore.class).saveFeedBack(content, phoneNum, yiyaoId);
        } else {
            serviceApi.saveFeedBack(content, phoneNum, yiyaoId);
        }
    }

    /**
     * Game-library and channel-info lookups go back to IChannelApiCore on the HTTP side.
     */
    @Override
    public void queryAllGamesLibrary() {
        MLog.info("ProtocolCore", "serviceState :"  + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " queryAllGamesLibrary userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).queryAllGamesLibrary();
        } else {
            serviceApi.queryAllGamesLibrary();
        }
    }

    /**
     * gvChannelId is passed through unchanged; no empty or null check happens here.
     */
    @Override
    public void queryMobileChannelInfo(String gvChannelId) {
        MLog.info("ProtocolCore", "serviceState :"  + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " queryMobileChannelInfo userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).queryMobileChannelInfo(gvChannelId);
        } else {
            serviceApi.queryMobileChannelInfo(gvChannelId);
        }
    }

    /**
     * Unlike the calls around it, this one logs nothing before routing.
     */
    @Override
    public void queryUserScoreTop50(String gvChannelId, boolean historyReq, String sourceName) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).queryUserScoreTop50(gvChannelId, historyReq, sourceName);
        } else {
            serviceApi.queryUserScoreTop50(gvChannelId, historyReq, sourceName);
        }
    }

    @Override
    public void saveBindGame(String gvChannelId, String bindGames) {
        MLog.info("ProtocolCore", "serviceState :" +  CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " saveBindGame userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).saveBindGame(gvChannelId, bindGames);
        } else {
            serviceApi.saveBindGame(gvChannelId, bindGames);
        }
    }

    /**
     * The log names this call removeMobileChannelBindGame, so logs must be searched under that
     * name rather than delBindGame.
     */
    @Override
    public void delBindGame(String gvChannelId, String gvGameId) {
        MLog.info("ProtocolCore", "serviceState :" +  CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " removeMobileChannelBindGame userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).delBindGame(gvChannelId, gvGameId);
        } else {
            serviceApi.delBindGame(gvChannelId, gvGameId);
        }
    }

    /**
     * Auction calls have no HTTP branch: the current, start, end and detail calls always go to
     * serviceApi, whatever useHttp says.
     */
    @Override
    public void getCurrentAuction() {
        serviceApi.getCurrentAuction();
    }

    @Override
    public void startAuction(String title, int groupId, String prizeDesc, int scheduleId, long channelId, String specified, int schedule, String gameId) {
        serviceApi.startAuction(title, groupId, prizeDesc, scheduleId, channelId, specified, schedule, gameId);
    }

    @Override
    public void endAuction(long flag) {
        serviceApi.endAuction(flag);
    }

    /**
     * size, page and all are passed through unchanged, with no checks here.
     */
    @Override
    public void getAuctionDetails(long size, long page, long all) {
        serviceApi.getAuctionDetails(size, page, all);
    }

    /**
     * Sign-in rankings take a channel id plus paging; both paths receive the arguments in the same
     * order.
     */
    @Override
    public void querySignInfoRank(long channelId, int size, int page) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).querySignInfoRank(channelId, size, page);
        } else {
            serviceApi.querySignInfoRank(channelId, size, page);
        }
    }

    /**
     * startDate and endDate are ints forwarded as given; no range check happens here.
     */
    @Override
    public void queryPerMonthSignInfoRank(long channelId, int startDate, int endDate) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).queryPerMonthSignInfoRank(channelId, startDate, endDate);
        } else {
            serviceApi.queryPerMonthSignInfoRank(channelId, startDate, endDate);
        }
    }

    @Override
    public void querySignInfoProfile(long channelId) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).querySignInfoProfile(channelId);
        } else {
            serviceApi.querySignInfoProfile(channelId);
        }
    }

    /**
     * Game resources are fetched by voice id through the same two-way split.
     */
    @Override
    public void getGameResource(String voiceId) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).getGameResource(voiceId);
        } else {
            serviceApi.getGameResource(voiceId);
        }
    }

    /**
     * The uid list reference is handed as is to either core, without checks here.
     */
    @Override
    public void queryChannelOnlineUserInfos(long channelId, List<Long> uids, String channelPwd, String jsonString, String isAuthor) {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " queryChannelOnlineUserInfos userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).queryChannelOnlineUserInfos(channelId, uids, channelPwd, jsonString, isAuthor);
        } else {
            serviceApi.queryChannelOnlineUserInfos(channelId, uids, channelPwd, jsonString, isAuthor);
        }
    }

    /**
     * Current-channel info on HTTP goes to ISydeDexCore, not IChannelApiCore.
     */
    @Override
    public void queryCurrentMobileChannelInfo(boolean historyChannel, long refreshTime) {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " queryCurrentMobileChannelInfo userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(ISydeDexCore.class).queryCurrentMobileChannelInfo(historyChannel, refreshTime);
        } else {
            serviceApi.queryCurrentMobileChannelInfo(historyChannel, refreshTime);
        }
    }

    /**
     * One of two calls here that return an Rx Maybe. With no HTTP branch, the caller always gets
     * serviceApi's stream.
     */
    @Override
    public Maybe<MyChannelsResp> queryAllMyChannelMaybe(long yyuid, String sessionId) {
        return serviceApi.queryAllMyChannelMaybe(yyuid, sessionId);
    }

    /**
     * The list variant also ignores useHttp.
     */
    @Override
    public void queryAllMyChannelList(long uid, String extra) {
        serviceApi.queryAllMyChannelList(uid, extra);
    }

    /**
     * Scheduling is gated by permission: the template core decides from IChannelRoleCore's
     * strict-admin flag. On refusal a short toast is shown and no request is sent. There is no
     * HTTP branch.
     */
    @Override
    public void oneKeyScheduleMobile(String sessionId, String gvChannelId, String monthClock, String date, String monthClockDesc, String title, int eventCount) {
        if (!CoreManager.getTemplateCore().isAdminOr(CoreManager.getCore(IChannelRoleCore.class).hasStrictAdminPower())) {
            Toast.makeText(getContext(), "非黄马以上权限不能调度", Toast.LENGTH_SHORT).show();
            return;
        }
        serviceApi.oneKeyScheduleMobile(sessionId, gvChannelId, monthClock, date, monthClockDesc, title, eventCount);
    }

    /**
     * n, the channel id and the session id go to either core unchanged.
     */
    @Override
    public void getSongExist(int n, String gvChannelId, String sessionId) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).getSongExist(n, gvChannelId, sessionId);
        } else {
            serviceApi.getSongExist(n, gvChannelId, sessionId);
        }
    }

    @Override
    public void checkCollectState(long entity) {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " checkCollectState userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).checkCollectState(entity);
        } else {
            serviceApi.checkCollectState(entity);
        }
    }

    /**
     * Mic control has no HTTP branch; the three strings are forwarded unchanged.
     */
    @Override
    public void batchCloseMic(String scene, String isCloseMic, String key) {
        serviceApi.batchCloseMic(scene, isCloseMic, key);
    }

    @Override
    public void closeMicByUid(String scene, String micName) {
        serviceApi.closeMicByUid(scene, micName);
    }

    /**
     * Like mic control, closing the music has no HTTP branch.
     */
    @Override
    public void batchCloseMusic() {
        serviceApi.batchCloseMusic();
    }

    @Override
    public void updateInOutSet(long channelId, int setSwitch) {
        MLog.info("ProtocolCore", "serviceState :" +  CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " updateInOutSet userHttp:%b", useHttp);
        if(useHttp){
            // On the HTTP path this goes to ISydeDexCore under a different method name, not to
            // IChannelApiCore.
            CoreManager.getCore(ISydeDexCore.class).reqChangeInOutChannelSetting(channelId,setSwitch);
        } else {
            serviceApi.updateInOutSet(channelId,setSwitch);
        }
    }

    /**
     * Argument order differs by path. The HTTP core takes scheduleId before channelId, while
     * serviceApi takes channelId first. Example: channel 7 and schedule 3 become
     * getScheduleCountLeft(3, 7) on HTTP.
     */
    @Override
    public void getScheduleLeftCount(long channelId, long scheduleId) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).getScheduleCountLeft(scheduleId, channelId);
        } else {
            serviceApi.getScheduleLeftCount(channelId, scheduleId);
        }
    }

    /**
     * Both paths receive source first, then scheduleType.
     */
    @Override
    public void checkIsSigned(long source, long scheduleType) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).checkIsSigned(source, scheduleType);
        } else {
            serviceApi.checkIsSigned(source, scheduleType);
        }
    }

    /**
     * maxNum arrives as a string while num is an int; both are forwarded unchanged to whichever
     * core useHttp picks.
     */
    @Override
    public void createMobileChannel(String name, String maxNum, long groupId, String introduction, int num, String channelPwd) {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " createMobileChannel userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).createMobileChannel(name, maxNum, groupId, introduction, num, channelPwd);
        } else {
            serviceApi.createMobileChannel(name, maxNum, groupId, introduction, num, channelPwd);
        }
    }

    /**
     * On HTTP only entity is sent; source reaches serviceApi alone.
     */
    @Override
    public void signInChannel(long source, long entity) {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " signInChannel userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).signInChannel(entity);
        } else {
            serviceApi.signInChannel(source, entity);
        }
    }

    /**
     * Always goes through serviceApi.
     */
    @Override
    public void addActionPrice(long source, int channelGroup, String switchTime) {
        serviceApi.addActionPrice(source, channelGroup, switchTime);
    }

    /**
     * Takes no arguments; only the choice of core differs.
     */
    @Override
    public void canSendPiazzaBC() {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).canSendPiazzaBC();
        } else {
            serviceApi.canSendPiazzaBC();
        }
    }

    /**
     * On HTTP this maps to reqAdminList with the same four arguments in the same order.
     */
    @Override
    public void queryAdminList(String logApiPath, int reqBody, int resultCode, boolean extra) {
        MLog.info("ProtocolCore", "serviceState :" + CoreManager.getCore(IGmSvcCore.class).getSvcConnectState() + " queryAdminList userHttp:%b", useHttp);
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).reqAdminList(logApiPath, reqBody, resultCode, extra);
        } else {
            serviceApi.queryAdminList(logApiPath, reqBody, resultCode, extra);
        }
    }

    /**
     * Template, OW-channel and upgrade calls take ids and forward them in the same order on both
     * paths.
     */
    @Override
    public void setChannelTemplate(long entity, long groupId, int source) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).setChannelTemplate(entity, groupId, source);
        } else {
            serviceApi.setChannelTemplate(entity, groupId, source);
        }
    }

    @Override
    public void queryMyOWChannel(long entity) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).queryMyOWChannel(entity);
        } else {
            serviceApi.queryMyOWChannel(entity);
        }
    }

    /**
     * Returns serviceApi's Maybe directly; there is no HTTP alternative.
     */
    @Override
    public Maybe<QuitGuildApplyResp> quitGuild(long guildId, long uid) {
        return serviceApi.quitGuild(guildId, uid);
    }

    @Override
    public void upgradeChannel(long entity) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).upgradeChannel(entity);
        } else {
            serviceApi.upgradeChannel(entity);
        }
    }

    /**
     * The HTTP core's querySignedList takes source first and groupId second, the reverse of this
     * signature; the service path keeps groupId first.
     */
    @Override
    public void querySignedMember(long groupId, long source, int entity, int page, String scheduleType) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).querySignedList(source, groupId, entity, page, scheduleType);
        } else {
            serviceApi.querySignedMember(groupId, source, entity, page, scheduleType);
        }
    }

    /**
     * Scan uploads forward all five arguments in the same order on both paths.
     */
    @Override
    public void uploadScanMusic(int scene, String gmChannelId, String musicType, String source, String songList) {
        if (useHttp) {
            CoreManager.getCore(IChannelApiCore.class).uploadScanMusic(scene, gmChannelId, musicType, source, songList);
        } else {
            serviceApi.uploadScanMusic(scene, gmChannelId, musicType, source, songList);
        }
    }

    /**
     * Reports the current routing flag: true means the HTTP cores are in use.
     */
    @Override
    public boolean getHttpSys() {
        return useHttp;
    }

    /**
     * Login reports always go through serviceApi.
     */
    @Override
    public void reportLogin(long entity) {
        serviceApi.reportLogin(entity);
    }
}
