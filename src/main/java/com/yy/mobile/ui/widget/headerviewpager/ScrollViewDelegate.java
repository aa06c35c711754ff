package com.yy.mobile.ui.widget.headerviewpager;

import android.view.MotionEvent;
import android.view.View;

/**
 * ViewDelegate of a scroll view page: the scroll view takes the touch while it is scrolled away
 * from its top, so the header only moves once it is back at the top.
 */
public class ScrollViewDelegate implements ViewDelegate {
    @Override
    public boolean isViewBeingDragged(MotionEvent event, View view) {
        return view != null && view.canScrollVertically(-1);
    }
}
