package com.yy.mobile.ui.sydedex.widget;

import android.graphics.Rect;
import android.view.View;

import android.support.v7.widget.RecyclerView;

/**
 * Gaps between the items of a RecyclerView list.
 */
public class SpaceItemDecoration {

    /** For a horizontal list: space px between neighbours, none before the first item. */
    public static class Horizontal extends RecyclerView.ItemDecoration {
        public final int space;

        public Horizontal(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = parent.getChildAdapterPosition(view) == 0 ? 0 : space;
        }
    }
}
