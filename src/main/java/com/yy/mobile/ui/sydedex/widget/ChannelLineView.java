/*
 * Divider view whose background follows the channel configuration: initTheme maps a dark channel
 * theme to mode 1 and any other theme to mode 0, and setThemeMode paints the matching color.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;
import com.garvato.common.view.multithemewidgets.ViewMT;

public class ChannelLineView extends ViewMT implements IMultiThemeWidget {
    public ChannelLineView(Context context) {
        super(context);
    }

    public ChannelLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initTheme() {
        // The config is read on every call, so calling initTheme again picks up a changed channel
        // theme.
        int theme  = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark() ? 1 : 0;
        setThemeMode(theme);
    }

    @Override
    public void setThemeMode(int mode) {
        // Modes other than 0 and 1 leave the background unchanged.
        switch (mode) {
            case 0:
                setBackgroundColor(getResources().getColor(R.color.value_EEF0F6));
                break;
            case 1:
                setBackgroundColor(getResources().getColor(R.color.value_3c3c42));
                break;
        }
    }
}
