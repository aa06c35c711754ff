package com.yy.mobile.ui.utils;

import android.content.Context;

/**
 * Starts the guild (sociaty) screens' destinations.
 */
public class ActivityNavigator {

    /** The guild home: the main screen, which holds the guild list. */
    public static void toSociatyHome(Context context) {
        NavigationUtils.toMain(context);
    }
}
