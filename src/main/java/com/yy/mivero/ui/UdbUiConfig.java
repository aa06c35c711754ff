package com.yy.mivero.ui;

import com.yy.android.mivero_ui.R;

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
    }

    private final LayoutConfig layoutConfig = new LayoutConfig();

    public static UdbUiConfig getInstance() {
        return INSTANCE;
    }

    public LayoutConfig getLayoutConfig() {
        return layoutConfig;
    }
}
