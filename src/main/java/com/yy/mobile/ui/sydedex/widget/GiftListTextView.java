/*
 * A text view at the bottom of the gift list that switches between two looks by theme mode. Mode 0
 * gives white text, the bg_text_bottom background, the plain arrow icon and an elevation of 10.
 * Any other mode, including 1 from initTheme for a dark channel, gives black text, the white
 * background, the white arrow icon and no elevation.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.core.CoreManager;

import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.common.view.multithemewidgets.AppCompatTextViewMT;
import com.garvato.common.view.multithemewidgets.IMultiThemeWidget;

/**
 * 描述：礼物列表底部文字
 */
public class GiftListTextView extends AppCompatTextViewMT implements IMultiThemeWidget {

    public GiftListTextView(Context context) {
        // Chains to the three-argument constructor with null attributes and a defStyleAttr of 0.
        this(context, null);
    }

    public GiftListTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftListTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initTheme() {
        setThemeMode(CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().channelTheme.isDark()?1:0);
    }

    @Override
    public void setThemeMode(int mode) {
        switch (mode) {
            // Although default comes first, Java still matches case 0 to its own label. This
            // branch runs only for values other than 0, and its break stops it from falling into
            // case 0.
            default:
                setTextColor(this.getResources().getColor(R.color.black));
                this.setBackground(this.getResources().getDrawable(R.drawable.bg_text_bottom_white));
                Drawable drawableWhite = this.getResources().getDrawable(R.drawable.gift_receiver_main_vsorting_arrow_icon_white);
                // setCompoundDrawables draws the drawable inside its own bounds, so they are set
                // to its minimum size here; unset bounds would leave the icon without size.
                drawableWhite.setBounds(0, 0, drawableWhite.getMinimumWidth(), drawableWhite.getMinimumHeight());
                this.setCompoundDrawables(drawableWhite, null, null, null);
                this.setElevation(0f);
                break;
            case 0:
                setTextColor(this.getResources().getColor(R.color.white));
                this.setBackground(this.getResources().getDrawable(R.drawable.bg_text_bottom));
                Drawable drawable = this.getResources().getDrawable(R.drawable.gift_receiver_main_vsorting_arrow_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                this.setCompoundDrawables(drawable, null, null, null);
                this.setElevation(10f);
                break;
        }
    }
}
