/*
 * A TextView whose long-click handling catches any exception thrown by the default implementation,
 * logs it, and reports the click as unhandled instead of letting it propagate.
 */
package com.garvato.core.im.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yy.mobile.util.log.Logger2;

public class SafeTextView extends TextView {
    public SafeTextView(Context context) {
        super(context);
    }

    public SafeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only Exception is caught, not Error; returning false tells the caller that the long click
     * was not consumed.
     */
    @Override
    public boolean performLongClick() {
        try {
            return super.performLongClick();
        } catch (Exception e) {
            Logger2.error("SafeTextView", "catch text spannable long click exception");
        }
        return false;
    }
}
