/*
 * Supplies the light chat theme as constant values with no fields, so any instance returns the
 * same ints. Colours are opaque hex strings parsed by Color.parseColor, apart from the transparent
 * background, and backgrounds and icons are drawable resource IDs. Text runs through greys from
 * #1d1d1d for titles to #bbbbbb for tips, with #f19f00 as the accent for the user's name,
 * highlighted auction text, lottery text, teammates and gift names.
 */
package com.yy.mobile.ui.amuse.sink.light;

import android.graphics.Color;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomChatSink;

public class AmuseRoomChatSinkLight implements IAmuseRoomChatSink {
    @Override
    public int getBgColor() {
        // Alpha 00 makes this fully transparent, the same as the dark theme.
        return Color.parseColor("#00000000");
    }

    @Override
    public int getAuctionWarningBg() {
        // A separate drawable from getAuctionTextBg, unlike the dark theme where warning bar and
        // auction messages share one shape.
        return R.drawable.shape_warning_light_bg;
    }

    @Override
    public int getAuctionWarningTextColor() {
        // The same #999999 serves normal auction text, other users' names, the guild subtitle and
        // system message text.
        return Color.parseColor("#999999");
    }

    @Override
    public int getAuctionTextBg() {
        return R.drawable.shape_auction_msg_light_bg;
    }

    @Override
    public int getAuctionTextHighLightColor() {
        // #f19f00 also serves getMyNickNameColor, getLotteryTextColor, getTeammateNickColor and
        // getChatGiftTextName, so retuning the accent means changing all five.
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getAuctionTextNormalColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getQueryAuctionBtnBg() {
        return R.drawable.shape_auction_view_btn;
    }

    @Override
    public int getQueryAuctionBtnTextColor() {
        // #666666 is shared with chat message text and the lottery query label.
        return Color.parseColor("#666666");
    }

    @Override
    public int getOthersNickNameColor() {
        // Opaque grey, whereas the dark theme dims other users' names with partial alpha instead.
        return Color.parseColor("#999999");
    }

    @Override
    public int getMyNickNameColor() {
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getChatMsgTextColor() {
        return Color.parseColor("#666666");
    }

    @Override
    public int getGuildManageIcon() {
        // Same icon as the dark theme; only the top and bottom backgrounds differ.
        return R.drawable.ico_guild_manage_icon;
    }

    @Override
    public int getGuildManageTopBg() {
        return R.drawable.shape_guild_manage_top_bg_light;
    }

    @Override
    public int getGuildManageBottomBg() {
        return R.drawable.shape_guild_manage_item_bg_light;
    }

    @Override
    public int getGuildManageTopTitleTextColor() {
        // Title, subtitle and tip step from darkest to lightest grey: #1d1d1d, #999999, #bbbbbb.
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getGuildManageSubTitleTextColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getGuildManageTipTextColor() {
        return Color.parseColor("#bbbbbb");
    }

    @Override
    public int getShareLinkBg() {
        return R.drawable.shape_share_link_bg_light;
    }

    @Override
    public int getShareLinkIcon() {
        return R.drawable.ico_sharelink;
    }

    @Override
    public int getShareLinkIconBg() {
        // This white circle is also returned by getTeamIconBg, so editing it changes both entries.
        return R.drawable.shape_share_link_circle_bg_white;
    }

    @Override
    public int getShareLinkTextColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getBroadCastTopBg() {
        return R.drawable.shape_broadcast_item_bg_light;
    }

    @Override
    public int getBroadCastBottomBg() {
        return R.drawable.shape_broadcast_bottom_bg_light;
    }

    @Override
    public int getBroadCastTitleTextColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getBroadCastTipTextColor() {
        return Color.parseColor("#bbbbbb");
    }

    @Override
    public int getBroadCastTipIcon() {
        // Both themes return ico_broadcast_s_gray, so this icon does not follow the theme.
        return R.drawable.ico_broadcast_s_gray;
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
    public int getQueryLotteryBg() {
        return R.drawable.shape_query_lottery_bg_light;
    }

    @Override
    public int getQueryLotteryTextColor() {
        return Color.parseColor("#666666");
    }


    @Override
    public int getSystemMsgBg() {
        // Uses the app's R, whereas the dark theme takes its system message background from
        // com.ixnofen.R.
        return R.drawable.shape_system_msg_bg_light;
    }

    @Override
    public int getSystemMsgTextColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int getTeamBg() {
        return R.drawable.shape_team_bg_light;
    }

    @Override
    public int getTeamTextColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getTeammateNickColor() {
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getTeamNavTextColor() {
        // Same #ffc600 as the dark theme, and not the #f19f00 accent used elsewhere in this class.
        return Color.parseColor("#ffc600");
    }

    @Override
    public int getTeamIconBg() {
        return R.drawable.shape_share_link_circle_bg_white;
    }

    @Override
    public int getChatGiftText() {
        // Opaque black, darker than the #1d1d1d used for other dark text in this theme.
        return Color.parseColor("#000000");
    }

    @Override
    public int getChatGiftTextName() {
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getChatGiftBg() {
        // This is an app-module drawable, while the dark theme takes its gift background from
        // com.ixnofen.R.
        return R.drawable.shape_channel_message_send_gift_bg_blue;
    }
}
