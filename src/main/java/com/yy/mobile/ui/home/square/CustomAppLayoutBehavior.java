/*
 * AppBarLayout behavior that aligns nested flings with the latest scroll direction.
 * onNestedPreScroll records whether the last dy was positive. onNestedFling flips the velocity
 * sign to match that direction when the two disagree. For downward flings from a RecyclerView, it
 * marks the fling consumed when the first laid-out child's adapter position is above
 * TOP_CHILD_FLING_THRESHOLD, and passes that flag to the base behavior.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppLayoutBehavior extends AppBarLayout.Behavior {
    public static final int TOP_CHILD_FLING_THRESHOLD = 3;
    public boolean isPositive;

    public CustomAppLayoutBehavior() {
    }

    public CustomAppLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Example: a last dy of 12 sets isPositive, so a fling velocity of -800 becomes 800.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive))
            velocityY = velocityY * -1;

        if (target instanceof RecyclerView && velocityY < 0f) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Example: a first child at adapter position 5 gives true, while position 2 gives
            // false.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Set after the base call on every pre-scroll; a dy of zero counts as not positive.
        isPositive = dy > 0;
    }
}
