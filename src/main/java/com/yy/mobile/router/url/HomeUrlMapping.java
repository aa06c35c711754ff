/*
 * Route strings for the home module, all under "/GVJump/Jump", so Router.go opens them as
 * activities. FORMAT_MAIN is a String.format template that adds tab_index as a query parameter.
 */
package com.yy.mobile.router.url;

/**
 * 首页模块url
 */
public class HomeUrlMapping {
    public static final String HOME = "/GVJump/Jump/home";

    /**
     * 跳转到login界面
     */
    public static final String PATH_TO_LOGIN = "/GVJump/Jump/login";

    /**
     * 首页
     */
    public static final String PATH_MAIN = HOME + "/main";

    /**
     * 首页主界面
     */
    public static final String FORMAT_MAIN = PATH_MAIN + "?tab_index=%s";

    /**
     * 搜索界面
     */
    public static final String PATH_SEARCH = HOME + "/search";

    /**
     * 性格标签
     */
    public static final String PATH_TO_TAG = HOME + "/personality_tag";
}
