/*
 * Styles the online-user list and mic area for light channels through the same IOnlineUserTheme
 * getters as BlackOnlineUserTheme, so either can replace the other. Most text uses #1d1d1d, and
 * the online count uses #f19f00. It keeps no state, and each color is parsed again on every call.
 */
package app.channel.theme.online;

import android.graphics.Color;

import com.garvato.business.channel.theme.IOnlineUserTheme;
import com.ixnofen.R;

/**
 * describe : 白色频道在线用户列表主题
 */
public class LightOnlineUserTheme implements IOnlineUserTheme {

    @Override
    public int getSelectChannelTxtColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getBgColor() {
        return Color.parseColor("#00ffffff");
    }

    @Override
    public int getOnlineNumBg() {
        return R.drawable.shape_online_flag_bg;
    }

    @Override
    public int getOnlineNumTextColor() {
        return Color.parseColor("#f19f00");
    }

    @Override
    public int getMicBtnTextColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getMicBtnBg() {
        return R.drawable.shape_add_mic_bg_light;
    }

    @Override
    public int getSpeakerTimeTextColor() {
        return Color.parseColor("#1d1d1d");
    }

    @Override
    public int getSpeakerTimeBg() {
        return R.drawable.shape_mic_time_bg;
    }

    @Override
    public int getSpeakerFlagBg() {
        return R.drawable.animate_user_mic_opening;
    }

    @Override
    public int getDividerColor() {
        // Alpha 0xcc is 204 of 255, about 80% opacity, which is far stronger than the dark theme's
        // 0x20 divider.
        return Color.parseColor("#ccededed");
    }

    @Override
    public int getShowMicSeatImg() {
        return R.drawable.level_show_mic_seat_white;
    }

    /**
     * Alpha 0x88 is 136 of 255, about 53% opacity, applied to grey #666666 rather than to white as
     * in the dark theme.
     */
    @Override
    public int getSpeakerNickTextColor() {
        return Color.parseColor("#88666666");
    }

    @Override
    public int getDotBg() {
        // The counterpart of ico_foldup_act_w in BlackOnlineUserTheme.
        return R.drawable.ico_foldup_act_b;
    }
}
