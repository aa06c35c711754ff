package com.yy.mobile.util.pref;

import android.os.Trace;

/** Marks a named section in the system trace (shown by profilers); sections nest per thread. */
public class YTraceCompat {

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
