/*
 * Keeps the app's web and API addresses as public static strings, most built when the class loads
 * by joining one of the host fields with a path. applyUriSetting picks between useTestUrls and
 * useProductUrls. useTestUrls points a fixed set of fields at test hosts, and useProductUrls
 * rebuilds the same fields, plus updateChannelUrl, from the product hosts. Fields that neither
 * method names keep their initial values under both settings, so where a field has both a test and
 * a product form, the two sit in separate fields. The fields are shared, mutable state, so readers
 * see whichever setting was applied last.
 */
package app.config;

import com.garvato.business.Env;

/**
 * Web 地址集合
 */
public class ApiUrls {

    /**
     * Each host ends with a slash, so paths joined to it start without one. Fields below copy the
     * joined text when the class initializes, so reassigning a host later changes none of them,
     * and no method here reassigns a host.
     */
    public static String apiHost = "https://api.voiceapp.example/";
    public static String apiTestHttpHost = "http://api-test.voiceapp.example/";
    public static String apiTestHost = "https://api-test.voiceapp.example/";
    public static String voiceBizHost = "http://voicebiz-api.voiceapp.example/";
    public static String voiceBizTestHost = "http://voicebiz-api-test.voiceapp.example/";
    public static String mobileHost = "https://m.voiceapp.example/";
    public static String mobileHttpHost = "http://m.voiceapp.example/";
    public static String activityHost = "https://activity.voiceapp.example/";
    public static String mobileTestHost = "https://m-test.voiceapp.example/";
    public static String mobileTestHttpHost = "http://m-test.voiceapp.example/";
    public static String activityTestHost = "https://activity-test.voiceapp.example/";
    public static String kfHost = "https://kf.voiceapp.example/";


    //region General
    public static String updateChannelUrl = mobileHost + "mgvoice/updatechannel";
    /**
     * Example: this starts as apiHost followed by giftcenter/. useTestUrls replaces it with
     * apiTestHttpHost plus the same path, and useProductUrls joins apiHost and the path again.
     */
    public static String giftCenterUrl = apiHost + "giftcenter/";
    public static String giftPageUrl = apiHost + "giftcenter/gift.html";
    public static String contactUsUrl = apiHost + "help/subpages/contact-us.html";
    /**
     * The %s is a format placeholder, so the string must be formatted with one argument before it
     * forms a usable address; both switch methods keep the placeholder.
     */
    public static String commissionUrl = mobileHost + "commission/#/%s";
    public static String diamondDetailUrl = mobileHost + "mgvoice/revenue/damond_detail.html";
    public static String incomeUrl = mobileHost + "income";
    public static String commissionExchangeUrl = mobileHost + "commission/#/exchange";
    public static String beautyGirlUrl = apiHost + "beautyGirl/";
    public static String gameGodUrl = apiHost + "gamegod";
    public static String freeCoinUrl = mobileHost + "page/freeCoin";
    public static String inviteCallUrl = apiHost + "share/inviteCall.html";
    public static String accountHelpUrl = mobileHost + "mgvoice/help/subpages/account.html";
    public static String ossTokenUrl = apiHost + "base/oss/getTokenForOSS";
    //endregion

    //region assets
    public static String declareUrl = mobileHost + "declare-brandco.html";
    /**
     * A full literal that no host feeds and neither switch method touches, so it stays the same
     * under the test setting. declareUrl and privacyPolicyUrl are joined to mobileHost but are
     * also never switched.
     */
    public static String bricksUrl = "https://actweb.voiceapp.example/bricks/62970c42ce4c3901e3cc985c";
    public static String privacyPolicyUrl = mobileHost + "voiceweb-app-pages/privacyPolicy";
    //endregion

    //region YSPs
    public static String wellatoUrl = "http://datatest.statsvendor.example/c.gif";
    public static String feedbackUrl = "https://imobfeedback.brandco.example/userFeedbackSec";
    public static String channelShareUrl = mobileHost + "channel-share/sy";
    /**
     * Written as literals rather than host plus path. useTestUrls and useProductUrls each assign
     * their own literal, so the product literal appears twice in this class and both copies have
     * to agree.
     */
    public static String apiGalvilioUrl = "https://apipubless.voiceapp.example/configs/mob";
    /**
     * This and jumpChannelUrlAlt hold the same address and are never switched. Their test-host
     * forms live apart in jumpChannelTestUrl and jumpChannelTestHttpsUrl, so choosing between them
     * is left to whoever reads these fields.
     */
    public static String jumpChannelUrl = apiHost + "share/jumpChannel.html";
    //endregion

