package com.yy.mobile.ui.widget.indicator.circleindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Circle indicator bound to a {@link ViewPager}. Register {@link #getDataSetObserver()} on the
 * pager's adapter so the dots follow its page count.
 */
public class CircleIndicator extends BaseCircleIndicator {

    private ViewPager mViewpager;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewpager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        mLastPosition = -1;
        createIndicators();
        viewPager.removeOnPageChangeListener(mInternalPageChangeListener);
        viewPager.addOnPageChangeListener(mInternalPageChangeListener);
        mInternalPageChangeListener.onPageSelected(viewPager.getCurrentItem());
    }

    private void createIndicators() {
        PagerAdapter adapter = mViewpager.getAdapter();
        createIndicators(adapter == null ? 0 : adapter.getCount(), mViewpager.getCurrentItem());
    }

    private final ViewPager.OnPageChangeListener mInternalPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (mViewpager.getAdapter() == null || mViewpager.getAdapter().getCount() <= 0) {
                return;
            }
            animatePageSelected(position);
        }
    };

    private final DataSetObserver mInternalDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (mViewpager == null || mViewpager.getAdapter() == null) {
                return;
            }
            int newCount = mViewpager.getAdapter().getCount();
            if (newCount == getChildCount()) {
                return;
            }
            mLastPosition = mLastPosition < newCount ? mViewpager.getCurrentItem() : -1;
            createIndicators();
        }
    };

    public DataSetObserver getDataSetObserver() {
        return mInternalDataSetObserver;
    }
}
