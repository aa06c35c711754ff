// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.util;

import android.os.SystemClock;

/** Timing for logs. */
public final class LogTime {
    private LogTime() {
    }

    public static long getLogTime() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double getElapsedMillis(long logTime) {
        return (getLogTime() - logTime) / 1000000d;
    }
}
