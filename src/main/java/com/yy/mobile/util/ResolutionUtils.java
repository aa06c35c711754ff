package com.yy.mobile.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.yy.mobile.config.BasicConfig;

/** Screen sizes and dp/px/sp conversions from the context's display metrics. */
public class ResolutionUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * metrics(context).density;
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / metrics(context).scaledDensity + 0.5f);
    }

    /** The app window's width in px. */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** The app window's height in px (without system bars). */
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getPhoneHeight(Context context) {
        return getScreenHeight(context);
    }

    /** The whole display's height in px, system bars included. */
    public static int getScreenRealHeight(Context context) {
        return realSize(context).y;
    }

    public static int getScreenRealWidth() {
        return realSize(BasicConfig.getInstance().getAppContext()).x;
    }

    /** The status bar's height from the framework's dimension, 0 where there is none. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    private static Point realSize(Context context) {
        Point p = new Point();
        WindowManager wm = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(p);
        } else {
            DisplayMetrics m = metrics(context);
            p.set(m.widthPixels, m.heightPixels);
        }
        return p;
    }
}
