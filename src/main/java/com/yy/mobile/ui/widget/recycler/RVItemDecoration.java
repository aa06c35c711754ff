package com.yy.mobile.ui.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's RecyclerView item decorations; a subclass sets the offsets of its rows.
 * By default only the first row is offset, by the space set above the list (setTop).
 */
public abstract class RVItemDecoration extends RecyclerView.ItemDecoration {
    protected int mTop;

    /** The space in pixels above the first row. */
    public void setTop(int top) {
        mTop = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? mTop : 0, 0, 0);
    }
}
