/*
 * Exposes the current channel theme's id, name, validity value and background images, whether the
 * theme is dark, and the ThemeSet for plugins.
 */
package com.garvato.business.gvchannel.theme;

import app.channel.theme.ThemeSet;

public interface IChannelTheme {
    int getChannelBg();

    String getChannelBgUrl();

    long getChannelThemeId();

    String getChannelThemeName();

    long getChannelThemeValidate();

    String getChannetBgSmall();

    boolean isDark();

    ThemeSet pluginsTheme();
}
