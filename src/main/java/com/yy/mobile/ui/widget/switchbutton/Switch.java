package com.yy.mobile.ui.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The on/off switch of the settings screens: a platform switch that the screens check, toggle and listen
 * to as a CompoundButton.
 */
public class Switch extends android.widget.Switch {

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
