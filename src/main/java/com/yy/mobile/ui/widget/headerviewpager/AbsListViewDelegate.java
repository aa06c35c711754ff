package com.yy.mobile.ui.widget.headerviewpager;

import android.view.MotionEvent;
import android.view.View;

/**
 * ViewDelegate of a list or grid page: the list takes the touch while it is scrolled away from its
 * top, so the header only moves once the list is back at its first row.
 */
public class AbsListViewDelegate implements ViewDelegate {
    @Override
    public boolean isViewBeingDragged(MotionEvent event, View view) {
        return view != null && view.canScrollVertically(-1);
    }
}
