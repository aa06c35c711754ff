/*
 * Applies a shared shimmer look: a semi-transparent white highlight sweeping over 2000 ms.
 */
package com.yy.mobile.ui.utils;

import android.graphics.Color;

import com.yy.mobile.ui.widget.shimmerlayout.ShimmerLayout;

public class ShimmerUtil {
    public static void settingShimmer(ShimmerLayout shimmerLayout) {
        shimmerLayout.setShimmerColor(Color.parseColor("#aaffffff"));
        shimmerLayout.setShimmerAnimationDuration(2000);
    }
}
