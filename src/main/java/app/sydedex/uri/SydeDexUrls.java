/*
 * Builds the full URLs for the app's server endpoints by appending fixed paths to one of the base
 * strings of the active ISydeDexUri. The environment choice is read again on every call, so a
 * change to the Env setting takes effect on the next URL built. Many endpoints hang off
 * appBaseUrl, and others hang off baseUrl, mobServiceUri, gameRecommendedUri or getMainDomain; two
 * return fixed ApiUrls values.
 */
package app.sydedex.uri;

import app.config.ApiUrls;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.AppMetaDataUtil;
import com.garvato.business.Env;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.sydedex.uriprovider.ISydeDexUri;

/**
 * SydeDex api的url.
 * <p>
 * 不做缓存: 每次构建url时都通过 {@link #currentUri()} 按Env的uri设置取得对应的 ISydeDexUri,
 * 再以 {@code baseUri().concat(subUri)} 的方式拼接出完整的url.
 *
 * @see #currentUri()
 * @see    ISydeDexUri
 */
public class SydeDexUrls {

    /**
     * The two providers are created once and shared; currentUri only chooses between them.
     */
    public static final ISydeDexUri productionUri = new ProductionSydeDexUri();

    public static final ISydeDexUri testUri = new TestSydeDexUri();

    /**
     * 获取当前的GameVoice的服务器接口url
     * @return ISydeDexUri
     */
    public static ISydeDexUri currentUri() {
        // Only UriSetting.Test selects the test endpoints, and every other setting falls back to
        // production.
        return Env.instance().getUriSetting() == Env.UriSetting.Test
                ? testUri : productionUri;
    }

    public static String configUrl() {
        return currentUri().configUri();
    }

    /**
     * 频道标签配置的url, 参数为 channelNo, p 和 uid
     * @return URL
     */
    public static String getChannelTagsUrl() {

        IAuthCore authCore = CoreManager.getAuthCore();
        // With no auth core the uid parameter is sent as 0: with configUri "C/" the result is
        // C/config/getChannelTags?channelNo=<channel id>&p=android&uid=0.
        long uid = authCore == null ? 0 : authCore.getUserId();

        // Unlike the other builders, this one joins its parts with + and appends query parameters;
        // channelNo is whatever AppMetaDataUtil reports for the application context.
        return currentUri().configUri() + "config/getChannelTags?channelNo="
                + AppMetaDataUtil.getChannelID(BasicConfig.getInstance().getAppContext()) + "&p=android&uid=" + uid;
    }

    /**
     * 获取当前的baseUri
     * @return ISydeDexUri baseUri
     */
    public static String baseUrl() {
        return currentUri().baseUri();
    }

    /**
     * 业务线的baseUrl
     * @return baseUrl/appBaseUrl
     * @see #baseUrl()
     */
    public static String appBaseUrl() {
        // Paths are joined by concat with no separator added, so the base string decides whether a
        // slash sits between host and path. With baseUri "B/" this gives "B/mgvoice/app/", and
        // each .action endpoint below appends its name to that.
        return baseUrl().concat("mgvoice/app/");
    }

    public static String shareUrl() {
        // shareUrl and signHelpUrl build on getMainDomain rather than on the API base.
        return currentUri().getMainDomain().concat("mgvoice/yyinstall/share.html");
    }

    public static String getDefaultUrl() {
        // getDefaultUrl and getPageUrl return fixed ApiUrls fields and ignore the environment
        // setting.
        return ApiUrls.imUrl;
    }

    public static String saveOrUpdateChannelTemplateUrl() {
        return appBaseUrl().concat("saveOrUpdateChannelTemplate.action");
    }

    public static String saveOrUpdateIsBigChannelUrl() {
        return appBaseUrl().concat("saveOrUpdateIsBigChannel.action");
    }

    /**
     * 获取用户昵称列表
     */
    public static String getNicknameListUrl() {
        // Endpoints under player/ and recommend/ use mobServiceUri, which both providers here
        // point at the same host as baseUri.
        return currentUri().mobServiceUri().concat("player/user/getNicknameList");
    }

    public static String getPageUrl() {
        return ApiUrls.enterRoomTextUrl;
    }

    /**
     * 按位置查询有效标签
     */
    public static String queryValidTagsByPlaceUrl() {
        return appBaseUrl().concat("queryValidTagsByPlace.action");
    }

