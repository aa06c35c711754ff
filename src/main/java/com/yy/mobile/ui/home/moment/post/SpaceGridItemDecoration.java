package com.yy.mobile.ui.home.moment.post;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    public final static int DEFAULT_COLUMN = Integer.MAX_VALUE;
    public int space;
    public int column;

    public SpaceGridItemDecoration(int space) {
        this(space, DEFAULT_COLUMN);
    }

    public SpaceGridItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        outRect.bottom = space;
        // Positions that are a multiple of column get no left gap, so each row starts flush. Every
        // item gets space below it.
        if(parent.getChildLayoutPosition(view) % column == 0){
            outRect.left = 0;
        } else {
            outRect.left = space;
        }
    }
}
