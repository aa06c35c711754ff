package com.yy.mobile.util;

import android.content.Context;

/** dp/px conversions from the context's display metrics. */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return DimenConverter.dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
