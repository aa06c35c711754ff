package com.yy.mobile.ui.widget.headerviewpager;

import android.view.MotionEvent;

/**
 * The header's side of a {@link HeaderTouchHelper} drag: whether the page takes the touch, and
 * the start, each step (y and the step's movement) and the end (direction and velocity in px/s).
 */
public interface OnViewPagerTouchListener {
    boolean isViewBeingDragged(MotionEvent event);

    void onMoveStarted(float downY);

    void onMove(float y, float yDx);

    void onMoveEnded(boolean downwards, float velocity);
}
