/*
 * Supplies the dark chat panel styling, where each getter answers one styling question with either
 * a drawable id from R.drawable or an ARGB color int parsed by Color.parseColor. The class keeps
 * no state, so calls are independent and may come in any order, and each color is parsed again on
 * every call. getChannelRecommendTheme hands out the dark recommend theme, so the chat panel and
 * its recommendation area share one palette.
 */
package app.channel.theme.chat;

import android.graphics.Color;

import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.channel.theme.channelrecommendtheme.IChannelRecommendTheme;
import com.ixnofen.R;

import app.channel.recommend.theme.DarkChannelRecommendTheme;

/**
 * describe : 黑色聊天面板主题
 */
public class BlackChatTheme implements IChatTheme {
    /**
     * Returns 0 where LightChatTheme returns a drawable. Because 0 is never a valid Android
     * resource id, this theme gives gift messages no background drawable.
     */
    @Override
    public int getChatGiftBg() {
        return 0;
    }

    @Override
    public int getChatGiftText() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getAuctionTextBg() {
        return R.drawable.shape_auction_black_bg;
    }

    @Override
    public int getAuctionTextNormalColor() {
        return Color.parseColor("#bbbbbb");
    }

    @Override
    public int getAuctionTextHighLightColor() {
        return Color.parseColor("#fac200");
    }

    @Override
    public int getAuctionWarningBg() {
        return R.drawable.shape_auction_black_bg;
    }

    @Override
    public int getAuctionWarningTextColor() {
        return Color.parseColor("#bbbbbb");
    }

    @Override
    public int getQueryLotteryBg() {
        return R.drawable.shape_query_lottery_bg_black;
    }

    @Override
    public int getQueryLotteryTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getLotteryBg() {
        return R.drawable.shape_lottery_bg_black;
    }

    @Override
    public int getLotteryTextColor() {
        return Color.parseColor("#fac200");
    }

    @Override
    public int getShareLinkBg() {
        return R.drawable.shape_share_link_bg_black;
    }

    @Override
    public int getShareLinkIconBg() {
        return R.drawable.shape_share_link_circle_bg_black;
    }

    @Override
    public int getShareLinkIcon() {
        return R.drawable.ico_sharelink;
    }

    @Override
    public int getShareLinkTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getXdshResultBg() {
        return R.drawable.shape_xdsh_result_bg_black;
    }

    @Override
    public int getXdshResultCommonTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getXdshTipTextColor() {
        return Color.parseColor("#fac200");
    }

    @Override
    public int getChatMsgTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getMyNickNameColor() {
        return Color.parseColor("#ffdd00");
    }

    /**
     * Color.parseColor reads eight hex digits as #AARRGGBB. Alpha 0x77 is 119 of 255, so other
     * users' nicknames are white at about 47% opacity, dimmer than the fully opaque #ffdd00 used
     * for the user's own nickname.
     */
    @Override
    public int getOthersNickNameColor() {
        return Color.parseColor("#77ffffff");
    }

    @Override
    public int getQueryAuctionBtnBg() {
        return R.drawable.shape_auction_view_black_btn;
    }

    @Override
    public int getQueryAuctionBtnTextColor() {
        return Color.parseColor("#ffffff");
    }

    /**
     * Alpha 0xCC is 204 of 255, about 80% opacity, so system text sits between chat text and other
     * users' nicknames.
     */
    @Override
    public int getSystemMsgTextColor() {
        return Color.parseColor("#CCFFFFFF");
    }

    @Override
    public int getSystemMsgBg() {
        return R.drawable.shape_channel_item_chat_normal_bg;
    }

    /**
     * Alpha 00 makes this fully transparent, so the chat panel paints no color of its own.
     */
    @Override
    public int getBgColor() {
        return Color.parseColor("#00000000");
    }

    /**
     * Builds a new DarkChannelRecommendTheme on every call instead of caching one.
     */
    @Override
    public IChannelRecommendTheme getChannelRecommendTheme() {
        return new DarkChannelRecommendTheme();
    }
}
