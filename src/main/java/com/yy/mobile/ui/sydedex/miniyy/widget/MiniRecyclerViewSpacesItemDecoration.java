/*
 * Item decoration that gives each item horizontal and bottom gaps in pixels. The subclass chooses,
 * per position, which sides get space.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MiniRecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();
        // Only indices 0 and 2 are read, so the returned array needs at least three entries.
        boolean itemSidesIsHaveOffsets[] = getItemSidesIsHaveOffsets(position);

        // The value 70 is used directly as pixels in outRect.
        int dp60 = 70;
        int spaceLeft;
        int spaceRight;
        int none = 0;

        // With left and right both set the gaps are 35 and 35. With left only they are 70 and 0.
        // With left unset they are 0 and 70, whatever index 2 holds.
        if (itemSidesIsHaveOffsets[0]) {
            if (itemSidesIsHaveOffsets[2]) {
                spaceLeft = dp60 / 2;
                spaceRight = dp60 / 2;
            } else {
                spaceLeft = dp60;
                spaceRight = none;
            }
        } else {
            spaceLeft = none;
            spaceRight = dp60;
        }

        // Top is 0 and bottom is 48 pixels for every item.
        int verticalSpace = 48;
        outRect.set(spaceLeft, none, spaceRight, verticalSpace);
    }

    /**
     * index 0：left
     * index 1：top
     * index 2：right
     * index 3：bottom
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int position);
}
