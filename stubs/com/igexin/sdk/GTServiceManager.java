// Stand-in for the Getui push SDK (com.igexin, vendor only): only the members this app calls; a push service that does nothing.
package com.igexin.sdk;

import android.app.Activity;

/** Getui's keep-alive hook. */
public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }
}
