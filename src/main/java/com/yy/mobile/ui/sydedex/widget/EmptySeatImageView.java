/*
 * Shows an empty seat whose background drawable depends on two stored values, the seat style and
 * the theme id. setSeatStyle and setThemeMode each store their value and then pick the drawable
 * again, so they can be called in either order. initTheme maps a dark channel theme to mode 1 and
 * any other theme to 0.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.AppCompatImageViewMT;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;

public class EmptySeatImageView extends AppCompatImageViewMT implements IMultiThemeWidget {

    public static final int STYLE_COMMON = 0;
    public static final int STYLE_MIC = 1;
    public static final int STYLE_BOSS = 2;
    public static final int STYLE_AMUSE_EMPTY = 3;
    public static final int STYLE_AMUSE_EMPTY_LOCK = 4;
    public static final int STYLE_AMUSE_EMPTY_BOSS = 5;

    /**
     * Defaults to 0, which is STYLE_COMMON, until setSeatStyle is called.
     */
    public int seatStyle;
    /**
     * Holds 1 for a dark channel theme when set by initTheme, otherwise 0.
     */
    public int themeId;

    public EmptySeatImageView(Context context) {
        // Chains to the three-argument constructor with null attributes and a defStyleAttr of 0.
        this(context, null);
    }

    public EmptySeatImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptySeatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initTheme() {
        setThemeMode(CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark()?1:0);
    }

    public void setSeatStyle(int style) {
        seatStyle = style;
        // Example: with themeId 1, STYLE_BOSS picks bg_boss_seat; with themeId 0 it picks
        // bg_boss_seat_black. An unknown style leaves the current background as it is.
        switch (seatStyle) {
            case STYLE_MIC:
                setBackgroundResource(themeId == 1 ? R.drawable.empty2_ic: R.drawable.bg_seat_gray_mic);
                break;
            case STYLE_BOSS:
                setBackgroundResource(themeId == 1 ? R.drawable.bg_boss_seat : R.drawable.bg_boss_seat_black);
                break;
            case STYLE_COMMON:
                setBackgroundResource(themeId == 1 ? R.drawable.empty2_ic : R.drawable.bg_seat_gray);
                break;

            // The three amuse styles use the same drawable in both themes.
            case STYLE_AMUSE_EMPTY:
                setBackgroundResource(themeId == 1 ? R.drawable.empty2_ic : R.drawable.empty2_ic);
                break;
            case STYLE_AMUSE_EMPTY_LOCK:
                setBackgroundResource(themeId == 1 ? R.drawable.empty3_ic : R.drawable.empty3_ic);
                break;
            case STYLE_AMUSE_EMPTY_BOSS:
                setBackgroundResource(themeId == 1 ? R.drawable.amuse_seat_boss_info_vip_question_icon: R.drawable.amuse_seat_boss_info_vip_question_icon);
                break;
            default:
                break;
        }
    }

    @Override
    public void setThemeMode(int mode) {
        themeId = mode;
        // Applies the current style again, so a theme change swaps the drawable at once.
        setSeatStyle(seatStyle);
    }
}
