package com.yy.mobile.ui.widget.headerviewpager;

import android.view.MotionEvent;

/**
 * Receives the touches of a {@link TouchCallbackLayout} in place of the layout's own handling.
 */
public interface TouchEventListener {
    boolean onInterceptTouchEvent(MotionEvent event);

    boolean onTouchEvent(MotionEvent event);
}
