/*
 * Text view for channel titles that takes its text color from the channel theme. initTheme maps a
 * dark channel theme to mode 1 and any other theme to mode 0, and setThemeMode turns the mode into
 * one of two fixed colors.
 */
package com.yy.mobile.ui.widget.channel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.AppCompatTextViewMT;

public class ChannelTitleTextView extends AppCompatTextViewMT {

    public ChannelTitleTextView(Context context) {
        super(context);
    }

    public ChannelTitleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelTitleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initTheme() {
        int mode = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark() ? 1 : 0;
        setThemeMode(mode);
    }

    @Override
    public void setThemeMode(int themeMode) {
        // Only 0 gets #666666; every other value, including the 1 from initTheme, gets #FFFFFF.
        if (themeMode == 0) {
            setTextColor(Color.parseColor("#666666"));
        } else {
            setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
