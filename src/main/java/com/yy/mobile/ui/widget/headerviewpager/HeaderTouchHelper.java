package com.yy.mobile.ui.widget.headerviewpager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Decides when a vertical drag moves a collapsible header instead of the page under it, and
 * reports the drag to an {@link OnViewPagerTouchListener}: an expanded header folds on an upward
 * drag, and a folded one expands on a downward drag once the page is back at its top.
 */
public class HeaderTouchHelper {
    private final OnViewPagerTouchListener listener;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float initialMotionY;
    private float lastMotionY;
    private boolean headerExpand = true;
    private boolean beingDragged;

    public HeaderTouchHelper(Context context, OnViewPagerTouchListener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float getInitialMotionY() {
        return initialMotionY;
    }

    public float getLastMotionY() {
        return lastMotionY;
    }

    public void setHeaderExpand(boolean headerExpand) {
        this.headerExpand = headerExpand;
    }

    /** headerExtent: the height from the top that the expanded header covers. */
    public boolean onLayoutInterceptTouchEvent(MotionEvent event, int headerExtent) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = lastMotionY = y;
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - initialMotionY;
                if (!beingDragged && Math.abs(dy) > touchSlop) {
                    boolean onHeader = headerExpand && initialMotionY < headerExtent;
                    boolean fold = dy < 0 && headerExpand;
                    boolean expand = dy > 0 && !headerExpand && !listener.isViewBeingDragged(event);
                    if (onHeader || fold || expand) {
                        beingDragged = true;
                        lastMotionY = y;
                        listener.onMoveStarted(initialMotionY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    public boolean onLayoutTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialMotionY = lastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    beingDragged = true;
                    listener.onMoveStarted(initialMotionY);
                }
                listener.onMove(y, y - lastMotionY);
                lastMotionY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (beingDragged) {
                    beingDragged = false;
                    listener.onMoveEnded(velocity > 0, velocity);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
