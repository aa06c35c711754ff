package com.yy.gslbsdk;

/**
 * Carries the DNS service's log messages to the listener the app sets.
 */
public enum GslbEvent {
    INSTANCE;

    public interface GslbEventListener {
        void onMessage(String msg);
    }

    private volatile GslbEventListener listener;
    private static volatile int level = 1;

    public void setListener(GslbEventListener listener) {
        this.listener = listener;
    }

    /**
     * The service's log level; 0 turns its messages off.
     */
    public static void setLevel(int logLevel) {
        level = logLevel;
    }

    public static void onMessage(String msg) {
        GslbEventListener l = INSTANCE.listener;
        if (level <= 0) {
            return;
        }
        if (l != null) {
            l.onMessage(msg);
        }
    }
}
