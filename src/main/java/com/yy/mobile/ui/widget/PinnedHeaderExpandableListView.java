/*
 * Draws the header of the first visible group as an overlay pinned at the top of the list, and
 * lets the next group's row push it up while scrolling. A PinnedHeaderListener supplies the header
 * view once, then rebinds it to a group on each refresh. The header is measured and laid out by
 * this list and drawn over the rows, but it is never added as a child. The list registers itself
 * as its own scroll listener, so each scroll first runs refreshHeader to reposition and rebind the
 * header, then forwards to any listener set from outside. Touches that start inside the header's
 * vertical band are handled here instead of by the rows.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.yy.mobile.util.log.MLog;

/**
 * ExpandableListView that keeps the header of the first visible group pinned at the top.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * Listener set from outside. Scroll events reach it only after the header has been refreshed.
     */
    private AbsListView.OnScrollListener mScrollListener;
    private PinnedHeaderListener mHeaderListener;
    private View mHeaderView;
    private int mHeaderWidth;
    private int mHeaderHeight;

    // Need by touched event
    private View mTouchTarget;
    /**
     * Set by a DOWN inside the header band. Later events in the band are swallowed only while this
     * is true.
     */
    private boolean mActionDownHappened = false;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        initView();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setFadingEdgeLength(0);
        // Routes through the override below, which keeps this instance registered with the
        // superclass.
        setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Passing this list itself would overwrite the stored outside listener, so it is skipped.
        // Passing null clears the outside listener, but this list stays registered.
        if (l != this) {
            mScrollListener = l;
        }
        super.setOnScrollListener(this);
    }

    public void setPinnedHeaderListener(PinnedHeaderListener listener) {
        mHeaderListener = listener;
        // Null header and zero sizes make measure, layout, draw and touch handling all skip the
        // header.
        if (listener == null) {
            mHeaderView = null;
            mHeaderHeight = 0;
            mHeaderWidth = 0;
        } else {
            mHeaderView = listener.getPinnedHeader();

            // Binds the new header to the group of the first visible row right away, before any
            // scroll happens.
            long pos = getExpandableListPosition(getFirstVisiblePosition());
            int group = getPackedPositionGroup(pos);
            listener.updatePinnedHeader(mHeaderView, group);

            // The header needs a measure pass to get its size, and a redraw to appear.
            requestLayout();
            postInvalidate();
        }
    }

    public PinnedHeaderListener getPinnedHeaderListener() {
        return mHeaderListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mHeaderView != null) {
            // Measures the header with the list's own specs, so it can be as wide as the list.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (mHeaderView != null) {
            // Reuses the header's current top, which refreshHeader may have made negative. This
            // keeps a relayout from undoing the push-up offset.
            int top = mHeaderView.getTop();
            mHeaderView.layout(0, top, mHeaderWidth, top + mHeaderHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so the header covers them.
        super.dispatchDraw(canvas);

        if (mHeaderView != null) {
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    /**
     * Touches inside the header's vertical band never reach the list once the gesture began there;
     * gestures begun elsewhere go to the list throughout. DOWN remembers the clickable
     * child under the finger. UP either clicks that same child or acts on the group under the
     * point. Every other action in the band is swallowed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean intercepted;

        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        // Computed for every event, but used only on UP, to find the group under the finger.
        int pos = pointToPosition(x, y);

        // The band is inclusive at both edges and follows the header's current bounds, so it
        // shrinks while the header is pushed up. A non-DOWN event is claimed only when the gesture
        // began in the band.
        if (mHeaderView != null && y >= mHeaderView.getTop() && y <= mHeaderView.getBottom()
                && (ev.getAction() == MotionEvent.ACTION_DOWN || mActionDownHappened)) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchTarget = getTouchTarget(mHeaderView, x, y);
                mActionDownHappened = true;
                intercepted = true;
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                View touchTarget = getTouchTarget(mHeaderView, x, y);
                // if send ACTION_DOWN on group, sending ACTION_UP on the same view, or to the group
                if (touchTarget == mTouchTarget && mTouchTarget.isClickable()) {
                    mTouchTarget.performClick();
                    // Redraws only the header area, so a pressed or changed header child shows its
                    // new state.
                    invalidate(new Rect(0, 0, mHeaderWidth, mHeaderHeight));
                } else {
                    long pos2 = getExpandableListPosition(pos);
                    int groupPos = getPackedPositionGroup(pos2);
                    // A point over no row gives no valid group, and nothing happens.
                    if (groupPos != INVALID_POSITION && mActionDownHappened) {
                        // Without a listener, the default is to toggle the group. A listener
                        // replaces that default entirely.
                        if (mHeaderListener == null) {
                            if (isGroupExpanded(groupPos)) {
                                collapseGroup(groupPos);
                            } else {
                                expandGroup(groupPos);
                            }
                        } else {
                            mHeaderListener.onPinnedHeaderClick(groupPos);
                        }
                    }
                }
                // Cleared so that later events in the band are not claimed without a new DOWN.
                mActionDownHappened = false;
                intercepted = true;
            } else {
                intercepted = true;
            }
        } else {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // A gesture that starts outside the band clears any stale flag, so its moves
                // through the band reach the list.
                mActionDownHappened = false;
            }
            intercepted = super.dispatchTouchEvent(ev);
        }
        return intercepted;
    }

    /**
     * Scans the header's direct children from last to first, so the child drawn on top wins. Only
     * clickable children are hit. If no child is hit, the header itself is returned, so the result
     * is never null.
     */
    private View getTouchTarget(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            int childNum = vg.getChildCount();
            boolean customOrder = isChildrenDrawingOrderEnabled();
            View target = null;
            for (int i = childNum - 1; i >= 0; --i) {
                int childIndex;
                if (customOrder) {
                    childIndex = getChildDrawingOrder(childNum, i);
                } else {
                    childIndex = i;
                }
                final View child = vg.getChildAt(childIndex);
                if (isTouchPointInView(child, x, y)) {
                    target = child;
                    break;
                }
            }
            if (target != null) {
                view = target;
            }
        }
        return view;
    }

    private boolean isTouchPointInView(View view, int x, int y) {
        if (view.isClickable() && y >= view.getTop() && y <= view.getBottom()
                && x >= view.getLeft() && x <= view.getRight()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a header update without a scroll, for example after the header's data changed. Only
     * the header area is invalidated.
     */
    public void requestRefreshHeader() {
        refreshHeader();
        invalidate(new Rect(0, 0, mHeaderWidth, mHeaderHeight));
    }

    protected void refreshHeader() {
        if (mHeaderView != null) {

            final int firstVisiblePos = getFirstVisiblePosition();
            // The row right after the first visible row decides whether the next group is about to
            // push the header.
            final int pos = firstVisiblePos + 1;

            long pos2 = getExpandableListPosition(firstVisiblePos);
            int firstVisibleGroupPos = getPackedPositionGroup(pos2);

            long group = getExpandableListPosition(pos);
            int group2 = getPackedPositionGroup(group);
            MLog.debug(this, "refreshHeader firstVisiblePos = " + firstVisiblePos + ", pos = " + pos + ", firstVisibleGroupPos = " + firstVisibleGroupPos
                    + ", group = " + group2);
            // True when the second visible row starts the next group, which means it is that
            // group's header row and getChildAt(1) is its view.
            if (group2 == (firstVisibleGroupPos + 1)) {
                View view = getChildAt(1);

                if (view == null) {
                    MLog.warn(this, "Warning : refreshHeader getChildAt(1)=null");
                    return;
                }

                MLog.debug(this, "refreshHeader view.getTop() = " + view.getTop() + ", mHeaderHeight = " + mHeaderHeight);
                // Example: header height 50 and next row top 30 give delta 20. The header is laid
                // out from -20 to 30, so it slides up as the next row rises. Once the row's top
                // passes 50, the header sits at 0 again.
                if (view.getTop() <= mHeaderHeight) {
                    int delta = mHeaderHeight - view.getTop();
                    mHeaderView.layout(0, -delta, mHeaderWidth, mHeaderHeight - delta);
                } else {
                    mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
                }
            } else {
                mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
            }
            if (mHeaderListener != null) {
                // The header is always rebound to the first visible group, even while it is being
                // pushed out.
                mHeaderListener.updatePinnedHeader(mHeaderView, firstVisibleGroupPos);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With an empty list there are no rows to measure against, so the refresh is skipped.
        if (totalItemCount > 0) {
            refreshHeader();
        }

        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * getPinnedHeader is called once for each setPinnedHeaderListener. updatePinnedHeader is
     * called on set and on every refresh. onPinnedHeaderClick is called for header taps that did
     * not hit a clickable child.
     */
    public interface PinnedHeaderListener {

        public View getPinnedHeader();

        public void updatePinnedHeader(View headerView, int groupPosition);

        public void onPinnedHeaderClick(int groupPosition);

    }
}
