/*
 * Supplies the white variant of the toolbar theme, returning fixed resource ids, colors and an
 * asset path; several icons come from mipmap rather than drawable resources, unlike the black
 * theme.
 */
package app.toolbar.theme;

import android.graphics.Color;

import com.garvato.business.channel.theme.IToolBarTheme;
import com.ixnofen.R;

public class WhiteToolBarTheme implements IToolBarTheme {
    @Override
    public int getXiaMic() {
        return R.mipmap.ic_live_xia_mic_white;
    }



    @Override
    public int getShangMic() {
        return R.mipmap.ic_live_shang_mic_white;
    }

    @Override
    public int getMusicBtnBg() {
        return R.drawable.ico_music_white;
    }

    @Override
    public int getMuteBtnBg() {
        return R.drawable.btn_channel_voice;
    }

    @Override
    public int getSpeakBtnBg() {
        return R.mipmap.ico_bottom_chat_white;
    }

    @Override
    public int getEmojiBtnBg() {
        return R.mipmap.ico_bottom_emoji_white;
    }

    @Override
    public int getOpenMoreBtnBg() {
        return R.mipmap.ico_bottom_more_white;
    }

    @Override
    public int getSettingBtnBg() {
        return R.drawable.selector_channel_setting_white;
    }

    @Override
    public int getMoreBgColor() {
        // Opaque white in #AARRGGBB form, the same as in the black theme.
        return Color.parseColor("#ffffffff");
    }

    @Override
    public int getTopBarBgColor() {
        // Zero alpha leaves the top bar transparent.
        return Color.parseColor("#00ffffff");
    }

    @Override
    public int getMicBtnCloseStateBg() {
        return R.mipmap.ico_close_mic_white;
    }

    @Override
    public int getMicBtnDisStateBg() {
        return R.drawable.ico_mic_forbid_white;
    }
    @Override
    public int getEmpty()
    {
        // Returns 0, Android's null resource id.
        return 0;
    }


    @Override
    public String getMicBtnOpenStateBgSvga() {
        // An asset path rather than an R id, identical to the black theme's.
        return "svga/animate_ico_mic_opening.svga";
    }
}
