/*
 * A text view whose color follows the theme mode. Mode 1, which initTheme gives for a dark
 * channel, uses black_66, and mode 0 uses white_opacity_60.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.core.CoreManager;

import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.AppCompatTextViewMT;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;

/**
 * 描述：控制发送文字
 */
public class GiftTextView extends AppCompatTextViewMT implements IMultiThemeWidget {

    public GiftTextView(Context context) {
        // Chains to the three-argument constructor with null attributes and a defStyleAttr of 0.
        this(context, null);
    }

    public GiftTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initTheme() {
        setThemeMode(CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark()?1:0);
    }

    @Override
    public void setThemeMode(int mode) {
        // Any mode other than 0 or 1 leaves the text color unchanged. Case 0 is last, so it needs
        // no break.
        switch (mode) {
            case 1:
                setTextColor(this.getResources().getColor(R.color.black_66));
                break;
            case 0:
                setTextColor(this.getResources().getColor(R.color.white_opacity_60));
        }
    }
}
