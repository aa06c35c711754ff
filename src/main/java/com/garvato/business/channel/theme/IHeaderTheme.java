/*
 * Header theme giving int values for background, title and subtitle colours and collect, share,
 * more and zoom-in icons.
 */
package com.garvato.business.channel.theme;

import com.garvato.business.gvchannel.theme.IPluginTheme;

public interface IHeaderTheme extends IPluginTheme {

    int getBgColor();

    int getTitleColor();

    int getSubTitleColor();

    int getCollectionIcon();

    int getShareIcon();

    int getMoreIcon();

    int getZoomInIcon();

}
