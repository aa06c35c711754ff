/*
 * Online user panel theme returning int values for background, divider, online count, speaker
 * details, mic button and channel selection colours, plus a mic seat image.
 */
package com.garvato.business.channel.theme;

import com.garvato.business.gvchannel.theme.IPluginTheme;

public interface IOnlineUserTheme extends IPluginTheme {

    int getBgColor();

    int getDividerColor();

    int getOnlineNumBg();

    int getOnlineNumTextColor();

    int getDotBg();

    int getSpeakerTimeBg();

    int getSpeakerTimeTextColor();

    int getSpeakerNickTextColor();

    int getSpeakerFlagBg();

    int getMicBtnBg();

    int getMicBtnTextColor();

    int getSelectChannelTxtColor();

    int getShowMicSeatImg();
}