    //region Links
    public static String jumpChannelUrlAlt = apiHost + "share/jumpChannel.html";
    public static String channelShareUrlAlt = mobileHost + "channel-share/sy";
    //endregion

    //region 配置
    public static String channelShareHttpUrl = mobileHttpHost + "channel-share/sy";
    public static String jumpChannelTestUrl = apiTestHttpHost + "share/jumpChannel.html";
    public static String jumpChannelTestHttpsUrl = apiTestHost + "share/jumpChannel.html";
    /**
     * Starts equal to channelShareHttpUrl, but only that field is switched. After useTestUrls the
     * two differ: this one keeps mobileHttpHost while the other moves to mobileTestHttpHost.
     */
    public static String channelShareHttpUrlAlt = mobileHttpHost + "channel-share/sy";

    public static String gameLinkPkgUrl = mobileHost + "mgvoice/gamelinkpkg/";
    public static String enterRoomTextUrl = apiHost + "channel/app/screen/getEnterRoomText/v2";
    public static String youthModeUrl = mobileHost + "empMobile/youthMode";
    public static String withdrawIncomeUrl = mobileHost + "empMobile/withdraw/income";
    public static String bsmyyUrl = "https://os-aq.voiceapp.example/fe/bsmyy/index.html";
    public static String esmatchUrl = mobileHost + "mgvoice/activity/esmatchac/";
    public static String diamondActivityUrl = apiHost + "revenue/diamond_activity_detail.html";
    // The room's top activity banners and the H5 panel's open state (ChannelMsgViewModel); the first
    // commit holds no address for these two, so they stand under the API host's channel paths.
    public static String ACTIVITY_BANNER_URL = apiHost + "channel/app/activity/getActivityBanner";
    public static String H5_PANEL_URL = apiHost + "channel/app/activity/getH5PanelState";
    // The amuse tab's top activity list (TopActivityConfig); the first commit holds no address for it,
    // so it stands under the API host's channel paths as well.
    public static String INDEX_TOP_ACTIVITY_URL = apiHost + "channel/app/activity/getTopActivity";

    //endregion

    //region 贵族
    public static String baseConfigUrl = apiHost + "base/config/";

    /**
     * The config, noble and cache paths each come as a fixed test field and a fixed product field.
     * No switch method touches them, so the caller selects one by name.
     */
    public static String configUrl = apiTestHttpHost + "config/";
    public static String nobleTestUrl = apiTestHttpHost + "noble/";
    public static String cacheTestUrl = apiTestHttpHost + "cache/";
    public static String nobleProdUrl = apiHost + "noble/";
    public static String cacheUrl = apiHost + "cache/";
    public static String configProdUrl = apiHost + "config/";

    public static String zbkbUrl = mobileHost + "mgvoice/zbkb/";
    /**
     * The query parameters are part of the fixed string, and neither switch method changes this
     * field.
     */
    public static String imUrl = kfHost + "app/im.html?ft=app&appid=YOUR_APP_ID&client=android";

    /**
     * A fixed test and product pair like the config fields above; neither is changed by a switch
     * method.
     */
    public static String richBankTestUrl = mobileTestHost + "page/richBankList/#/index";
    public static String richBankUrl = mobileHost + "page/richBankList/#/index";
    /**
     * These start with product values. useTestUrls moves fpwdUrl through acctOffUrl to test hosts,
     * and useProductUrls moves them back.
     */
    public static String fpwdUrl = "https://os-aq.voiceapp.example/fe/fpwdyy/index.html";
    public static String pwdChangeUrl = "https://os-aq.voiceapp.example/aq/pwd/change/index.do";
    public static String unbindUrl = "https://os-lgn.voiceapp.example/thirdlgn/unbind/index.do";
    public static String otpUrl = "https://os-lgn.voiceapp.example/lgn/open/otp.do";
    public static String acctOffUrl = "https://os-aq.voiceapp.example/fe/acctoff/index.html#/notice";
    //endregion

    public static String queryEntrancesUrl = apiHost + "diversion/app/act/queryEntrances";

