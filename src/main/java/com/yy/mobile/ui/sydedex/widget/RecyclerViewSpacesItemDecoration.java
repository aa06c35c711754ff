/*
 * Item decoration that gives pixel gaps on the sides the subclass chooses per position, plus 6
 * pixels above and below each item.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast assumes the child's layout params are RecyclerView.LayoutParams, which holds
        // for children of a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();
        // Only indices 0 and 2 are read, so the returned array needs at least three entries.
        boolean itemSidesIsHaveOffsets[] = getItemSidesIsHaveOffsets(position);

        int dp48 = 48;
        int spaceLeft;
        int spaceRight;
        int none = 0;

        // With both sides set the gaps are 24 and 24. With left only they are 48 and 0. With left
        // unset they are 0 and 48, regardless of index 2.
        if (itemSidesIsHaveOffsets[0]) {
            if (itemSidesIsHaveOffsets[2]) {
                spaceLeft = dp48 / 2;
                spaceRight = dp48 / 2;
            } else {
                spaceLeft = dp48;
                spaceRight = none;
            }
        } else {
            spaceLeft = none;
            spaceRight = dp48;
        }

        // Using 6 pixels for both top and bottom puts vertically adjacent items 12 pixels apart.
        int verticalSpace = 6;
        outRect.set(spaceLeft, verticalSpace, spaceRight, verticalSpace);
    }

    /**
     * index 0：left
     * index 1：top
     * index 2：right
     * index 3：bottom
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);
}