    /***
     * 座驾验证
     *
     * @return 座驾验证链接
     */
    public static String verifyUserLevelUrl() {
        // verifyUserLevel, the payOffer endpoints and recClose sit directly under baseUrl, outside
        // the mgvoice/app/ prefix.
        return baseUrl().concat("supercar/app/member/verifyUserLevel");
    }

    public static String queryPayOfferUserInfoUrl() {
        return baseUrl().concat("diversion/app/payOffer/queryPayOfferUserInfo");
    }

    public static String piazzaQueryUrl() {
        // piazzaQueryUrl is the only builder based on gameRecommendedUri.
        return currentUri().gameRecommendedUri().concat("piazza/query");
    }

    /***
     * 推荐频道(广播)
     */
    public static String broadcastChannelsUrl() {
        return currentUri().mobServiceUri().concat("recommend/channels/broadcasts");
    }

    public static String getChannelOrdersUrl() {
        return baseUrl().concat("diversion/app/payOffer/getChannelOrders");
    }

    public static String getUserFamilyMedalUrl() {
        return appBaseUrl().concat("getUserFamilyMedal.action");
    }

    public static String teamWishedChannelsUrl() {
        return currentUri().mobServiceUri().concat("recommend/channels/team_wished");
    }

    public static String recCloseUrl() {
        return baseUrl().concat("capital/diversionAnchor/recClose");
    }

    public static String guidboardUrl() {
        return currentUri().mobServiceUri().concat("player/guidboard");
    }

    /**
     * @return 获取在线用户
     */
    public static String getOnlineUserUrl() {
        return currentUri().mobServiceUri().concat("player/online/getOnlineUser");
    }

    public static String saveTeamSudokuUrl() {
        return appBaseUrl().concat("saveTeamSudoku.action");
    }

    public static String queryAllGamesLibraryUrl() {
        return appBaseUrl().concat("queryAllGamesLibrary.action");
    }

    /**查询签到信息**/
    public static String querySignInfoProfileUrl() {
        return appBaseUrl().concat("querySignInfoProfile.action");
    }

    /**查询签到标识**/
    public static String querySignedFlagUrl() {
        return appBaseUrl().concat("querySignedFlag.action");
    }

    /**查询频道签到列表**/
    public static String queryChannelSignListUrl() {
        return appBaseUrl().concat("queryChannelSignList.action");
    }

    /**保存歌曲**/
    public static String saveSongUrl(){
        return appBaseUrl().concat("saveSong.action");
    }

    /**删除歌曲**/
    public static String deleteSongUrl(){
        return appBaseUrl().concat("deleteSong.action");
    }

    /**查询歌单**/
    public static String querySongsUrl(){
        return appBaseUrl().concat("querySongs.action");
    }

    /**保存歌曲退出**/
    public static String saveSongExitUrl(){
        return appBaseUrl().concat("saveSongExit.action");
    }

    /**添加歌曲**/
    public static String addMusicFromUrl(){
        return appBaseUrl().concat("addMusicFrom.action");
    }

    /**查询歌曲来源列表**/
    public static String queryFromListUrl(){
        return appBaseUrl().concat("queryFromList.action");
    }

    /**检查是否已收藏**/
    public static String checkIsFavoritedUrl(){
        return appBaseUrl().concat("checkIsFavorited.action");
    }

    /**查询PK歌曲**/
    public static String queryBattleSongsUrl(){
        return appBaseUrl().concat("queryBattleSongs.action");
    }

    /**月度签到排行**/
    public static String queryPerMonthSignInfoRankUrl(){
        return appBaseUrl().concat("queryPerMonthSignInfoRank.action");
    }

    /**签到排行榜**/
    public static String querySignInfoRankUrl(){
        return appBaseUrl().concat("querySignInfoRank.action");
    }

    /**频道签到**/
    public static String saveChannelSignUrl(){
        return appBaseUrl().concat("saveChannelSign.action");
    }

    public static String getChanDispInfoUrl() {
        return appBaseUrl().concat("getChanDispInfo.action");
    }
    //签到页面帮助
    public static String signHelpUrl() {
        // Points at a static help page on the main domain, so it follows the environment just as
        // shareUrl does.
        return currentUri().getMainDomain().concat("mgvoice/help/subpages/sign.html");
    }
}
