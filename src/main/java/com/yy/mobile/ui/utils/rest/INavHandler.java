package com.yy.mobile.ui.utils.rest;

import android.app.Activity;

/**
 * Opens an in-app link (yygamevoice://...) from an activity.
 */
public interface INavHandler {

    void handleNavString(Activity activity, String uriString);

    void handleNavString(Activity activity, String uriString, Object custom);
}
