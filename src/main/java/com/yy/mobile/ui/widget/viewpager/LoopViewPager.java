/*
 * A ViewPager that pages in a loop by wrapping the caller's adapter in a LoopPagerAdapterWrapper
 * and translating positions between the wrapper's inner indices and the caller's real item
 * indices. The constructors register one internal listener with the base class. That listener
 * quietly jumps from a boundary page to its matching real page once scrolling settles, and
 * forwards events, in real positions, to the single outer listener set through
 * setOnPageChangeListener. The isCycle and canScroll flags gate horizontal scrolling, touch
 * handling and scrollTo together.
 */
package com.yy.mobile.ui.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {


    /**
     * Set by setAdapter and null before it; most methods below check it before mapping positions.
     */
    public LoopPagerAdapterWrapper mAdapter;
    /**
     * The caller's listener; it never receives raw inner positions, only what onPageChangeListener
     * forwards after mapping.
     */
    public OnPageChangeListener mOuterPageChangeListener;

    public static final boolean DEFAULT_BOUNDARY_CASHING = false;
    /**
     * Copied into the wrapper both in setAdapter and in setBoundaryCaching, so it may be set
     * before or after the adapter.
     */
    public boolean mBoundaryCaching = DEFAULT_BOUNDARY_CASHING;

    public boolean canScroll = true;

    /**
     * Passed by value to the wrapper in setAdapter, so a later setCycle changes only the touch and
     * scroll gates here, not the wrapper built earlier.
     */
    public boolean isCycle = true;


    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoopViewPager(Context context) {
        super(context);
        init();
    }


    private void init() {
        // Registers on the base class directly because the overridden setter only stores the outer
        // listener.
        super.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Shifts by one and wraps, e.g. with count 3: position 0 gives -1 + 3 = 2, position 1 gives 0,
     * position 4 gives 3 % 3 = 0.
     */
    public static int toRealPosition(int position, int count) {
        position = position - 1;
        if (position < 0)
            position += count;
        else
            position = position % count;
        return position;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return isCycle && canScroll;
    }


    public interface DispatchTouchListener {
        void dispatchTouchEvent(MotionEvent ev);
    }

    public DispatchTouchListener dispatchTouchListener;

    public void setDispatchTouchListener(DispatchTouchListener dispatchTouchListener) {
        this.dispatchTouchListener = dispatchTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The listener sees every event before normal dispatch and cannot change its result.
        if (dispatchTouchListener != null)
            dispatchTouchListener.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not cycling, touches are neither intercepted here nor turned into paging by
        // onTouchEvent.
        if (!isCycle)
            return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes the gesture without moving the page.
        if (!isCycle)
            return true;
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOuterPageChangeListener = listener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        mAdapter = new LoopPagerAdapterWrapper(adapter, isCycle);
        mAdapter.setBoundaryCaching(mBoundaryCaching);
        super.setAdapter(mAdapter);
        // Resets to real item 0, which setCurrentItem maps to its inner index.
        setCurrentItem(0, false);
    }

    public void setBoundaryCaching(boolean flag) {
        mBoundaryCaching = flag;
        if (mAdapter != null) {
            mAdapter.setBoundaryCaching(flag);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        // Hands back the caller's adapter rather than the wrapper, or null when none was set.
        return mAdapter != null ? mAdapter.getRealAdapter() : mAdapter;
    }

    @Override
    public int getCurrentItem() {
        return mAdapter != null ? mAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    public void notifyDataChange() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // Both the wrapper and the wrapped adapter are notified, so inner and real counts are
            // refreshed.
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter != null) {
            int realItem = mAdapter.toInnerPosition(item);
            super.setCurrentItem(realItem, smoothScroll);
        }
    }

    /**
     * Skips position mapping: item is an inner index of the wrapper.
     */
    public void setReallyCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Compares real positions and, when they differ, animates there through the mapping
        // overload.
        if (getCurrentItem() != item) {
            setCurrentItem(item, true);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Blocking scrollTo keeps layout and programmatic scrolls from moving the pager while
        // scrolling or cycling is off.
        if (canScroll && isCycle)
            super.scrollTo(x, y);
    }

    public OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {
        public float mPreviousOffset = -1;
        public float mPreviousPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // Without cycling neither the boundary jump nor any outer scroll callback happens.
            if (!isCycle)
                return;

            if (mAdapter != null) {
                int realPosition = mAdapter.toRealPosition(position);

                // Jump from a boundary copy to its real page once scrolling has settled
                if (positionOffset == 0 && mPreviousOffset == 0 && (position == 0 || position == mAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }

                position = realPosition;
            }

            // Remembered so a boundary jump fires only after two zero offsets in a row.
            mPreviousOffset = positionOffset;
            if (mOuterPageChangeListener != null) {
                // At the last real page, more than half the way onward is reported as page 0 at
                // rest, otherwise as the last page at rest, so the outer listener never sees a
                // partial offset there.
                if (position != mAdapter.getRealCount() - 1) {
                    mOuterPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                } else {
                    if (positionOffset > .5) {
                        mOuterPageChangeListener.onPageScrolled(0, 0, 0);
                    } else {
                        mOuterPageChangeListener.onPageScrolled(position, 0, 0);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            int realPosition = mAdapter.toRealPosition(position);
            // Repeated selections of the same real page are forwarded only once.
            if (mPreviousPosition != realPosition) {
                mPreviousPosition = realPosition;
                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener.onPageSelected(realPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (!isCycle)
                return;

            if (mAdapter != null) {
                int position = LoopViewPager.super.getCurrentItem();
                int realPosition = mAdapter.toRealPosition(position);
                // Catches a settle on a boundary page that onPageScrolled may not see twice with
                // zero offset.
                if (state == ViewPager.SCROLL_STATE_IDLE && (position == 0 || position == mAdapter.getCount() - 1)) {
                    setCurrentItem(realPosition, false);
                }
            }
            if (mOuterPageChangeListener != null) {
                mOuterPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }
}
