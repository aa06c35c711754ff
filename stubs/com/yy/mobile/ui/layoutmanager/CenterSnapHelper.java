// Stand-in for the pager layout-manager library (ViewPagerLayoutManager) that the app bundles under com.yy.mobile.ui.layoutmanager: only the members this app calls.
package com.yy.mobile.ui.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Settles a ViewPagerLayoutManager's list on the item nearest the centre once a scroll stops, and
 * tells the manager's page listener which item that is.
 */
public class CenterSnapHelper {

    private RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (!(recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager)) {
                return;
            }
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager.onPageChangeListener != null) {
                layoutManager.onPageChangeListener.onPageScrollStateChanged(newState);
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToCenterView(layoutManager);
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mScrollListener);
        }
    }

    private void snapToCenterView(ViewPagerLayoutManager layoutManager) {
        int delta = layoutManager.getOffsetToCenter();
        if (delta != 0) {
            if (layoutManager.getOrientation() == ViewPagerLayoutManager.VERTICAL) {
                mRecyclerView.smoothScrollBy(0, delta);
            } else {
                mRecyclerView.smoothScrollBy(delta, 0);
            }
        } else if (layoutManager.onPageChangeListener != null) {
            layoutManager.onPageChangeListener.onPageSelected(layoutManager.getCurrentPosition());
        }
    }
}
