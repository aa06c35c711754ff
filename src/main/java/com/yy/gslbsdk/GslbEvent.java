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

    public void setListener(GslbEventListener listener) {
        this.listener = listener;
    }

    public static void onMessage(String msg) {
        GslbEventListener l = INSTANCE.listener;
        if (l != null) {
            l.onMessage(msg);
        }
    }
}
