package com.yy.mobile.image;

import android.widget.AbsListView;

/**
 * Pauses image loading while a list scrolls (if {@code pauseOnScroll}) or flings (if
 * {@code pauseOnFling}) and resumes it when the list comes to rest; passes the events on to
 * another listener when one is given.
 */
public class PauseOnScrollListener implements AbsListView.OnScrollListener {
    private final ImageLoader loader;
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;
    private final AbsListView.OnScrollListener next;

    public PauseOnScrollListener(ImageLoader loader, boolean pauseOnScroll, boolean pauseOnFling) {
        this(loader, pauseOnScroll, pauseOnFling, null);
    }

    public PauseOnScrollListener(ImageLoader loader, boolean pauseOnScroll, boolean pauseOnFling, AbsListView.OnScrollListener next) {
        this.loader = loader;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        this.next = next;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                loader.resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) loader.pause();
                break;
            case SCROLL_STATE_FLING:
                if (pauseOnFling) loader.pause();
                break;
            default:
                break;
        }
        if (next != null) next.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (next != null) next.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
