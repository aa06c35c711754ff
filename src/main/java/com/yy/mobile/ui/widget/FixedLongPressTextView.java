/*
 * A TextView whose long-press handling catches a NullPointerException thrown from the framework's
 * performLongClick and logs it instead of letting it crash.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yy.mobile.util.log.MLog;

/**
 * 一个 bug 时而挂在 performLongClick 时提示 NullPointerException
 * 只能加个 try catch 绕过
 */
public class FixedLongPressTextView extends TextView {

    public FixedLongPressTextView(Context context) {
        super(context);
    }

    public FixedLongPressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedLongPressTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performLongClick() {
        try {
            super.performLongClick();
        } catch (NullPointerException e) {
            MLog.error("FixedLongPressTextView", e);
        }
        // Always reports the long click as handled, whether the superclass call returned false or
        // threw, because its own result is discarded.
        return true;
    }

}
