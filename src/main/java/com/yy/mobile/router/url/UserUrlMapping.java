/*
 * Route strings for the user module, all built on USER, which sits under the activity prefix, so
 * Router.go navigates them as activities. PATH_ constants are bare destinations. FORMAT_ constants
 * are String.format templates whose %s slots become query parameters, delivered to the target as
 * string extras.
 */
package com.yy.mobile.router.url;

/**
 * user模块url
 */
public class UserUrlMapping {
    /**
     * Base path for every route below; changing it moves all of them.
     */
    public static final String USER = "/GVJump/Jump/user";
    /**
     * 性格标签墙
     */
    public static final String PATH_LABEL_WALL = USER + "/label_wall";

    /**
     * 更多用户推荐
     */
    public static final String PATH_SUPPLY_MORE_USER = USER + "/supply_more_user";


    /**
     * 游戏选择
     */
    public static final String PATH_LIKE_GAMES = USER + "/like_games";

    /**
     * 游戏搜索
     */
    public static final String PATH_LIKE_GAMES_SEARCH = USER + "/like_games_search";

    /**
     * 用户编辑页面
     */
    public static final String PATH_PERSONAL_INFO_EDIT = USER + "/personal_info_edit";

    /**
     * 我的频道
     */
    public static final String PATH_MY_CHANNELS = USER + "/my_channels";

    /**
     * 我所在的频道
     */
    public static final String PATH_IN_CHANNEL_LIST = USER + "/user_in_channel";

    /**
     * 粉丝关注主播
     */
    public static final String PATH_USER_FANS_ATTENTIONS   = USER + "/fans_attentions";
    /**
     * Filled as user id, then tab. An empty argument gives a pair like "tab=", which Router's
     * parser drops.
     */
    public static final String FORMAT_USER_FANS_ATTENTIONS = PATH_USER_FANS_ATTENTIONS + "?user_id=%s&tab=%s";

    /**
     * 用户详情
     */
    public static final String PATH_USER_INFO             = USER + "/user_info";
    /**
     * Shares its path with FORMAT_USER_INFO_FROM; the longer template only adds a from parameter
     * after uid and passed.
     */
    public static final String FORMAT_USER_INFO           = PATH_USER_INFO + "?uid=%s&passed=%s";
    public static final String FORMAT_USER_INFO_FROM           = PATH_USER_INFO + "?uid=%s&passed=%s&from=%s";

    /**
     * 角色技能
     */
    public static final String PATH_ROLE_AND_SKILL             = USER + "/role_and_skill";
    /**
     * A uid containing '&' or '=' would break Router's parsing, since nothing here encodes it.
     */
    public static final String FORMAT_ROLE_AND_SKILL           = PATH_ROLE_AND_SKILL + "?uid=%s";
    /**
     * 关注跳转
     */
    public static final String PATH_MEMBER_CHANNELS = USER + "/member_channels";
    /**
     * 关注跳转参数为uid
     */
    public static final String FORMAT_MEMBER_CHANNELS = PATH_MEMBER_CHANNELS + "?uid=%s";

    /**
     * 找人，搜索用户
     */
    public static final String PATH_SEARCH_USER = USER + "/search_user";

    /**
     * 实名认证
     */
    public static final String PATH_REAL_NAME = USER + "/to_real_name";

    /**
     * 我的账户
     */
    public static final String PATH_REAL_USER_ACCOUNT = USER + "/real_account";

    // 我的账户页面
    public static final String FORMAT_USER_ACCOUNT      = PATH_REAL_USER_ACCOUNT + "?tab=%s&from=%s";


    /**
     * 我的语音部件
     */
    public static final String PATH_SHOW_ACG = USER + "/acgShow";

    /**
     * 个性化设置
     */
    public static final String PATH_PERSONAL_CONFIG_SWITCH = USER + "/personal_config_switch";

    /**
     * 青少年保护开关
     */
    public static final String PATH_TEENAGER_LOCK = USER + "/teenager_lock";

    /**
     * 礼物列表
     */
    public static final String PATH_RECEIVE_GIFT_LIST = USER + "/receive_gift_list";
    /**
     * Formatting with a null uid yields the literal text "null" as the value, which Router passes
     * on unchanged.
     */
    public static final String FORMAT_RECEIVE_GIFT_LIST = PATH_RECEIVE_GIFT_LIST + "?uid=%s";

}
