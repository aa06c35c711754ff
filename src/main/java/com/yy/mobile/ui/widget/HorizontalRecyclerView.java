/*
 * Centers a horizontal list whose items together are narrower than the view: after each layout it
 * gives the view equal left and right padding and then lays out again.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads both sides equally so that children narrower than the view are centered.
 */
public class HorizontalRecyclerView extends RecyclerView {

    /**
     * Total child width seen at the last layout; an unchanged total skips the work.
     */
    public int lastWidth;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (getChildCount() > 0) {
            int totalWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                totalWidth += getChildAt(i).getMeasuredWidth() + getChildAt(i).getPaddingLeft();
            }

            if (lastWidth == totalWidth) {
                return;
            }
            lastWidth = totalWidth;
            // Spare space is split in half, so a 1000 px view with 700 px of children gets 150 px
            // on each side, and an odd remainder drops one pixel. Top and bottom padding become 0.
            // When there is no spare space, the padding is left as it was.
            int padding = getMeasuredWidth() - totalWidth;
            if (padding > 0) {

                int paddingLeft = getPaddingLeft();
                if (paddingLeft == padding / 2) {
                    return;
                }

                setPadding(padding / 2, 0, padding / 2, 0);
                super.onLayout(changed, l, t, r, b);
            }
        }
    }
}
