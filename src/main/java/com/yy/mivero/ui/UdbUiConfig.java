package com.yy.mivero.ui;

import com.yy.android.mivero_ui.R;
import com.yy.mivero.AuthSDK;
import com.yy.mivero.ui.info.UiStrings;
import com.yy.mivero.ui.style.PageStyle;

/**
 * What the account screens look like: the layout each screen inflates. One instance for the
 * process; an app may set other layouts with the same views.
 */
public class UdbUiConfig {

    private static final UdbUiConfig INSTANCE = new UdbUiConfig();

    /**
     * The layout of each screen, by the screen's name.
     */
    public static class LayoutConfig {
        public int ua_fragment_country_select = R.layout.ua_fragment_country_select;
        public int ua_fragment_hardware_verify = R.layout.ua_fragment_hardware_verify;
        public int ua_fragment_picture_verify = R.layout.ua_fragment_picture_verify;
        public int ua_fragment_sms_login = R.layout.ua_fragment_sms_login;
        public int ua_fragment_register = R.layout.ua_fragment_register;
        public int ua_fragment_login = R.layout.ua_fragment_login;
        public int ua_fragment_find_my_password = R.layout.ua_fragment_find_my_password;
        public int ua_fragment_modify_password = R.layout.ua_fragment_modify_password;
    }

    /** What the account screens offer. */
    public static class Options {
        /** Registration logs in at once with the SMS code (and password) instead of only registering. */
        public boolean enableSmsRegLogin = false;
    }

    private final LayoutConfig layoutConfig = new LayoutConfig();
    private final Options options = new Options();
    private final UiStrings uiStrings = new UiStrings();
    private PageStyle pageStyle;

    public static UdbUiConfig getInstance() {
        return INSTANCE;
    }

    public LayoutConfig getLayoutConfig() {
        return layoutConfig;
    }

    public Options getOptions() {
        return options;
    }

    /** The link texts the account screens take (each null: their layouts' own). */
    public UiStrings getUiStrings() {
        return uiStrings;
    }

    /** The colours the account screens take (null: their layouts' own). */
    public PageStyle getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(PageStyle pageStyle) {
        this.pageStyle = pageStyle;
    }

    /** The login's extra verification was given up; the auth SDK is told (in its log: the stand-in keeps no pending login). */
    public void onNextVerifyCancel() {
        AuthSDK.log("UdbUiConfig:onNextVerifyCancel");
    }
}
