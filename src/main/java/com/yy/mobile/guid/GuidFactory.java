package com.yy.mobile.guid;

/**
 * Holds the one guid of the app; the first use reads (or saves) it on external storage.
 */
public class GuidFactory {
    private static IGuid instance;

    public static synchronized IGuid getInstance() {
        if (instance == null) {
            instance = new GuidImpl();
            instance.init();
        }
        return instance;
    }
}
