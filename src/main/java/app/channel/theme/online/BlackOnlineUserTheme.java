/*
 * Styles the online-user list and mic area for dark channels. It returns drawable ids and ARGB
 * ints that use white text at several opacity levels over a transparent background. It keeps no
 * shared state, and every color is parsed again on each call.
 */
package app.channel.theme.online;

import android.graphics.Color;

import com.garvato.business.channel.theme.IOnlineUserTheme;
import com.ixnofen.R;

/**
 * describe : 黑色频道在线用户列表主题
 */
public class BlackOnlineUserTheme implements IOnlineUserTheme {

    @Override
    public int getBgColor() {
        return Color.parseColor("#00ffffff");
    }

    @Override
    public int getSelectChannelTxtColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getOnlineNumBg() {
        return R.drawable.shape_online_num_bg_black;
    }

    @Override
    public int getOnlineNumTextColor() {
        return Color.parseColor("#ffffff");
    }

    /**
     * Alpha 0xaa is 170 of 255, about 67% opacity, so mic button text is softer than the fully
     * opaque online count and timer text.
     */
    @Override
    public int getMicBtnTextColor() {
        return Color.parseColor("#aaffffff");
    }

    @Override
    public int getMicBtnBg() {
        return R.drawable.shape_add_mic_bg_black;
    }

    @Override
    public int getSpeakerTimeTextColor() {
        return Color.parseColor("#ffffff");
    }

    /**
     * Uses the same drawable as LightOnlineUserTheme; only the timer text color changes between
     * the two themes.
     */
    @Override
    public int getSpeakerTimeBg() {
        return R.drawable.shape_mic_time_bg;
    }

    @Override
    public int getSpeakerFlagBg() {
        return R.drawable.animate_user_mic_opening_w;
    }

    /**
     * Alpha 0x20 is 32 of 255, about 13% opacity, which keeps dividers faint on a dark background.
     */
    @Override
    public int getDividerColor() {
        return Color.parseColor("#20ededed");
    }

    @Override
    public int getShowMicSeatImg() {
        return R.drawable.level_show_mic_seat_black;
    }

    @Override
    public int getSpeakerNickTextColor() {
        // Alpha 0x88 is 136 of 255, about 53% opacity, dimming speaker nicknames below the button
        // text.
        return Color.parseColor("#88ffffff");
    }

    @Override
    public int getDotBg() {
        return R.drawable.ico_foldup_act_w;
    }
}
