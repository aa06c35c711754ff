/*
 * Toolbar theme returning int values for top bar and button backgrounds and mic up and down icons.
 */
package com.garvato.business.channel.theme;

import com.garvato.business.gvchannel.theme.IPluginTheme;

public interface IToolBarTheme extends IPluginTheme {

    int getTopBarBgColor();

    int getSettingBtnBg();

    int getMuteBtnBg();

    int getEmojiBtnBg();

    int getSpeakBtnBg();

    int getMoreBgColor();

    int getOpenMoreBtnBg();

    int getMusicBtnBg();

    int getEmpty();

    /**
     * The only String getter here, so the open mic state is given by a string while the closed and
     * disabled states use ints.
     */
    String getMicBtnOpenStateBgSvga();

    int getMicBtnCloseStateBg();

    int getMicBtnDisStateBg();

    int getShangMic();

    int getXiaMic();
}