    // 日志上报
    public static String reportLogUrl = apiHost + "/biznotice/bc/reportLog";

    public static String zbRewardUrl = apiHost + "money/newZb/getZbReward";

    // 搜索接口
    public static String channelSearchUrl = apiHost + "recommend/channel/search/channelSearchKeyword";

    //兴趣接口
    public static String userInterestUrl = apiHost + "player/interest/getUserInterest";
    public static String userInterestSumUrl = apiHost + "player/interest/getUserInterestSum";
    /**
     * Both privacy paths join voiceBizHost, not apiHost; under the test setting they move to
     * voiceBizTestHost with the same paths.
     */
    public static String agreePrivacyUrl= voiceBizHost + "privacy/app/privacy/agreeWithUserId";
    public static String latestPrivacyUrl= voiceBizHost + "privacy/app/privacy/getLatestPrivacy";
    public static String hotInterestUrl= apiHost+"player/interest/getHotInterestListByType";
    public static String interestByKeywordUrl = apiHost+"player/interest/getInterestByKeyword";
    public static String allHotInterestUrl = apiHost+"player/interest/getAllHotInterestListAndConfig";
    public static String updateInterestUrl = apiHost+"player/interest/updateUserInterest";
    public static String updateInterestByTypeUrl = apiHost+"player/interest/updateUserInterestByType";
    public static String hasInterestUrl = apiHost+"player/interest/hasUserInterest";
    public static String userTagUrl = apiHost+"player/tag/getByUserId";
    public static String secondClassTagsUrl = apiHost+"player/tag/listAllSecondClassTags";
    public static String saveTagsUrl = apiHost+"player/tag/saveTagsByUserId";
    public static String hasUserTagUrl = apiHost+"/player/tag/hasUserTag";
    public static String tagGroupsUrl = apiHost+"player/tag/listTagGroups";

    public static String panelInfoUrl = apiHost + "pk/service/mall/anniversary2018/queryPanelInfo";
    public static  String activityBannersUrl = apiHost + "biznotice/activityBanner/queryActivityBanners";

    /**
     * Joined to activityHost, and switched to activityTestHost with the same path.
     */
    public static String confessionWallUrl = activityHost + "act-confession-wall/imSwitch";


    /**
     * Only the two named settings act. Any other value, or null (which == compares without
     * throwing), leaves every field as it is, so a previous switch stays in force.
     */
    public static void applyUriSetting(Env.UriSetting setting) {
        if (setting == Env.UriSetting.Product) {
            useProductUrls();
        } else if (setting == Env.UriSetting.Test) {
            useTestUrls();
        }
    }

