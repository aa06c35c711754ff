// Stand-in for the pager layout-manager library (ViewPagerLayoutManager) that the app bundles under com.yy.mobile.ui.layoutmanager: only the members this app calls.
package com.yy.mobile.ui.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out one after another along the main axis, mInterval apart, the item at the scroll
 * offset centred; subclasses give the interval and each item's scale and alpha. Infinite mode wraps
 * past both ends; CenterSnapHelper settles it on the nearest item and reports the page.
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    protected int mDecoratedMeasurement;
    protected int mDecoratedMeasurementInOther;
    protected int mSpaceMain;
    protected int mSpaceInOther;
    protected float mOffset;
    protected float mInterval;
    protected OrientationHelper mOrientationHelper;

    private int mOrientation;
    private final boolean mReverseLayout;
    private boolean mInfinite;
    private int mMaxVisibleItemCount = -1;
    private int mDistanceToBottom = Integer.MAX_VALUE;
    /** Kept as given; the callers only give 0, and no layout step uses it. */
    private int mShrinkSpace;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    OnPageChangeListener onPageChangeListener;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    protected abstract float setInterval();

    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    protected float getDistanceRatio() {
        return 1f;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        assertNotInLayoutOrScroll(null);
        if (orientation != mOrientation) {
            mOrientation = orientation;
            mOrientationHelper = null;
            removeAllViews();
        }
    }

    public void setInfinite(boolean infinite) {
        assertNotInLayoutOrScroll(null);
        if (infinite != mInfinite) {
            mInfinite = infinite;
            requestLayout();
        }
    }

    public void setMaxVisibleItemCount(int count) {
        assertNotInLayoutOrScroll(null);
        if (count != mMaxVisibleItemCount) {
            mMaxVisibleItemCount = count;
            removeAllViews();
        }
    }

    public void setDistanceToBottom(int distanceToBottom) {
        assertNotInLayoutOrScroll(null);
        if (distanceToBottom != mDistanceToBottom) {
            mDistanceToBottom = distanceToBottom;
            removeAllViews();
        }
    }

    public void setShrinkSpace(int shrinkSpace) {
        mShrinkSpace = shrinkSpace;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        mOffset = 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (mOrientationHelper == null) {
            mOrientationHelper = OrientationHelper.createOrientationHelper(this, mOrientation);
        }
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, 0, 0);
        mDecoratedMeasurement = mOrientationHelper.getDecoratedMeasurement(scrap);
        mDecoratedMeasurementInOther = mOrientationHelper.getDecoratedMeasurementInOther(scrap);
        recycler.recycleView(scrap);
        mSpaceMain = (mOrientationHelper.getTotalSpace() - mDecoratedMeasurement) / 2;
        int totalInOther = mOrientation == HORIZONTAL
                ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        mSpaceInOther = mDistanceToBottom == Integer.MAX_VALUE
                ? (totalInOther - mDecoratedMeasurementInOther) / 2
                : totalInOther - mDecoratedMeasurementInOther - mDistanceToBottom;
        mInterval = setInterval();
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            mOffset = getProperty(mPendingScrollPosition);
            mPendingScrollPosition = RecyclerView.NO_POSITION;
        }
        layoutItems(recycler);
    }

    private float getProperty(int position) {
        return mReverseLayout ? position * -mInterval : position * mInterval;
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }
        int current = mReverseLayout ? -getCurrentPositionOffset() : getCurrentPositionOffset();
        int start;
        int end;
        if (mMaxVisibleItemCount > 0) {
            int before = (mMaxVisibleItemCount - 1) / 2;
            start = current - before;
            end = start + mMaxVisibleItemCount;
        } else {
            int side = mInterval == 0 ? 1 : (int) ((mSpaceMain + mDecoratedMeasurement) / mInterval) + 1;
            start = current - side;
            end = current + side + 1;
        }
        if (!mInfinite) {
            start = Math.max(start, 0);
            end = Math.min(end, itemCount);
        }
        for (int i = start; i < end; i++) {
            int adapterPosition = ((i % itemCount) + itemCount) % itemCount;
            View view = recycler.getViewForPosition(adapterPosition);
            measureChildWithMargins(view, 0, 0);
            float targetOffset = getProperty(i) - mOffset;
            int along = mSpaceMain + (int) targetOffset;
            if (mOrientation == HORIZONTAL) {
                layoutDecorated(view, along, mSpaceInOther, along + mDecoratedMeasurement, mSpaceInOther + mDecoratedMeasurementInOther);
            } else {
                layoutDecorated(view, mSpaceInOther, along, mSpaceInOther + mDecoratedMeasurementInOther, along + mDecoratedMeasurement);
            }
            setItemViewProperty(view, targetOffset);
            // the centre item is drawn last, over its neighbours
            if (i == current) {
                addView(view);
            } else {
                addView(view, 0);
            }
        }
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int willScroll = delta;
        float target = mOffset + delta / getDistanceRatio();
        if (!mInfinite) {
            float min = mReverseLayout ? -(getItemCount() - 1) * mInterval : 0;
            float max = mReverseLayout ? 0 : (getItemCount() - 1) * mInterval;
            if (target < min) {
                willScroll = (int) ((min - mOffset) * getDistanceRatio());
            } else if (target > max) {
                willScroll = (int) ((max - mOffset) * getDistanceRatio());
            }
        }
        mOffset += willScroll / getDistanceRatio();
        layoutItems(recycler);
        return willScroll;
    }

    private int getCurrentPositionOffset() {
        return mInterval == 0 ? 0 : Math.round(mOffset / mInterval);
    }

    /** The adapter position of the item nearest the centre. */
    public int getCurrentPosition() {
        int count = getItemCount();
        if (count == 0) {
            return 0;
        }
        int position = mReverseLayout ? -getCurrentPositionOffset() : getCurrentPositionOffset();
        return ((position % count) + count) % count;
    }

    /** How far to scroll so that the nearest item stands in the centre. */
    public int getOffsetToCenter() {
        return (int) ((getCurrentPositionOffset() * mInterval - mOffset) * getDistanceRatio());
    }

    @Override
    public void scrollToPosition(int position) {
        if (!mInfinite && (position < 0 || position >= getItemCount())) {
            return;
        }
        mPendingScrollPosition = position;
        mOffset = getProperty(position);
        requestLayout();
    }
}
