/*
 * Supplies the light chat panel styling through the same IChatTheme getters as BlackChatTheme, so
 * either can be handed to a caller without other changes. Each getter returns a drawable id from
 * R.drawable or a color int that Color.parseColor produces fresh on every call, and nothing is
 * stored between calls. Accent text (auction highlights, lottery text, tips and the user's own
 * nickname) shares #f19f00, while most secondary text shares #999999.
 */
package app.channel.theme.chat;

import android.graphics.Color;

import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.channel.theme.channelrecommendtheme.IChannelRecommendTheme;
import com.ixnofen.R;

import app.channel.recommend.theme.LightChannelRecommendTheme;

/**
 * describe : 亮色聊天面板主题
 */
public class LightChatTheme implements IChatTheme {

    /**
     * The black theme returns 0 here, but gift messages in the light theme get a real drawable
     * background.
     */
    @Override
    public int getChatGiftBg() {
        return R.drawable.shape_channel_message_send_gift_bg_blue;
    }

    @Override
    public int getChatGiftText() {
        return Color.parseColor("#000000");
    }

    @Override
    public int getAuctionTextBg() {
        return R.drawable.shape_auction_msg_light_bg;
    }

    @Override
    public int getAuctionTextNormalColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getAuctionTextHighLightColor() {
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getAuctionWarningBg() {
        return R.drawable.shape_warning_light_bg;
    }

    @Override
    public int getAuctionWarningTextColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getQueryLotteryBg() {
        return R.drawable.shape_query_lottery_bg_light;
    }

    @Override
    public int getQueryLotteryTextColor() {
        return Color.parseColor("#666666");
    }

    @Override
    public int getLotteryBg() {
        return R.drawable.shape_lottery_bg_light;
    }

    @Override
    public int getLotteryTextColor() {
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getShareLinkBg() {
        return R.drawable.shape_share_link_bg_light;
    }

    @Override
    public int getShareLinkIconBg() {
        return R.drawable.shape_share_link_circle_bg_white;
    }

    /**
     * Uses the same icon as BlackChatTheme. Only the circular backing drawable and the text color
     * differ between the two themes.
     */
    @Override
    public int getShareLinkIcon() {
        return R.drawable.ico_sharelink;
    }

    @Override
    public int getShareLinkTextColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getXdshResultBg() {
        return R.drawable.shape_xdsh_result_bg_white;
    }

    @Override
    public int getXdshResultCommonTextColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getXdshTipTextColor() {
        return Color.parseColor("#f19f00");
    }

    /**
     * Chat body text uses #666666, darker than the #999999 used for system messages and other
     * users' nicknames, so ordinary messages stand out more.
     */
    @Override
    public int getChatMsgTextColor() {
        return Color.parseColor("#666666");
    }

    @Override
    public int getMyNickNameColor() {
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getOthersNickNameColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getQueryAuctionBtnBg() {
        return R.drawable.shape_auction_view_btn;
    }

    @Override
    public int getQueryAuctionBtnTextColor() {
        return Color.parseColor("#666666");
    }

    @Override
    public int getSystemMsgTextColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getSystemMsgBg() {
        return R.drawable.shape_system_msg_bg_light;
    }

    /**
     * Fully transparent, exactly as in the black theme, so the panel paints no color of its own in
     * either theme.
     */
    @Override
    public int getBgColor() {
        return Color.parseColor("#00000000");
    }

    /**
     * Pairs the light chat look with LightChannelRecommendTheme and returns a fresh instance on
     * every call.
     */
    @Override
    public IChannelRecommendTheme getChannelRecommendTheme() {
        return new LightChannelRecommendTheme();
    }
}
