/*
 * Frame container whose background follows the channel theme. initTheme reads the dark flag from
 * the channel config core and passes 1 for dark or 0 for light to setThemeMode, which picks one of
 * two background drawables.
 */
package com.yy.mobile.ui.widget.channel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.FrameLayoutMT;

public class OnlineContainer extends FrameLayoutMT {
    public OnlineContainer(Context context) {
        super(context);
    }

    public OnlineContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initTheme() {
        setThemeMode(CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark() ? 1 : 0);
    }

    @Override
    public void setThemeMode(int mode) {
        // Only 0 selects the light shape; every other mode, not just 1, gets the dim one.
        if (mode == 0) {
            setBackgroundResource(R.drawable.shape_channel_content_start_light);
        } else {
            setBackgroundResource(R.drawable.shape_channel_content_start_dim);
        }
    }
}
