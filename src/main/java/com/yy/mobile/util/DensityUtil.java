package com.yy.mobile.util;

import android.content.Context;

/** Screen size and dp/px conversions, with the value before the context. */
public class DensityUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp, Context context) {
        return DimenConverter.dip2px(context, dp);
    }

    public static float dpToPx(float dp, Context context) {
        return DensityUtils.dpToPx(context, dp);
    }
}
