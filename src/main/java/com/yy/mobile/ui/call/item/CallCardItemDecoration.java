/*
 * Spaces call cards in a RecyclerView by giving each item equal left and right insets, twice that
 * below, and no top inset.
 */
package com.yy.mobile.ui.call.item;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class CallCardItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public CallCardItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        // With spacing 8 each item gets 8 px left and right and 16 below, so two cards side by
        // side sit 16 px apart.
        outRect.bottom = spacing * 2;
    }
}
