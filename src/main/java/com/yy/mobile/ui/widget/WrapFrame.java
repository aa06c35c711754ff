package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame BaseActivity puts an inflated layout in when the environment asks for a wrapping frame.
 */
public class WrapFrame extends FrameLayout {

    public WrapFrame(Context context) {
        super(context);
    }

    public WrapFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
