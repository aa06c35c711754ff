/*
 * Chat panel theme that supplies int values for the text colours, backgrounds and icons of
 * messages, nicknames, system notices, gifts, share links, lotteries, auctions and results, plus a
 * nested theme object for channel recommendations.
 */
package com.garvato.business.channel.theme;

import com.garvato.business.channel.theme.channelrecommendtheme.IChannelRecommendTheme;
import com.garvato.business.gvchannel.theme.IPluginTheme;

public interface IChatTheme extends IPluginTheme {

    int getChatMsgTextColor();

    int getOthersNickNameColor();

    int getMyNickNameColor();

    int getSystemMsgBg();

    int getSystemMsgTextColor();

    int getChatGiftText();

    int getChatGiftBg();

    int getShareLinkBg();

    int getShareLinkIconBg();

    int getShareLinkIcon();

    int getShareLinkTextColor();

    int getLotteryTextColor();

    int getLotteryBg();

    int getQueryLotteryBg();

    int getQueryLotteryTextColor();

    int getAuctionWarningBg();

    int getAuctionWarningTextColor();

    int getAuctionTextBg();

    int getAuctionTextHighLightColor();

    int getAuctionTextNormalColor();

    int getQueryAuctionBtnBg();

    int getQueryAuctionBtnTextColor();

    int getXdshResultBg();

    int getXdshResultCommonTextColor();

    int getXdshTipTextColor();

    /**
     * The same signature is declared on IHeaderTheme and IOnlineUserTheme, so a class implementing
     * more than one of them supplies a single shared value.
     */
    int getBgColor();

    /**
     * Returns a separate theme object instead of an int, so recommendation styling is grouped in
     * its own interface.
     */
    IChannelRecommendTheme getChannelRecommendTheme();
}
