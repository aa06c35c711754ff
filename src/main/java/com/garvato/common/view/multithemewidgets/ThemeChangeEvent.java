package com.garvato.common.view.multithemewidgets;

/**
 * Posted on the RxBus when the room theme changes; theme is the mode the multi-theme widgets take
 * in setThemeMode.
 */
public class ThemeChangeEvent {
    private int theme;

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }
}