    /**
     * Reassigns only the fields listed here, one by one, so applying it twice gives the same
     * values. The host is chosen line by line: some fields go to apiTestHttpHost, others to
     * apiTestHost, and a few paths change as well as the host. Code that copied a URL into its own
     * variable before this call keeps the old text.
     */
    public static void useTestUrls() {
        channelShareUrl = mobileTestHttpHost + "channel-share/sy";
        giftCenterUrl = apiTestHttpHost + "giftcenter/";
        giftPageUrl = apiTestHttpHost + "giftcenter/gift.html";
        contactUsUrl = apiTestHttpHost + "help/subpages/contact-us.html";
        // Here both the host and the path change. The product value joins mobileHost with
        // mgvoice/gamelinkpkg/, while this joins apiTestHttpHost with gamelinkpkg/; esmatchUrl
        // below changes the same way.
        gameLinkPkgUrl = apiTestHttpHost + "gamelinkpkg/";
        diamondDetailUrl = mobileTestHttpHost + "mgvoice/revenue/damond_detail.html";
        incomeUrl = mobileTestHost + "income";
        commissionExchangeUrl = mobileTestHost + "commission/#/exchange";
        beautyGirlUrl = apiTestHttpHost + "beautyGirl/";
        inviteCallUrl = apiTestHttpHost + "share/inviteCall.html";
        esmatchUrl = apiTestHttpHost + "activity/esmatchac/";
        diamondActivityUrl = apiTestHttpHost + "revenue/diamond_activity_detail.html";
        commissionUrl = mobileTestHost + "commission/#/%s";
        accountHelpUrl = mobileTestHost + "mgvoice/help/subpages/account.html";
        gameGodUrl = apiTestHttpHost + "gamegod";
        freeCoinUrl = mobileTestHost + "page/freeCoin/";
        // The account-page addresses are full literals, and their test forms are written out here
        // rather than built from a host field.
        fpwdUrl = "https://os-aq-test.voiceapp.example/fe/fpwdyy/index.html";
        pwdChangeUrl = "https://os-aq-test.voiceapp.example/aq/pwd/change/index.do";
        bsmyyUrl = "https://os-aq-test.voiceapp.example/fe/bsmyy/index.html";
        unbindUrl = "http://os-lgn-test.voiceapp.example/thirdlgn/unbind/index.do";
        otpUrl = "https://os-lgn-test.voiceapp.example/lgn/open/otp.do";
        acctOffUrl = "https://os-aq-test.voiceapp.example/fe/acctoff/index.html#/notice";
        channelShareUrlAlt = mobileTestHost + "channel-share/sy";
        channelShareHttpUrl = mobileTestHttpHost + "channel-share/sy";
        youthModeUrl = mobileTestHttpHost + "empMobile/youthMode";
        withdrawIncomeUrl = mobileTestHost + "empMobile/withdraw/income";
        baseConfigUrl = apiTestHttpHost + "base/configs/";
        // ossTokenUrl, queryEntrancesUrl and zbRewardUrl go to the HTTPS test host, while the
        // lines around them use apiTestHttpHost.
        ossTokenUrl = apiTestHost + "base/oss/getTokenForOSS";
        enterRoomTextUrl = apiTestHttpHost + "channel/app/screen/getEnterRoomText/v2";
        queryEntrancesUrl = apiTestHost + "diversion/app/act/queryEntrances";
        zbRewardUrl = apiTestHost + "money/newZb/getZbReward";
        reportLogUrl = apiTestHttpHost + "/biznotice/bc/reportLog";

        // 搜索接口
        channelSearchUrl = apiTestHttpHost + "recommend/channel/search/channelSearchKeyword";
        // The interest and tag fields are split across two blocks in this method; each moves from
        // apiHost to apiTestHost and keeps its path.
        userInterestUrl = apiTestHost + "player/interest/getUserInterest";
        hotInterestUrl = apiTestHost + "player/interest/getHotInterestListByType";
        userInterestSumUrl = apiTestHost + "player/interest/getUserInterestSum";

        latestPrivacyUrl = voiceBizTestHost +"privacy/app/privacy/getLatestPrivacy";
        agreePrivacyUrl = voiceBizTestHost+ "privacy/app/privacy/agreeWithUserId";
        interestByKeywordUrl = apiTestHost+"player/interest/getInterestByKeyword";

        //按照新的轮播图配置info，pk获取banner
        panelInfoUrl = apiTestHost + "pk/service/mall/anniversary2018/queryPanelInfo";
        activityBannersUrl = apiTestHost + "biznotice/activityBanner/queryActivityBanners";
        secondClassTagsUrl = apiTestHost+"player/tag/listAllSecondClassTags";
        userTagUrl = apiTestHost+"player/tag/getByUserId";
        saveTagsUrl = apiTestHost+"player/tag/saveTagsByUserId";
        allHotInterestUrl = apiTestHost+"player/interest/getAllHotInterestListAndConfig";
        updateInterestUrl = apiTestHost+"player/interest/updateUserInterest";
        updateInterestByTypeUrl = apiTestHost+"player/interest/updateUserInterestByType";
        hasUserTagUrl = apiTestHost+"/player/tag/hasUserTag";
        tagGroupsUrl = apiTestHost+"player/tag/listTagGroups";
        hasInterestUrl = apiTestHost+"player/interest/hasUserInterest";

        confessionWallUrl = activityTestHost + "act-confession-wall/imSwitch";

        apiGalvilioUrl = "http://apipubless-test.voiceapp.example/configs/mob";
    }

