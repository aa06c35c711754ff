package com.yy.mobile.ui.widget.tagview;

import android.content.Context;

/**
 * Size helpers of the tag views.
 */
public final class Utils {

    private Utils() {
    }

    /** dipValue density-independent pixels in pixels, rounded. */
    public static int dipToPx(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
