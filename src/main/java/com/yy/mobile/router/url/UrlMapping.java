/*
 * Shared route prefixes that Router.go uses to decide whether a url opens an activity or a dialog
 * fragment. Also holds a few app-scheme strings and a helper that builds a web-page route with its
 * target url percent-encoded.
 */
package com.yy.mobile.router.url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlMapping {
    public static final String ROUTER_PREFIX = "/GVJump";
    public static final String PREFIX        = ROUTER_PREFIX + "/Jump";
    /**
     * Urls starting with this prefix are resolved as DialogFragment routes rather than activities.
     */
    public static final String PREFIX_FRAGMENT_DIALOG         = ROUTER_PREFIX + "/Dialog";
    /**
     * 跳转频道
     */
    public static final String JUMP_CHANNEL = "yygamevoice://GVJump/Jump/channel";

    /**
     * 自定义窗口的url跳转
     */
    public static final String PATH_APP_SCOPE_POP_WINDOW       = PREFIX + "/pop_window";
    public static final String FORMAT_POP_WINDOW_WITH_TYPE     = PATH_APP_SCOPE_POP_WINDOW + "?type=%s&key=%s";
    /**
     * h5页面
     */
    public static final String PATH_JS_WEB     = PREFIX + "/jsweb";
    public static final String FORMAT_JS_WEB     = PATH_JS_WEB + "?url=%s";

    /**
     * Encoding keeps the embedded url as one parameter. For example, "page?x=1&y=2" becomes
     * "page%3Fx%3D1%26y%3D2", so Router's splits on '?', '&' and '=' leave it intact. The value is
     * handed on still encoded, and if encoding throws, an empty url is formatted in.
     */
    public static String getFormatJsWeb(String url){
        String encodeUrl = "";
        try {
            encodeUrl = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return  String.format(UrlMapping.FORMAT_JS_WEB, encodeUrl);
    }



    /************************************安卓结构自定义url****************************************/
    /**
     * 自定义前缀，用来区分非router路由的逻辑
     */
    public static final String ROUTER_REDIRECT = "/Redirect/Http";
    /**
     * Scheme-style strings like these do not start with either router prefix, so Router.go reports
     * them as lost.
     */
    public static final String OPEN_CHANNEL_GIFT_DIALOG = "yygamevoice://Channel/GiftPanel";
    public static final String DYNAMIC_PREFIX = "yygamevoice://DynamicMessage";

    /************************************ios结构自定义url****************************************/
    // 跳转IM
    public static final String IOS_IM = "yygamevoice://IM/Message";
    // 游戏语音的scheme，如："yygamevoice：//..."
    public static final String GAME_VOICE_PREFIX = "yygamevoice:/";
    /**
     * 找好友
     */
    public static final String PATH_FIND_FRIEND = PREFIX + "/findFriend";
}
