/*
 * A scroll listener that asks an EndlessListener for more data when scrolling stops near the end
 * of a list, and shows a loading indicator until onLoadComplete. The indicator is either a footer
 * view inflated for a container and list, or a StatusLayout's load-more state, depending on which
 * constructor was used. Scroll events are also forwarded to an optional parent listener after they
 * are handled here.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.yy.mobile.util.log.MLog;

@SuppressWarnings("unused")
public class EndlessListScrollListener implements AbsListView.OnScrollListener {

    public static final String TAG = "EndlessListScrollListener";

    public int visibleThreshold = 1;
    public boolean mLoading = false;
    public EndlessListener mListener;

    public ViewGroup mLoadingViewContainer;
    public View mFooter;

    public ListView mListView;
    public AbsListView.OnScrollListener mOnScrollListener;
    public boolean mLastItemVisible;

    public StatusLayout mStatus;

    public EndlessListScrollListener(ViewGroup loadingViewContainer, int loadMoreViewId) {
        mLoadingViewContainer = loadingViewContainer;

        // The footer is inflated only when a container was given; with the StatusLayout
        // constructor mFooter stays null.
        setLoadingView(loadMoreViewId);
    }

    public EndlessListScrollListener(StatusLayout sl) {
        mStatus = sl;
    }

    public void onLoadComplete() {
        MLog.verbose(TAG, "onLoadComplete");
        mLoading = false;

        if (mLoadingViewContainer != null) {
            mLoadingViewContainer.removeView(mFooter);
        }
        if (null != mListView) {
            mListView.removeFooterView(mFooter);
        }

        if (mStatus != null) {
            mStatus.hideLoadMore();
        }
    }

    public void onLoading() {
        MLog.verbose(TAG, "onLoading");
        mLoading = true;
        if (mLoadingViewContainer != null) {
            mLoadingViewContainer.addView(mFooter);
        }
        if (null != mListView) {
            mListView.addFooterView(mFooter);
        }

        if (mStatus != null) {
            mStatus.showLoadMore();
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 20 items, a threshold of 1, first visible 15 and 4 visible, 15 + 4 >= 19, so the
        // end counts as reached; an empty list never does.
        mLastItemVisible = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - visibleThreshold);

        if (!mLastItemVisible) {
            if (mStatus != null) {
                mStatus.hideLoadMore();
            }
        }

        if(mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            // Loading starts only once scrolling settles and the listener agrees. onLoading runs
            // before onLoadData so the indicator is already up, and a load that finishes
            // synchronously through onLoadComplete still removes it.
            if (mListener != null && mLastItemVisible && mListener.shouldLoadData()) {
                onLoading();
                mListener.onLoadData();
            }
        }
        if(mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Overrides the value onScroll computed until the next onScroll replaces it.
     */
    public void setLastItemVisible(boolean visible) {
        mLastItemVisible = visible;
    }

    public void setListener(EndlessListener listener) {
        mListener = listener;
    }

    public void setLoadingView(int id) {
        if (mLoadingViewContainer != null) {
            mFooter = ((LayoutInflater) mLoadingViewContainer.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(id, null);
        }
    }

    public void setParentOnScrollListener(AbsListView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    public interface EndlessListener {
        void onLoadData();

        boolean shouldLoadData();
    }

}
