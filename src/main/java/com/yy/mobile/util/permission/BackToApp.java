package com.yy.mobile.util.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may bring one of its pages to the front while it is in the background (the
 * voice ball's way back into the room). From Android 10 on, only an app allowed to draw over
 * other apps may start an activity from the background.
 */
public class BackToApp {

    public static final BackToApp INSTANCE = new BackToApp();

    private BackToApp() {
    }

    public boolean isBackgroundStartAllowed(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true;
        }
        return context != null && Settings.canDrawOverlays(context);
    }
}
