/*
 * Route strings for the IM screens. PATH_ constants name a destination, and FORMAT_ constants
 * append a query string whose %s slots are filled with String.format. Filled values are not
 * encoded, so a value containing '&' or '=' would be split or dropped by Router's query parsing.
 */
package com.yy.mobile.router.url;

/**
 * im模块url
 */
public class ImUrlMapping {
    /**
     * Every path below extends this base, which lies under UrlMapping.PREFIX, so Router.go treats
     * them all as activity routes.
     */
    public static final String IM = "/GVJump/Jump/im";

    /**
     * 聊天
     */
    public static final String PATH_CHAT_WITH_USER = IM + "/personal_chat";

    /**
     * 聊天，带上uid和reportMsgClick参数
     */
    public static final String FORMAT_CHAT_WITH_USER_MSG_CLICK_REPORT = PATH_CHAT_WITH_USER + "?uid=%s&reportMsgClick=%s";

    /**
     * 系统消息
     */
    public static final String PATH_SYSTEM_MSG = IM + "/system_msg";

    /**
     * 系统消息
     */
    public static final String FORMAT_SYSTEM_MSG = PATH_SYSTEM_MSG + "?uid=%s";

    /**
     * 聊天设置
     */
    public static final String PATH_CHAT_SETTING = IM + "/chat_setting";

    /**
     * 聊天设置
     */
    public static final String FORMAT_CHAT_SETTING = PATH_CHAT_SETTING + "?uid=%s";

    /**
     * 聊天
     */
    public static final String FORMAT_CHAT_WITH_USER = PATH_CHAT_WITH_USER + "?uid=%s";

    /**
     * 打招呼
     */
    public static final String PATH_CHAT_SAY_HELLO = IM + "/say_hello_list";

    /**
     * 打招呼设置
     */
    public static final String PATH_SETTING_SAY_HELLO = IM + "/say_hello_setting";

    /**
     * 分流页面
     */
    public static final String PATH_CHAT_DIVERSION = IM + "/diversion";

    /**
     * 分流页面，带上访问来源值
     */
    public static final String FORMAT_PATH_CHAT_DIVERSION = PATH_CHAT_DIVERSION + "?from=%s";

    /**
     * 礼物记录
     */
    public static final String PATH_CHAT_GIFT_RECORD = IM + "/gift_record";

    /**
     * 礼物记录，带上访问来源值
     */
    public static final String FORMAT_PATH_CHAT_GIFT_RECORD = PATH_CHAT_GIFT_RECORD + "?from=%s";
}
