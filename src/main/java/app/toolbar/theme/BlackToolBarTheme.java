/*
 * Supplies the black variant of the toolbar theme: each getter returns a fixed drawable resource
 * id, color or asset path for the IToolBarTheme consumer to draw with.
 */
package app.toolbar.theme;

import android.graphics.Color;

import com.garvato.business.channel.theme.IToolBarTheme;
import com.ixnofen.R;

public class BlackToolBarTheme implements IToolBarTheme {
    @Override
    public int getXiaMic() {
        return R.drawable.ic_live_xia_mic_black;
    }


    @Override
    public int getShangMic() {
        return R.drawable.ic_live_shang_mic_black;
    }

    @Override
    public int getMusicBtnBg() {
        return R.drawable.ico_music_black;
    }

    @Override
    public int getMuteBtnBg() {
        return R.drawable.btn_channel_voice_black;
    }

    @Override
    public int getSpeakBtnBg() {
        return R.drawable.ico_bottom_chat_black;
    }

    @Override
    public int getEmojiBtnBg() {
        return R.drawable.ico_bottom_emoji_black;
    }

    @Override
    public int getOpenMoreBtnBg() {
        return R.drawable.ico_bottom_more_black;
    }

    @Override
    public int getSettingBtnBg() {
        return R.drawable.selector_channel_setting_black;
    }

    @Override
    public int getMoreBgColor() {
        // Parsed as #AARRGGBB, this is opaque white; WhiteToolBarTheme returns the same value.
        return Color.parseColor("#ffffffff");
    }

    @Override
    public int getTopBarBgColor() {
        // Alpha 00 makes the top bar fully transparent.
        return Color.parseColor("#00ffffff");
    }

    @Override
    public int getMicBtnCloseStateBg() {
        return R.drawable.ico_close_mic_black;
    }

    @Override
    public int getMicBtnDisStateBg() {
        return R.drawable.disable_mic_black;
    }
    @Override
    public int getEmpty()
    {
        // 0 is Android's null resource id, so this getter names no drawable.
        return 0;
    }

    @Override
    public String getMicBtnOpenStateBgSvga() {
        // The opening-mic animation is an asset path shared with the white theme, not a resource
        // id.
        return "svga/animate_ico_mic_opening.svga";
    }
}
