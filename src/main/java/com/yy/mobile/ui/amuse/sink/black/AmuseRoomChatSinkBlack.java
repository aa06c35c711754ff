/*
 * Supplies the dark chat theme as constant values with no fields, so repeated calls and separate
 * instances return equal ints. Colours come from Color.parseColor on fixed hex strings, and
 * backgrounds and icons are drawable resource IDs. Text is mostly white or pale grey, with #ffdd00
 * and #fac200 reserved for the user's own name, highlighted auction text and the lottery label.
 */
package com.yy.mobile.ui.amuse.sink.black;

import android.graphics.Color;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.amuse.sink.IAmuseRoomChatSink;

public class AmuseRoomChatSinkBlack implements IAmuseRoomChatSink {
    @Override
    public int getBgColor() {
        // Alpha is 00 here, so the colour is fully transparent whatever the RGB digits say.
        return Color.parseColor("#00000000");
    }

    @Override
    public int getAuctionWarningBg() {
        // Returns the same drawable as getAuctionTextBg, so the warning bar and auction messages
        // share one shape in this theme; the light theme uses two different drawables.
        return R.drawable.shape_auction_black_bg;
    }

    @Override
    public int getAuctionWarningTextColor() {
        // Six hex digits give an opaque colour because parseColor fills alpha with ff, so #bbbbbb
        // becomes 0xffbbbbbb.
        return Color.parseColor("#bbbbbb");
    }

    @Override
    public int getAuctionTextBg() {
        return R.drawable.shape_auction_black_bg;
    }

    @Override
    public int getAuctionTextHighLightColor() {
        return Color.parseColor("#fac200");
    }

    @Override
    public int getAuctionTextNormalColor() {
        return Color.parseColor("#bbbbbb");
    }

    @Override
    public int getQueryAuctionBtnBg() {
        return R.drawable.shape_auction_view_black_btn;
    }

    @Override
    public int getQueryAuctionBtnTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getOthersNickNameColor() {
        // Alpha 0x77 is 119 of 255, about 47% opacity, so other users' names show as dimmed white
        // beside the full white of message text.
        return Color.parseColor("#77ffffff");
    }

    @Override
    public int getMyNickNameColor() {
        // Same value as getTeammateNickColor and getChatGiftTextName, so changing this accent in
        // one place leaves the other two out of step.
        return Color.parseColor("#ffdd00");
    }

    @Override
    public int getChatMsgTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getGuildManageIcon() {
        return R.drawable.ico_guild_manage_icon;
    }

    @Override
    public int getGuildManageTopBg() {
        return R.drawable.shape_guild_manage_top_bg_black;
    }

    @Override
    public int getGuildManageBottomBg() {
        return R.drawable.shape_guild_manage_item_bg_black;
    }

    @Override
    public int getGuildManageTopTitleTextColor() {
        // Title, subtitle and tip are all plain white in this theme, whereas the light theme gives
        // them three different greys.
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getGuildManageSubTitleTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getGuildManageTipTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getShareLinkBg() {
        return R.drawable.shape_share_link_bg_black;
    }

    @Override
    public int getShareLinkIcon() {
        // Same icon resource as the light theme; only the shapes behind it change with the theme.
        return R.drawable.ico_sharelink;
    }

    @Override
    public int getShareLinkIconBg() {
        return R.drawable.shape_share_link_circle_bg_black;
    }

    @Override
    public int getShareLinkTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getBroadCastTopBg() {
        return R.drawable.shape_broadcast_item_bg_black;
    }

    @Override
    public int getBroadCastBottomBg() {
        return R.drawable.shape_broadcast_bottom_bg_black;
    }

    @Override
    public int getBroadCastTitleTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getBroadCastTipTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getBroadCastTipIcon() {
        // Both themes return ico_broadcast_s_gray, so this icon does not change with the theme.
        return R.drawable.ico_broadcast_s_gray;
    }

    @Override
    public int getLotteryBg() {
        return R.drawable.shape_lottery_bg_black;
    }

    @Override
    public int getLotteryTextColor() {
        // Shares #fac200 with getAuctionTextHighLightColor, keeping lottery and auction highlights
        // one colour.
        return Color.parseColor("#fac200");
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
    public int getSystemMsgBg() {
        // This getter and getChatGiftBg take IDs from com.ixnofen.R, not from the imported
        // app R. Moving either drawable between modules means changing the qualifier.
        return com.ixnofen.R.drawable.shape_system_msg_bg_black;
    }

    @Override
    public int getSystemMsgTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getTeamBg() {
        return R.drawable.shape_team_bg_black;
    }

    @Override
    public int getTeamTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getTeammateNickColor() {
        // Matches getMyNickNameColor, so teammates' names look like the user's own.
        return Color.parseColor("#ffdd00");
    }

    @Override
    public int getTeamNavTextColor() {
        // Identical to the light theme's value, so team navigation text keeps one colour across
        // both themes.
        return Color.parseColor("#ffc600");
    }

    @Override
    public int getTeamIconBg() {
        // Reuses the share-link circle drawable, so editing that shape also changes the team icon
        // background.
        return R.drawable.shape_share_link_circle_bg_black;
    }

    @Override
    public int getChatGiftText() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getChatGiftTextName() {
        return Color.parseColor("#ffdd00");
    }

    @Override
    public int getChatGiftBg() {
        return com.ixnofen.R.drawable.shape_channel_message_send_gift_bg;
    }
}