    /**
     * Resets only the fields it lists, which include every field that useTestUrls changes.
     */
    public static void useProductUrls() {
        // No method reassigns the product hosts, so rebuilding from them gives the same host part
        // the initializers used. Some lines, such as updateChannelUrl (which useTestUrls leaves
        // alone), only repeat an initializer and change nothing if the test setting was never
        // applied.
        channelShareUrl = mobileHost + "channel-share/sy";
        updateChannelUrl = mobileHost + "mgvoice/updatechannel";
        giftCenterUrl = apiHost + "giftcenter/";
        contactUsUrl = apiHost + "help/subpages/contact-us.html";
        gameLinkPkgUrl = mobileHost + "mgvoice/gamelinkpkg";
        diamondDetailUrl = mobileHost + "mgvoice/revenue/damond_detail.html";
        incomeUrl = mobileHost + "income";
        commissionExchangeUrl = mobileHost + "commission/#/exchange";
        beautyGirlUrl = apiHost + "beautyGirl/";
        giftPageUrl = apiHost + "giftcenter/gift.html";
        inviteCallUrl = apiHost + "share/inviteCall.html";
        commissionUrl = mobileHost + "commission/#/%s";
        accountHelpUrl = mobileHost + "mgvoice/help/subpages/account.html";
        gameGodUrl = apiHost + "gamegod";
        freeCoinUrl = mobileHost + "page/freeCoin";
        baseConfigUrl = apiHost + "base/configs/";

        ossTokenUrl = apiHost + "base/oss/getTokenForOSS";

        enterRoomTextUrl = apiHost + "channel/app/screen/getEnterRoomText/v2";

        queryEntrancesUrl = apiHost + "diversion/app/act/queryEntrances";

        zbRewardUrl = apiHost + "money/newZb/getZbReward";

        // 搜索接口
        channelSearchUrl = apiHost + "recommend/channel/search/channelSearchKeyword";
        userInterestUrl = apiHost + "player/interest/getUserInterest";
        hotInterestUrl = apiHost + "player/interest/getHotInterestListByType";
        userInterestSumUrl = apiHost + "player/interest/getUserInterestSum";

        latestPrivacyUrl = voiceBizHost +"privacy/app/privacy/getLatestPrivacy";
        agreePrivacyUrl = voiceBizHost+ "privacy/app/privacy/agreeWithUserId";
        interestByKeywordUrl = apiHost+"player/interest/getInterestByKeyword";
        secondClassTagsUrl = apiHost+"player/tag/listAllSecondClassTags";
        userTagUrl = apiHost+"player/tag/getByUserId";
        saveTagsUrl = apiHost+"player/tag/saveTagsByUserId";
        allHotInterestUrl = apiHost+"player/interest/getAllHotInterestListAndConfig";
        updateInterestUrl = apiHost+"player/interest/updateUserInterest";
        updateInterestByTypeUrl = apiHost+"player/interest/updateUserInterestByType";
        hasUserTagUrl = apiHost+"/player/tag/hasUserTag";
        tagGroupsUrl = apiHost+"player/tag/listTagGroups";
        hasInterestUrl = apiHost+"player/interest/hasUserInterest";

        confessionWallUrl = activityHost + "act-confession-wall/imSwitch";

        esmatchUrl = mobileHost + "mgvoice/activity/esmatchac/";
        diamondActivityUrl = apiHost + "revenue/diamond_activity_detail.html";
        // These literals must match the initial values above, since they are what the fields
        // return to after the test setting.
        fpwdUrl = "https://os-aq.voiceapp.example/fe/fpwdyy/index.html";
        pwdChangeUrl = "https://os-aq.voiceapp.example/aq/pwd/change/index.do";
        bsmyyUrl = "https://os-aq.voiceapp.example/fe/bsmyy/index.html";
        unbindUrl = "https://os-lgn.voiceapp.example/thirdlgn/unbind/index.do";
        otpUrl = "https://os-lgn.voiceapp.example/lgn/open/otp.do";
        acctOffUrl = "https://os-aq.voiceapp.example/fe/acctoff/index.html#/notice";
        channelShareUrlAlt = mobileHost + "channel-share/sy";
        channelShareHttpUrl = mobileHttpHost + "channel-share/sy";
        youthModeUrl = mobileHost + "empMobile/youthMode";
        withdrawIncomeUrl = mobileHost + "empMobile/withdraw/income";
        reportLogUrl = apiHost + "/biznotice/bc/reportLog";
        panelInfoUrl = apiHost + "pk/service/mall/anniversary2018/queryPanelInfo";
        activityBannersUrl = apiHost + "biznotice/activityBanner/queryActivityBanners";
        apiGalvilioUrl = "https://apipubless.voiceapp.example/configs/mob";
    }}
