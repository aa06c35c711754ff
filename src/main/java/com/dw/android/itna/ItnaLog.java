/*
 * Debug logger under the "ANTI" tag that stays silent until enable() is called.
 */
package com.dw.android.itna;

import android.util.Log;

public final class ItnaLog {
    public static final String TAG = "ANTI";
    public static boolean enable = false;

    public static void enable() {
        enable = true;
    }

    public static void print(Object msg) {
        if (!enable) return;
        // A null message is logged as "<null>" instead of throwing.
        if (msg == null) {
            msg = "<null>";
        }
        Log.d("ANTI", msg.toString());
    }
}
