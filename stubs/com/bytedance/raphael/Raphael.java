// Stand-in for ByteDance Raphael (native memory-leak tracer, not served): only the members this app calls; the native tracer is not part of this build.
package com.bytedance.raphael;

/** Native allocation tracing, started and stopped by the app's debug controller. */
public class Raphael {
    public static final int MAP64_MODE = 0x00800000;
    public static final int ALLOC_MODE = 0x00400000;

    private static volatile boolean started;

    public static void start(int configs, String space, String regex) {
        started = true;
    }

    public static void stop() {
        started = false;
    }
}
