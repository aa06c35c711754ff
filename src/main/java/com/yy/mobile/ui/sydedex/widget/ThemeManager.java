/*
 * Process-wide singleton, created lazily through the holder-class idiom. setTheme wraps a theme id
 * in a ThemeChangeEvent and posts it on the default RxBus for subscribers.
 */
package com.yy.mobile.ui.sydedex.widget;

import com.yy.mobile.RxBus;
import com.garvato.common.view.multithemewidgets.ThemeChangeEvent;

public class ThemeManager {

    private static class ThemeManagerHolder {
        private static final ThemeManager INSTANCE = new ThemeManager();
    }

    public static ThemeManager getInstance() {
        return ThemeManagerHolder.INSTANCE;
    }

    public void setTheme(int theme) {
        ThemeChangeEvent changeEvent = new ThemeChangeEvent();
        changeEvent.setTheme(theme);
        RxBus.getDefault().post(changeEvent);
    }

}
