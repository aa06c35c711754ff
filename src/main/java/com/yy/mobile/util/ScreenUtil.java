package com.yy.mobile.util;

import android.content.Context;

/** The app window's size and the status bar's height in px. */
public class ScreenUtil {

    public static int getWindowWidth(Context context) {
        return ResolutionUtils.getScreenWidth(context);
    }

    public static int getWindowHeight(Context context) {
        return ResolutionUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return ResolutionUtils.getStatusBarHeight(context);
    }
}
