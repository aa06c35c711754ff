/*
 * Names of the Bundle keys that configure a web page screen; WebViewKeyBuilder writes most of them
 * with typed values.
 */
package com.yy.mobile.ui.webview;

public class WebViewKey {

    /**
     * 布尔 {true or false},设置是否自适应网页内容大小
     */
    public final static String AUTO_FIT_SIZE = "auto_fit_size";
    public final static String FORCE_SHOW_BACK_BTN = "FORCE_SHOW_BACK_BTN";
    public final static String HAS_TITLE = "hasTitle";
    public final static String HELP_SUGGEST = "help_suggest";
    public final static String IS_CHANNEL_HALF_WINDOW = "is_channel_half_window";
    /**
     * 布尔 {true or false},设置是否需要透明网页
     */
    public final static String IS_TRAN = "is_tran";

    /**
     * KEY_TOP_SID, IS_CHANNEL_HALF_WINDOW and EXECUTE_TOUCH_EVENT have no setter in
     * WebViewKeyBuilder and must be put into a bundle by other means.
     */
    public final static String KEY_TOP_SID = "topSid";
    public final static String KEY_KEYBOARD = "keyboard";
    public final static String KEY_UPGRADE = "upgrade";
    public final static String SHOW_PROGRESSBAR = "show_progressbar";
    public final static String USE_PAGE_TITLE = "usepagetitle";
    /**
     * Stored as an int holding YYWebViewFeature bit flags.
     */
    public final static String WEBVIEW_FEATURE = "webviewFeature";
    public final static String WEB_REFRESH = "webRefresh";
    public final static String WEB_TITLE = "yywebtitle";
    public final static String WEB_URL = "yyweburl";
    public final static String EXECUTE_TOUCH_EVENT = "EXECUTE_TOUCH_EVENT";
}
