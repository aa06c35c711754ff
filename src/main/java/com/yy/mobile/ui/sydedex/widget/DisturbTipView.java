/*
 * Shows a one-line tip bar that inflates its layout into itself and lets callers set the text and
 * show or hide the close button. Its background follows the channel theme: initTheme reads the
 * dark or light setting from the channel config and passes it on as mode 1 or 0 to setThemeMode.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.channel.config.IChannelConfigCore;
import app.core.CoreManager;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;
import com.garvato.common.view.multithemewidgets.RelativeLayoutMT;

public class DisturbTipView extends RelativeLayoutMT implements IMultiThemeWidget {

    private TextView mTipTv;
    private View mCloseBtn;

    public DisturbTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DisturbTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot set to true, the layout's views become children of this view, which
        // the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.include_disturb_tip, this, true);

        mTipTv = findViewById(R.id.disturb_tip);
        mCloseBtn = findViewById(R.id.close_disturb_tv);

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setTipText(int resId) {
        // Takes a string resource id, not a literal string.
        mTipTv.setText(resId);
    }

    public void showCloseBtn(boolean isShow) {
        // GONE removes the button from layout rather than only hiding it.
        mCloseBtn.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    public void initTheme() {
        // Reads the current channel config on each call, so calling again after a theme change
        // applies the new theme.
        final IChannelConfigCore core = CoreManager.getCore(IChannelConfigCore.class);
        // 1 = dark theme, 0 = light theme
        setThemeMode(core.getChannelConfig().channelTheme.isDark() ? 1 : 0);
    }

    @Override
    public void setThemeMode(int themeMode) {
        // Values other than 0 and 1 leave the background unchanged.
        switch (themeMode) {
            case 0:
                setBackgroundColor(getResources().getColor(R.color.light_disturb_tip_view_bg));
                break;
            case 1:
                setBackgroundColor(getResources().getColor(R.color.dark_disturb_tip_view_bg));
                break;
        }
    }
}
