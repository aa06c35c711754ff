/*
 * A themed text view that takes light or dark styling from the current channel theme. initTheme
 * reads the theme through CoreManager's IChannelConfigCore and passes 1 for dark or 0 for light to
 * setThemeMode. setThemeMode then sets the text colour, background drawable and elevation, and any
 * other mode leaves the view unchanged.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.core.CoreManager;

import com.duowan.sydedex.R;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.AppCompatTextViewMT;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;

public class OnMicTextView extends AppCompatTextViewMT implements IMultiThemeWidget {

    public OnMicTextView(Context context) {
        this(context, null);
    }

    public OnMicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnMicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initTheme() {
        boolean isDarkMode = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark();
        setThemeMode(isDarkMode ? 1 : 0);
    }

    // 0: light mode, 1: dark mode
    @Override
    public void setThemeMode(int themeMode){
        // Light mode sets an elevation of 10 px so the view casts a shadow; dark mode sets it to
        // 0.
        switch (themeMode) {
            case 0: {
                setTextColor(getResources().getColor(R.color._FF404040));
                setBackground(getResources().getDrawable(R.drawable.w_bg_btn_left_menu));
                setElevation(10);
            }
            break;
            case 1: {
                setTextColor(getResources().getColor(R.color._fff));
                setBackground(getResources().getDrawable(R.drawable.w_bg_btn_left_menu_dark));
                setElevation(0);
            }
            break;
        }
    }
}
