package com.yy.mobile.ui.widget.viewpager;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps the real adapter for LoopViewPager. When cycling, it adds a copy of the last page before
 * the first and a copy of the first page after the last (inner positions 0 and count + 1), so the
 * pager can scroll past either end and then jump to the real page. Without cycling, inner and
 * real positions are the same. A fragment adapter gets the inner position as it is, since one
 * fragment cannot be added at two positions: it holds two pages beyond its count for the ends.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {

    public final PagerAdapter mAdapter;
    public final boolean mIsCycle;
    public boolean mBoundaryCaching;
    /** Pages taken down at the two ends, kept for reuse when boundary caching is on. */
    public final SparseArray<Object> mToDestroy = new SparseArray<>();

    public LoopPagerAdapterWrapper(PagerAdapter adapter, boolean isCycle) {
        mAdapter = adapter;
        mIsCycle = isCycle;
    }

    public void setBoundaryCaching(boolean flag) {
        mBoundaryCaching = flag;
    }

    public PagerAdapter getRealAdapter() {
        return mAdapter;
    }

    public int getRealCount() {
        return mAdapter.getCount();
    }

    public boolean cycling() {
        return mIsCycle && getRealCount() > 0;
    }

    @Override
    public int getCount() {
        return cycling() ? getRealCount() + 2 : getRealCount();
    }

    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (!cycling() || realCount == 0) {
            return position;
        }
        return LoopViewPager.toRealPosition(position, realCount);
    }

    public int toInnerPosition(int realPosition) {
        return cycling() ? realPosition + 1 : realPosition;
    }

    private int realFirstPosition() {
        return cycling() ? 1 : 0;
    }

    private int realLastPosition() {
        return realFirstPosition() + getRealCount() - 1;
    }

    private boolean isFragmentAdapter() {
        return mAdapter instanceof FragmentPagerAdapter || mAdapter instanceof FragmentStatePagerAdapter;
    }

    @Override
    public void notifyDataSetChanged() {
        mToDestroy.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = isFragmentAdapter() ? position : toRealPosition(position);
        if (mBoundaryCaching) {
            Object cached = mToDestroy.get(position);
            if (cached != null) {
                mToDestroy.remove(position);
                return cached;
            }
        }
        return mAdapter.instantiateItem(container, realPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int realPosition = isFragmentAdapter() ? position : toRealPosition(position);
        if (mBoundaryCaching && (position == realFirstPosition() || position == realLastPosition())) {
            mToDestroy.put(position, object);
        } else {
            mAdapter.destroyItem(container, realPosition, object);
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        mAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        mAdapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return mAdapter.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return mAdapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        mAdapter.restoreState(state, loader);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mAdapter.setPrimaryItem(container, position, object);
    }
}
