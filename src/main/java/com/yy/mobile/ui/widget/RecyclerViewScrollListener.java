package com.yy.mobile.ui.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a list that loads more at its end: onScrollToBottom runs when a scroll
 * comes to rest and the list cannot scroll down any further.
 */
public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            onScrollToBottom();
        }
    }

    public void onScrollToBottom() {
    }
}
