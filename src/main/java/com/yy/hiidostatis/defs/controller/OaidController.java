// Stand-in for the statistics SDK's OAID reader (the phone maker's advertising-id service): no such service here, so no OAID.
package com.yy.hiidostatis.defs.controller;

import android.content.Context;

/**
 * The device's OAID as the statistics SDK reads it. No maker service answers here: the lookup is
 * done at once and finds nothing, so oaid() is empty and nobody waits for it.
 */
public enum OaidController {
    INSTANCE;

    public String oaid() {
        return "";
    }

    public boolean isLoaded() {
        return true;
    }

    /** Whether reports need not wait for the OAID: always, as none comes. */
    public static boolean ignore(Context context) {
        return true;
    }
}
