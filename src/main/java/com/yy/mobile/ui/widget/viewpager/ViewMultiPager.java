/*
 * A RelativeLayout banner that inflates a LoopViewPager with a CirclePageIndicator and shows a
 * list of items grouped pagerSize to a page. setPager builds a MultiPagerAdapter, hands it to the
 * pager and binds the indicator; setData later swaps the items in. Each page is a fresh group view
 * whose slots are IPagerHolder views from the factory, filled in item order with unused slots left
 * invisible. Auto-run posts a weakly held task on a Handler that advances one page and reposts
 * itself while isActivity is true; touches pause it and lifting the finger restarts it.
 */
package com.yy.mobile.ui.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.CirclePageIndicator;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.valid.BlankUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ViewMultiPager<T> extends RelativeLayout {

    public boolean mShowIndicator;
    public LoopViewPager mPager;
    public CirclePageIndicator mIndicator;
    public boolean isAutoRun;
    public MultiPagerAdapter mAdapter;
    public ViewPager.OnPageChangeListener mListener;
    /**
     * Auto-run interval in milliseconds, 6000 by default; startAutoRun overwrites it.
     */
    public long runInternal = 6 * 1000;
    public boolean isAutoRunning;
    /**
     * Must be true for doCycleTask to advance and repost; when false, the next run ends the chain.
     */
    public boolean isActivity = false;

    public Handler autoRunHandler = new Handler();
    /**
     * Holds this view only weakly, so a pending post does not keep a detached banner alive.
     */
    public Runnable cycleTask = new MyCycleTask(this);

    public ViewMultiPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewMultiPagerAttr);
        // Missing attribute means the indicator is shown.
        mShowIndicator = ta.getBoolean(R.styleable.ViewMultiPagerAttr_showIndicator, true);
        ta.recycle();

        init();
    }

    public ViewMultiPager(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.list_item_game_voice_banner, this, true);
        mPager = (LoopViewPager) findViewById(R.id.content_viewpager);
        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // Page events reaching the indicator's listener are relayed to mListener, which may be set
        // later or not at all.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
                if (mListener != null)
                    mListener.onPageScrollStateChanged(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (mListener != null)
                    mListener.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                if (mListener != null)
                    mListener.onPageSelected(i);
            }
        });

        if (mShowIndicator)
            mIndicator.setVisibility(VISIBLE);
        else
            mIndicator.setVisibility(GONE);
    }

    /**
     * @param pagerHolderFactory creates the IPagerHolder for each item
     * @param data               the items to show
     * @return this view
     */
    public ViewMultiPager setPager(PagerHolderFactory pagerHolderFactory, List<T> data) {
        // One item per page.
        return setPager(pagerHolderFactory, data, 1);
    }

    /**
     * @param pagerHolderFactory creates the IPagerHolder for each item
     * @param data               the items to show
     * @param pagerSize          number of items shown on one page
     * @return this view
     */
    public ViewMultiPager setPager(PagerHolderFactory pagerHolderFactory, List<T> data, int pagerSize) {
        // Every call builds a new adapter; the pager wraps it and resets to the first page.
        mAdapter = new MultiPagerAdapter(pagerHolderFactory, data, pagerSize);
        mPager.setAdapter(mAdapter);
        mIndicator.setViewPager(mPager, 0);
        return this;
    }

    public void notifyDataChange() {
        if (mPager != null)
            mPager.notifyDataChange();
    }

    /**
     * Replaces the shown items.
     *
     * @param data the new items
     * @return this view
     */
    public ViewMultiPager setData(List<T> data) {
        if (mAdapter != null) {

            // Cancel the pending auto-scroll before refreshing

            autoRunHandler.removeCallbacks(cycleTask);
            mAdapter.setEntries(data);
            // Uses the item count, not the page count, e.g. 5 items give a limit of 7.
            mPager.setOffscreenPageLimit(FP.size(data) + 2);
            mPager.notifyDataChange();

            // Restarts only when auto-run was requested, with a full interval.
            if (isAutoRun)
                startAutoRun(runInternal);
        }

        return this;
    }

    public boolean isSameData(List<T> data) {
        if (mAdapter != null) {
            return mAdapter.isSameData(data);
        }

        // No adapter yet counts as different data.
        return false;
    }

    public void setAutoRun(boolean autoRun) {
        this.isAutoRun = autoRun;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    private class MultiPagerAdapter extends PagerAdapter {

        /**
         * Replaced as a whole by setEntries; the list is kept, not copied.
         */
        public List<T> entries;
        /**
         * Rebuilt by layoutGroupViews; instantiateItem inflates its own views and does not read
         * it.
         */
        public List<View> groupViews = new ArrayList<>();
        public PagerHolderFactory<T> pagerHolderFactory;
        public int pagerSize = 1;
        public LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        public MultiPagerAdapter(PagerHolderFactory<T> pagerHolderFactory, List<T> entries, int pagerSize) {
            this.entries = entries;
            this.pagerSize = pagerSize;
            this.pagerHolderFactory = pagerHolderFactory;
            layoutGroupViews();
        }

        public void setEntries(List<T> list) {
            entries = list;
            layoutGroupViews();
        }

        @Override
        public int getCount() {
            if (!BlankUtil.isBlank(entries)) {
                int count = entries.size();
                // Pages round up, e.g. 7 items with pagerSize 3: 7 % 3 is 1, so 7 / 3 + 1 = 3
                // pages.
                return count % pagerSize == 0 ? count / pagerSize : count / pagerSize + 1;
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new group view is inflated on each call; with blank entries it is null and nothing
            // is added.
            View groupView = createGroupView(position);
            if (groupView != null)
                container.addView(groupView);
            return groupView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View)
                container.removeView((View) object);
        }

        public boolean isSameData(List<T> data) {
            return isEquals(entries, data);
        }

        @Override
        public int getItemPosition(final Object object) {
            // Makes the pager drop and recreate every page on each data change, so new entries
            // always show.
            return POSITION_NONE;
        }

        /**
         * Blank old data matches only blank new data; otherwise sizes and each element by equals
         * must match, and a null element on either side counts as a difference, even when both are
         * null.
         */
        private boolean isEquals(List<T> oldData, List<T> newData) {
            if (BlankUtil.isBlank(oldData)) {
                return BlankUtil.isBlank(newData);
            } else {
                int size = oldData.size();
                if (newData == null || size != newData.size()) {
                    return false;
                } else {
                    for (int index = 0; index < size; index++) {
                        if (oldData.get(index) == null)
                            return false;

                        if (newData.get(index) == null)
                            return false;

                        if (!oldData.get(index).equals(newData.get(index))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }

        private void layoutGroupViews() {
            // Builds one view per page, then notifies so the pager picks up the new count.
            groupViews.clear();
            int count = getCount();
            for (int index = 0; index < count; index++) {
                groupViews.add(index, createGroupView(index));
            }

            notifyDataSetChanged();
        }

        private View createGroupView(int position) {
            if (BlankUtil.isBlank(entries))
                return null;

            // Inflated without a parent; instantiateItem adds it to the pager's container.
            ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.layout_multi_viewpager_item, null);
            fillGroupView(viewGroup, position);
            return viewGroup;
        }

        private void fillGroupView(ViewGroup viewGroup, int position) {
            List<View> views = new ArrayList<>();
            List<IPagerHolder<T>> holders = new ArrayList<>();
            viewGroup.removeAllViews();
            // Always creates pagerSize holders, each hidden until it is filled below.
            for (int index = 0; index < pagerSize; index++) {
                IPagerHolder<T> holder = pagerHolderFactory.createHolder();
                View view = holder.createView(getContext());
                viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setVisibility(INVISIBLE);
                views.add(view);
                holders.add(holder);
            }

            // Page 2 with pagerSize 3 and 7 items gives start 6 and end 8, so only item 6 is shown
            // and slots 1 and 2 stay invisible.
            int start = position * pagerSize;
            int end = (position + 1) * pagerSize - 1;
            int size = entries.size();
            for (int index = start; (index < size) && (index <= end); index++) {
                int viewIndex = index - start;
                views.get(viewIndex).setVisibility(VISIBLE);
                holders.get(viewIndex).applyView(getContext(), index, entries.get(index));
            }
        }
    }

    public void setOnPageChangedListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    public void setShowIndicator(boolean show) {
        mShowIndicator = show;
        if (mShowIndicator)
            mIndicator.setVisibility(VISIBLE);
        else
            mIndicator.setVisibility(GONE);
    }

    public void enableScroll(boolean enable) {
        mPager.setCanScroll(enable);
    }

    public void setIndicatorFillColor(int colorInt) {
        // The argument is resolved as a color resource id, not used as a raw color.
        if (mIndicator != null)
            mIndicator.setFillColor(getContext().getResources().getColor(colorInt));
    }

    public void setIndicatorPageColor(int colorInt) {
        if (mIndicator != null)
            mIndicator.setPageColor(getContext().getResources().getColor(colorInt));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touching pauses auto-run, and lifting the finger or a cancelled gesture restarts it with a full interval.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (isAutoRun) {
                startAutoRun(runInternal);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isAutoRun) {
                stopAutoRun();
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base handling still runs, but any IllegalArgumentException is only printed and the
        // layout never intercepts.
        try {
            super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Never consumes, so unhandled touches pass back up.
        return false;
    }

    private void doCycleTask() {
        if (mPager != null && isActivity) {
            // Reads the real current item and animates to the next one through
            // LoopViewPager.setCurrentItem(int).
            int nextItemIndex = mPager.getCurrentItem() + 1;
            try {
                mPager.setCurrentItem(nextItemIndex);
            } catch (Exception e) {
                MLog.error("auto banner", "page %d e:%s", nextItemIndex, e);
            }
            // Reposts even when the page change throws, so one failed step does not stop auto-run.
            autoRunHandler.postDelayed(cycleTask, runInternal);
        }
    }

    static class MyCycleTask implements Runnable {
        public WeakReference<ViewMultiPager> mPager;

        public MyCycleTask(ViewMultiPager p) {
            this.mPager = new WeakReference<>(p);
        }

        @Override
        public void run() {
            if (mPager.get() != null) {
                mPager.get().doCycleTask();
            }
        }
    }

    public void startAutoRun(long internal) {

        // Ending an earlier run first clears its pending task before the new interval takes
        // effect.
        if (isAutoRunning)
            stopAutoRun();

        runInternal = internal;
        isAutoRun = true;
        isAutoRunning = true;
        // Removing before posting leaves at most one pending task.
        autoRunHandler.removeCallbacks(cycleTask);
        autoRunHandler.postDelayed(cycleTask, runInternal);
    }

    public void stopAutoRun() {
        isAutoRunning = false;
        autoRunHandler.removeCallbacks(cycleTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending post, so the cycle stops once the view leaves the window until
        // auto-run is started again.
        autoRunHandler.removeCallbacksAndMessages(null);
    }

}
