package com.yy.mobile.ui.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's RecyclerView item decorations; a subclass sets the offsets of its rows.
 * By default only the first and last rows are offset, by the space set above and below the list (setTop,
 * setBottom).
 */
public abstract class RVItemDecoration extends RecyclerView.ItemDecoration {
    protected int mTop;
    protected int mBottom;

    /** The space in pixels above the first row. */
    public void setTop(int top) {
        mTop = top;
    }

    /** The space in pixels below the last row. */
    public void setBottom(int bottom) {
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position == 0 ? mTop : 0, 0, position == state.getItemCount() - 1 ? mBottom : 0);
    }
}
