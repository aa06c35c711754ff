package com.yy.mobile.image;

import android.widget.AbsListView;

/**
 * Pauses image loading while a list scrolls (if {@code pauseOnScroll}) or flings (if
 * {@code pauseOnFling}) and resumes it when the list comes to rest; passes the events on to
 * another listener when one is given.
 */
public class PauseOnScrollListener implements AbsListView.OnScrollListener {
    private final ImageLoader loader;
    private final ImageManager manager;
    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;
    private final AbsListView.OnScrollListener next;

    public PauseOnScrollListener(ImageLoader loader, boolean pauseOnScroll, boolean pauseOnFling) {
        this(loader, pauseOnScroll, pauseOnFling, null);
    }

    public PauseOnScrollListener(ImageLoader loader, boolean pauseOnScroll, boolean pauseOnFling, AbsListView.OnScrollListener next) {
        this.loader = loader;
        this.manager = null;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        this.next = next;
    }

    public PauseOnScrollListener(ImageManager manager, boolean pauseOnScroll, boolean pauseOnFling) {
        this(manager, pauseOnScroll, pauseOnFling, null);
    }

    /** The same over ImageManager, which pauses and resumes the requests of the list's context. */
    public PauseOnScrollListener(ImageManager manager, boolean pauseOnScroll, boolean pauseOnFling, AbsListView.OnScrollListener next) {
        this.loader = null;
        this.manager = manager;
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
        this.next = next;
    }

    private void pause(AbsListView view) {
        if (manager != null) manager.pause(view.getContext());
        else loader.pause();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                if (manager != null) manager.resume(view.getContext());
                else loader.resume();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (pauseOnScroll) pause(view);
                break;
            case SCROLL_STATE_FLING:
                if (pauseOnFling) pause(view);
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
