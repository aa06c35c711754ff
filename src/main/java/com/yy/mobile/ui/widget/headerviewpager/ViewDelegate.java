package com.yy.mobile.ui.widget.headerviewpager;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tells the header pager whether a page's scrolling view takes the current touch itself, so the
 * header must not move with it.
 */
public interface ViewDelegate {
    boolean isViewBeingDragged(MotionEvent event, View view);
}
